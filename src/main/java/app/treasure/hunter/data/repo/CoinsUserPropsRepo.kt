/*
 * Keeps a user's per-coin props (note, color and owned copies) in the local database in step with
 * the server. sync runs on the app scope on the IO dispatcher and, for a signed-in user, calls
 * syncStats, syncDown and syncUp in that order. syncDown pages through the user's coins on the
 * server and writes their props over local rows that are missing or have status 1. syncUp uploads
 * rows with status 0 and sends deletes for rows with status -1. saveUserProps writes local edits
 * and then calls syncUp.
 */
package app.treasure.hunter.data.repo

import app.treasure.hunter.data.mapper.mapToCoinPreview
import app.treasure.hunter.data.model.core.CoinPreview
import app.treasure.hunter.data.model.core.CoinUserProps
import app.treasure.hunter.data.model.core.UserCoin
import app.treasure.hunter.data.model.core.UserCoinsStats
import app.treasure.hunter.data.model.remote.RemoteCoinPreview
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.request.RequestSaveCoinUserProps
import app.treasure.hunter.data.src.api.response.ApiResponsePaged
import app.treasure.hunter.data.src.database.mainDatabase
import app.treasure.hunter.settings.AppSettings
import app.treasure.hunter.utils.appScope
import app.treasure.hunter.utils.log
import app.treasure.hunter.utils.now
import app.treasure.hunter.utils.ext.float_

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoinsUserPropsRepo {

    /**
     * Filled lazily by getCacheProps and rebuilt only when empty or forced, so it can fall behind
     * later database writes.
     */
    private val cacheProps = linkedMapOf<Long, CoinUserProps>()   // map<CoinID, CoinUserProps>
    /**
     * Groups the copies of each coin under its coin ID and is filled by getCacheUserCoins.
     */
    private val cacheUserCoins = linkedMapOf<Long, MutableList<UserCoin>>()   // map<CoinID, List<UserCoin>>

    fun sync() = appScope.launch(Dispatchers.IO) {

        log("CoinsUserPropsRepo: sync: 0")

        // A signed-out user gets no network calls and no database writes.
        if (!AppRepo.auth.isAuth()) return@launch
        log("CoinsUserPropsRepo: sync: 1")

        // syncDown runs before syncUp, and it skips rows whose status is 0 or -1, so local edits
        // that are not yet sent are not overwritten before they are uploaded.
        syncStats()
        syncDown()
        syncUp()

    }

    suspend fun getUserCoinsStats(): UserCoinsStats {

        // coinsTotal
        Api.getUserCoinsStats(
            AppRepo.auth.bearer()
        ).onSuccess { result ->
            AppSettings.coinsTotal = result.coinsTotal
        }

        // coinsTotals and parse UserCoin
        var sumPrices = 0f
        var totalCoins = 0
        // Counts every row that the no-argument query returns.
        mainDatabase.getAllUserCoins().forEach { coin ->
            totalCoins += 1
            // A price that float_ cannot turn into a number counts as 0.
            val coinPrice = coin.price.float_(0f)
            sumPrices += coinPrice
        }

        // coinTotal uses the stored server value, which is unchanged if the request failed.
        // coinsCollection counts local rows. costCollection drops the fraction: 12.9 + 3.5 = 16.4
        // gives "16".
        return UserCoinsStats(
            coinTotal = AppSettings.coinsTotal.toString(),
            coinsCollection = totalCoins.toString(),
            costCollection = sumPrices.toInt().toString()
        )

    }

    suspend fun getAllUserCoins(): List<CoinPreview> {

        val result = arrayListOf<CoinPreview>()
        // Falls back to user ID 0 when no user is signed in, so the mapped previews carry that ID.
        val userId = AppRepo.auth.user?.id ?: 0

        var nextUrl: String? = null

        // The first page is fetched on its own, and its next link starts the loop below. If this
        // request fails, nextUrl stays null and the result is empty.
        Api.getAllUserCoins(
            AppRepo.auth.bearer()
        ).onSuccess { response ->
            response.items?.map { it.mapToCoinPreview(userId) }?.let {
                result.addAll(it)
            }
            nextUrl = response.next
        }

        val items = arrayListOf<RemoteCoinPreview>()
        var url: String? = nextUrl
        val auth = AppRepo.auth.bearer()
        // Follows next links until one is null or empty, collecting each page's items.
        while (!url.isNullOrEmpty()) {
            Api.get<ApiResponsePaged<RemoteCoinPreview>>(
                url = url ?: "",
                bearer = auth,
            ).onSuccess { response ->
                items.addAll(response.items ?: emptyList())
                url = response.next
            }.onError {
                // A failed page ends the paging instead of being requested again forever.
                url = null
            }
        }
        // Later pages are appended after the first page, so the server's order is kept.
        result.addAll(items.map { it.mapToCoinPreview(userId) })
        return result

    }

    suspend fun getCoinUserProps(coinId: Long): CoinUserProps? {
        val userId = AppRepo.auth.user?.id ?: 0L
        val list = mainDatabase.getCoinUserCoins(coinId, userId)
        val coin = mainDatabase.getCoinUserProps(coinId, userId)
        // Returns null when there is no props row. Otherwise the collection is replaced with the
        // copies read from the user-coins table.
        return coin?.copy(collection = list)
    }

    suspend fun syncUp() {
        val uses = AppRepo.auth.user?.id ?: 0L
        mainDatabase.getAllUserProps(
            userId1 = uses,
            userCoins = mainDatabase.getAllUserCoins(uses),
        ).forEach { props ->
            if (props.status == 0L) {
                // A status 0 row sends its note, its color code, and the price and condition code
                // of each copy.
                Api.saveCoinUserProps(
                    coinId = props.coinId,
                    body = RequestSaveCoinUserProps(
                        note = props.note,
                        color = props.color.code,
                        items = props.collection.map { coin ->
                            RequestSaveCoinUserProps.Item(
                                price = coin.price,
                                preserved = coin.condition.code,
                            )
                        }
                    ),
                    bearer = AppRepo.auth.bearer()
                ).onSuccessSuspend {
                    // Only a response code of 200 marks the row as sent. Any other code leaves
                    // status 0, so the next syncUp tries again.
                    if (it.code == 200) {
                        mainDatabase.save(props.copy(status = 1L))
                    }
                }
            } else if (props.status == -1L) {
                // A status -1 row is deleted on the server by coin ID. The local row is removed
                // only when that call succeeds.
                Api.deleteUserCoin(
                    id = props.coinId,
                    bearer = AppRepo.auth.bearer()
                ).onSuccessSuspend {
                    mainDatabase.delete(props)
                }
            }
        }
    }

    suspend fun syncDown() {
        log("CoinsUserPropsRepo: syncDown")
        val userId = AppRepo.auth.user?.id ?: 0
        // Fetches every page from the server before any local row is compared.
        val coins = getAllUserCoins()

        val storedUserCoins = mainDatabase.getAllUserCoins(userId)
        val storedProps = mainDatabase.getAllUserProps(userId, userCoins = storedUserCoins)

        log("CoinsUserPropsRepo: storedUserCoins = $storedUserCoins")
        storedUserCoins.forEach {
            log("CoinsUserPropsRepo: storedUserCoin = $it")
        }
        log("CoinsUserPropsRepo: storedProps = $storedProps")
        storedProps.forEach {
            log("CoinsUserPropsRepo: storedPropsCoin = $it")
        }

        log("CoinsUserPropsRepo: coins = $coins")

        coins.forEach { coinPreview ->
            log("CoinsUserPropsRepo: coinPreview = $coinPreview")
            log("CoinsUserPropsRepo: coinPreview.userProps = ${coinPreview.userProps}")
            val newPropsCoinPreview = coinPreview.userProps
            // Server props and local props are matched by coin ID.
            val storedPropsCoin = storedProps.find { it.coinId == coinPreview.id }
            log("CoinsUserPropsRepo: coinPreview.storedProps = ${storedPropsCoin}")
            if (newPropsCoinPreview != null) {
                // A coin with no local props gets the server props and copies saved as they are.
                if (storedPropsCoin == null) {
                    mainDatabase.save(newPropsCoinPreview)
                    mainDatabase.save(newPropsCoinPreview.collection)
                } else if (storedPropsCoin.status == 1L) {
                    // Reuses the local storedId so the save replaces the existing row instead of
                    // adding a second one.
                    newPropsCoinPreview.storedId = storedPropsCoin.storedId
                    mainDatabase.save(newPropsCoinPreview)
                    // Old copies are removed before the server copies are saved, so copies are not
                    // doubled.
                    mainDatabase.deleteUserCoinsByCoinId(storedPropsCoin.coinId, userId)
                    mainDatabase.save(newPropsCoinPreview.collection)
                }
            }
        }
    }

    suspend fun syncStats() {
    }

    suspend fun saveUserProps(props: CoinUserProps) {
        val uses = AppRepo.auth.user?.id ?: 0L
        // Props with no copies, no note and no color count as a removal. They are saved with
        // status -1 so that syncUp sends the delete, and their copies are removed at once.
        if (props.collection.isEmpty() &&
                props.note.isEmpty() &&
                props.color == CoinUserProps.UserColor.NONE) {
            mainDatabase.save(props.copy(status = -1))
            mainDatabase.deleteUserCoinsByCoinId(props.coinId, uses)
        } else {
            mainDatabase.save(props)
            // Removing the stored copies first means the saved collection replaces the old one
            // instead of adding to it. For example, 2 old copies plus 3 new ones leave 3.
            mainDatabase.deleteUserCoinsByCoinId(props.coinId, uses)
            mainDatabase.save(props.collection)
        }
        // Pushes the change to the server straight away. If the push fails, the row keeps its
        // status, and a later sync sends it again.
        syncUp()
    }

    /**
     * storedId is the creation time in milliseconds, as for a new copy of a coin, so new props
     * never take the row of another coin's props.
     */
    fun generateUserProps(coinId: Long) = CoinUserProps(
        storedId = now(),
        status = 0,
        timestamp = now(),
        coinId = coinId,
        userId = AppRepo.auth.user?.id ?: 0L,
        collection = listOf(),
        color = CoinUserProps.UserColor.NONE,
        note = ""
    )


    //-- cache

    private suspend fun getCacheUserCoins(force: Boolean = false): Map<Long, List<UserCoin>> {
        // Rows for coins 5, 5 and 7 become {5: [a, b], 7: [c]}. An empty table leaves the map
        // empty, so every call reads the database again.
        if (cacheUserCoins.isEmpty() || force) { // with force update
            cacheUserCoins.clear()
            mainDatabase.getAllUserCoins().forEach { coin ->
                var propsList = cacheUserCoins[coin.coinId]
                if (propsList == null) {
                    propsList = arrayListOf()
                    cacheUserCoins.put(coin.coinId, propsList)
                }
                propsList.add(coin)
            }
        }
        return cacheUserCoins
    }

    private suspend fun getCacheProps(force: Boolean = false): Map<Long, CoinUserProps> {
        if (cacheProps.isEmpty() || force) { // with force update
            cacheProps.clear()
            // Keyed by coin ID, so when two rows share a coin ID the later one wins.
            mainDatabase.getAllUserProps(emptyList()).forEach { props ->
                cacheProps[props.coinId] = props
            }
        }
        return cacheProps
    }

}
