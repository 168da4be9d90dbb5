/*
 * Backs a screen where the user edits their own data for one coin: a colour tag, a note and a list
 * of owned copies with price and condition. refresh reads the coin from navigation data, loads or
 * generates the stored props, copies the owned list into a private working list and publishes
 * everything to state. List edits change the working list and then republish a snapshot, while
 * note and colour edits write state directly. save and delete build a copy of the loaded props
 * from state and persist it in the background, so they return null until refresh has finished.
 */
package app.treasure.hunter.ui.component.coin.userprops

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.treasure.hunter.data.model.core.CoinCondition
import app.treasure.hunter.data.model.core.CoinUserProps
import app.treasure.hunter.data.model.core.UserCoin
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataCollectionCoin
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.now

class CoinUserPropsViewModel() :
    BasicViewModel<CoinUserPropsState>(CoinUserPropsState()){

    /**
     * Reads the navigation data without resetting it, and falls back to an empty
     * NavDataCollectionCoin when none is set.
     */
    private var navData: NavDataCollectionCoin = NavData.get<NavDataCollectionCoin>(reset = false) ?: NavDataCollectionCoin()
    /**
     * Null until the coroutine in refresh completes; save and delete persist nothing while it is
     * null.
     */
    private var oldProps: CoinUserProps? = null
    /**
     * Only the edit methods change this list; state receives copies made with toList.
     */
    private val collection: MutableList<UserCoin> = mutableListOf()

    fun refresh(){
        viewModelScope.launch {
            navData = NavData.get<NavDataCollectionCoin>(reset = false) ?: navData
            // When no props are stored for this id, new ones are generated, so refresh always ends
            // with non-null oldProps.
            oldProps = AppRepo.coinsUserProps.getCoinUserProps(navData.id) ?: AppRepo.coinsUserProps.generateUserProps(navData.id)
            //init working copy of the collection
            collection.clear()
            collection.addAll(oldProps?.collection ?: emptyList())
            val color = oldProps?.color ?: CoinUserProps.UserColor.NONE
            val note = oldProps?.note ?: ""
            _state.update {
                it.copy(
                    image = navData.image,
                    name = navData.name,
                    mint = navData.mint,
                    year = navData.year,
                    collection = collection.toList(),
                    color = color,
                    note = note,
                    isChanged = false,
                    inCollection = collection.isNotEmpty() || note.isNotEmpty() || color != CoinUserProps.UserColor.NONE
                )
            }
        }
    }

    fun changeUserCoinPrice(userCoin: UserCoin, price: String) {
        // Removing and re-adding at the same index keeps the edited copy in its place in the list.
        val idx = collection.indexOf(userCoin)
        collection.remove(userCoin)
        collection.add(idx, userCoin.copy(price = price))
        updateCollectionUi()
    }

    fun selectUserCoinCondition(userCoin: UserCoin, condition: CoinCondition) {
        val idx = collection.indexOf(userCoin)
        collection.remove(userCoin)
        collection.add(idx, userCoin.copy(condition = condition))
        updateCollectionUi()
    }

    fun deleteUserCoin(userCoin: UserCoin) {
        collection.remove(userCoin)
        updateCollectionUi()
    }

    fun addUserCoin() {
        val now = now()
        // New copies go to the front of the list, and the current time is passed as both the first
        // and the last argument.
        collection.add(0,
            UserCoin(
                now,
                navData.id,
                // The owner is the signed-in user, as for the props: sync sends only their copies.
                AppRepo.auth.user?.id ?: 0L,
                0L,
                "",
                CoinCondition.F,
                now)
        )
        updateCollectionUi()
    }


    fun changeNote(value: String){
        _state.update {
            it.copy(
                note = value,
                isChanged = true
            )
        }
    }

    fun selectColor(value: CoinUserProps.UserColor){
        _state.update {
            it.copy(
                color = value,
                isChanged = true
            )
        }
    }

    fun save() : CoinUserProps?{
        // Takes colour, note and list from state; the list there matches the working list because
        // every list edit republishes it.
        val userProp = oldProps?.copy(
            color = _state.value.color,
            note = _state.value.note,
            collection = _state.value.collection,
            status = 0
        )
        // Marks the state saved at once, before the background save has run.
        _state.update {
            it.copy(isChanged = false, inCollection = true)
        }
        if (userProp != null){
            viewModelScope.launch {
                AppRepo.coinsUserProps.saveUserProps(userProp)
            }
        }
        return userProp
    }

    fun delete() : CoinUserProps? {
        // Clears the user's values but keeps the record, saving it with status -1 instead of
        // removing it.
        val userProp = oldProps?.copy(
            color = CoinUserProps.UserColor.NONE,
            note = "",
            collection = emptyList(),
            status = -1
        )
        _state.update {
            it.copy(isChanged = false, inCollection = false)
        }
        if (userProp != null){
            viewModelScope.launch {
                AppRepo.coinsUserProps.saveUserProps(userProp)
            }
        }
        return userProp
    }


    private fun updateCollectionUi(){
        _state.update {
            it.copy(
                timestamp = now(),
                collection = collection.toList(),
                isChanged = true
            )
        }
    }
}
