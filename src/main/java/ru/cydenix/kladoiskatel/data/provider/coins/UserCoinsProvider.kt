/*
 * Keeps the user's coin collection in the local database in step with the server, and publishes
 * sync progress and totals as state flows. saveUserCoin writes the local change first, recomputes
 * the totals, and then, if the user is authorised, sends it to the server and marks it as sent
 * with status 1. syncForce runs the stats request, then the download, then the upload. Rows with
 * status 0 are the ones syncUp still uploads. A collection whose color is "none", with no items
 * and a blank note, counts as empty and is deleted instead of stored.
 */
package ru.cydenix.kladoiskatel.data.provider.coins

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.data.mappers.Mapper_CoinPreview_To_StoredCoin
import ru.cydenix.kladoiskatel.data.mappers.Mapper_StoredCoin_To_CoinPreview
import ru.cydenix.kladoiskatel.data.models.CoinPreview
import ru.cydenix.kladoiskatel.data.models.Collection
import ru.cydenix.kladoiskatel.data.models.SyncState
import ru.cydenix.kladoiskatel.data.models.UserCoin
import ru.cydenix.kladoiskatel.data.models.UserCoinCollection
import ru.cydenix.kladoiskatel.data.models.UserCoinsStats
import ru.cydenix.kladoiskatel.data.provider.AuthProvider
import ru.cydenix.kladoiskatel.data.source.server.Api
import ru.cydenix.kladoiskatel.data.source.server.request.RequestSaveUserCoin
import ru.cydenix.kladoiskatel.settings.Settings

object UserCoinsProvider {

    /**
     * Starts as NULL. syncIsNeed starts a sync only in NULL or ERROR, and logout puts the state
     * back to NULL.
     */
    private val _syncState = MutableStateFlow(SyncState.NULL)
    val syncState: StateFlow<SyncState> = _syncState.asStateFlow()

    /**
     * Rebuilt as a whole by refreshUserStats from the database rows.
     */
    private val _userCoinsStats = MutableStateFlow(UserCoinsStats())
    val userCoinsStats: StateFlow<UserCoinsStats> = _userCoinsStats.asStateFlow()

    /**
     * The last id handed out by nextId, used for both collection ids and item ids created in
     * syncDown.
     */
    private var lastGeneratedId = 0L

    @Synchronized
    private fun nextId(): Long {
        // Uses the clock in milliseconds but never a value at or below the previous id, so ids
        // keep rising within one millisecond. For example, with a last id of 1000 and a clock of
        // 1000 the result is 1001. @Synchronized keeps this read and write together across
        // threads.
        lastGeneratedId = maxOf(System.currentTimeMillis(), lastGeneratedId + 1)
        return lastGeneratedId
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Actions
    ////////////////////////////////////////////////////////////////////////////////////////////////

    fun saveUserCoin(catalog: String, governor: String, preview: CoinPreview, collection: UserCoinCollection) {
        // The mapper may return null. In that case no coin row is written, but the collection
        // still is.
        val storedCoin = Mapper_CoinPreview_To_StoredCoin(catalog, governor).map(preview)

        App.scope.launch(Dispatchers.IO) {
            // Old item rows are removed in both branches, so the new item list replaces the stored
            // one instead of adding to it.
            App.dbMain.userCoinsDao().deleteByCoinId(preview.id.toLong())

            // The collection is kept if any of these holds: a color other than "none", at least
            // one item, or a note that is not blank.
            if (collection.color != "none" || collection.items.isNotEmpty() || collection.note.trim().isNotEmpty()) {
                if (storedCoin != null) App.dbMain.coinsDao().insert(storedCoin)
                App.dbMain.userCoinsCollectionsDao().insert(collection)

                collection.items.forEach { App.dbMain.userCoinsDao().insert(it) }
            } else {
                // For an empty collection, the coin and collection rows are deleted; its items
                // were already removed above.
                App.dbMain.coinsDao().deleteById(preview.id.toLong())
                App.dbMain.userCoinsCollectionsDao().delete(collection)
            }

            // Totals are recomputed before any network work, so they reflect the local change even
            // offline or without a login.
            refreshUserStats()

            if (!AuthProvider.isAuth) return@launch

            // Network failures are swallowed. The local row keeps the status it was saved with, so
            // syncUp retries it later if that status is 0.
            try {
                // An empty note is sent as "-", and syncDown turns "-" back into an empty note.
                val request = RequestSaveUserCoin(
                    note = collection.note.ifEmpty { "-" },
                    color = collection.color,
                    items = collection.items.map { item -> RequestSaveUserCoin.Item(
                        price = item.price,
                        preserved = item.condition
                    ) }
                )

                val response = Api.get().saveUserCoin(preview.id.toInt(), request, AuthProvider.bearer())
                // Only a non-empty collection is re-inserted with status 1. An empty one was
                // deleted above, and inserting it here would bring it back.
                if (response.code == 200 && (collection.color != "none" || collection.items.isNotEmpty() || collection.note.trim().isNotEmpty())) {
                    val newCollection = collection.copy(status = 1)

                    App.dbMain.userCoinsCollectionsDao().insert(newCollection)
                }
            } catch (err: Exception) {}
        }
    }


    /**
     * Maps coin id to its stored collection, with the items attached, for each preview. Previews
     * without a stored collection are left out of the map.
     */
    suspend fun getUserCoins(previews: List<CoinPreview>): Map<Long, UserCoinCollection> {
        val map = mutableMapOf<Long, UserCoinCollection>()

        previews.forEach { preview ->
            val collection = App.dbMain.userCoinsCollectionsDao().getByCoinId(preview.id.toLong())
            if (collection != null) {
                val coinId = preview.id.toLong()

                // A null item list from the DAO becomes an empty list.
                collection.items = App.dbMain.userCoinsDao().getByCoinId(preview.id.toLong()) ?: emptyList()
                map[coinId] = collection
            }
        }

        return map
    }


    /**
     * Builds the collection only from stored coins that also have a user collection; other coins
     * are skipped.
     */
    suspend fun getCollection(): Collection {
        val collection = Collection()

        val storedCoins = App.dbMain.coinsDao().getAll()
        val coins = storedCoins.map { coin -> Mapper_StoredCoin_To_CoinPreview.map(coin) }
        // The index pairs each stored coin with its mapped preview. Coins whose mapping gave null
        // are skipped.
        storedCoins.forEachIndexed { index, coin ->
            val userCollection = App.dbMain.userCoinsCollectionsDao().getByCoinId(coin.id)

            if (userCollection != null) {
                val preview = coins[index]
                preview?.also {
                    userCollection.items = App.dbMain.userCoinsDao().getByCoinId(preview.id.toLong()) ?: emptyList()
                    it.userCollection = userCollection
                    it.storedCoin = coin

                    collection.addPreview(it, coin.catalog, coin.governor)
                }
            }
        }

        // Runs once, after all previews have been added.
        collection.recalc()
        return collection
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Sync utils
    ////////////////////////////////////////////////////////////////////////////////////////////////

    fun syncIsNeed() {
        // LOADING and SUCCESS do not trigger a new sync.
        if (syncState.value in listOf(SyncState.NULL, SyncState.ERROR)) {
            syncForce()
        }
    }

    fun syncForce() {
        // Without a login nothing runs, and the state stays as it is.
        if (!AuthProvider.isAuth) return

        App.scope.launch(Dispatchers.IO) {
            launch(Dispatchers.Main) { _syncState.update { SyncState.LOADING } }

            try {
                // Runs in this order: stats, then download, then upload of rows still at status 0.
                syncStats()
                syncDown()
                syncUp()

                launch(Dispatchers.Main) { _syncState.update { SyncState.SUCCESS } }
            } catch (err: Exception) {
                // Reached mainly when the first page request in syncDown fails. syncStats, paging
                // and syncUp catch their own errors.
                Log.d("develop", "UserCoinsProvider: sync: error = ${err.message}")
                err.printStackTrace()

                launch(Dispatchers.Main) { _syncState.update { SyncState.ERROR } }
            }
        }
    }


    /**
     * Only resets the state, so the next syncIsNeed syncs again. Database rows are left untouched.
     */
    fun logout() {
        App.scope.launch(Dispatchers.Main) {
            _syncState.update { SyncState.NULL }
        }
    }


    /**
     * Sends one request per collection with status 0. A failure for one coin is printed and the
     * loop goes on.
     */
    private suspend fun syncUp() {
        val localCollections = App.dbMain.userCoinsCollectionsDao().getAll()

        localCollections.forEach { collection ->
            collection.items = App.dbMain.userCoinsDao().getByCoinId(collection.coinId) ?: emptyList()

            try {
                // Status 1 means the server already has this collection.
                if (collection.status == 0L) {
                    val request = RequestSaveUserCoin(
                        note = collection.note.ifEmpty { "-" },
                        color = collection.color,
                        items = collection.items
                            .map { item -> RequestSaveUserCoin.Item(
                                price = item.price,
                                preserved = item.condition
                            ) }
                    )

                    val response = Api.get().saveUserCoin(collection.coinId.toInt(), request, AuthProvider.bearer())
                    if (response.code == 200) {
                        val newCollection = collection.copy(status = 1)
                        App.dbMain.userCoinsCollectionsDao().insert(newCollection)
                    }
                }
            } catch (err: Exception) { err.printStackTrace() }
        }
    }

    /**
     * Fetches every page first, then writes each remote coin into the local tables.
     */
    private suspend fun syncDown() {
        val remoteCoinsCollection = kotlin.collections.mutableListOf<CoinPreview>()

        var response = Api.get().getAllUserCoins(AuthProvider.bearer())
        remoteCoinsCollection += response.items

        try {
            // Follows pages while next is non-empty, asking for currentPage + 1. If a later page
            // fails, the pages already fetched are still written.
            while ((response.next ?: "").isNotEmpty()) {
                response = Api.get().getAllUserCoins(AuthProvider.bearer(), response.currentPage + 1)
                remoteCoinsCollection += response.items
            }
        } catch (err: Exception) {}

        remoteCoinsCollection.forEach { preview ->
            val coinsDao = App.dbMain.coinsDao()
            val userCoinsDao = App.dbMain.userCoinsDao()
            val collectionsDao = App.dbMain.userCoinsCollectionsDao()

            // An existing local collection id is reused, so the server copy is written under the
            // same id. Otherwise a new unique id based on the current time is used.
            val localCollection = collectionsDao.getByCoinId(preview.id.toLong())
            // An existing local collection id is reused, so the server copy is written under the
            // same id. Otherwise a new unique id based on the current time is used.
            val collectionId = localCollection?.id ?: nextId()

            // A null catalog or governor throws here, which ends the whole sync in ERROR.
            val storedCoin = Mapper_CoinPreview_To_StoredCoin(preview.catalog!!, preview.governor!!).map(preview)

            // Coins without a remote collection leave the local rows unchanged.
            preview.remoteCollection?.let { remoteCollection ->
                val collection = UserCoinCollection(
                    id = collectionId,
                    coinId = preview.id.toLong(),
                    userId = AuthProvider.user?.id ?: -1,
                    status = 1,
                    color = remoteCollection.color,
                    note = if (remoteCollection.note == "-") "" else remoteCollection.note, // FIXME: hardcode
                    timestamp = System.currentTimeMillis()
                )

                // Items get fresh ids on every download. The old item rows are cleared by
                // deleteByCoinId before these are inserted.
                collection.items = remoteCollection.items
                    .map { item ->
                        UserCoin(
                            id = nextId(),
                            coinId = collection.coinId,
                            userId = collection.userId,
                            status = collection.status,
                            price = item.price,
                            condition = item.preserved,
                            timestamp = System.currentTimeMillis()
                        )
                    }

                // Uses the same emptiness rule as saveUserCoin.
                if (collection.color == "none" && collection.items.isEmpty() && collection.note.trim().isEmpty()) {
                    coinsDao.deleteById(preview.id.toLong())
                    collectionsDao.delete(collection)
                } else {
                    if (storedCoin != null) coinsDao.insert(storedCoin)
                    collectionsDao.insert(collection)

                    userCoinsDao.deleteByCoinId(preview.id.toLong())
                    collection.items.forEach { userCoinsDao.insert(it) }
                }
            }
        }
    }


    /**
     * Stores the server's total in Settings. On failure the previous total stays and the local
     * totals are not refreshed here.
     */
    private suspend fun syncStats() {
        try {
            val stats = Api.get().getUserCoinsStats(AuthProvider.bearer())

            Settings.totalAppCoins = stats.totalCount
            refreshUserStats()
        } catch (err: Exception) {}
    }

    suspend fun refreshUserStats() {
        var totalUserCount = 0
        var totalUserSum = 0f

        // Count is the number of item rows. Sum parses each price string, and one that cannot be
        // parsed adds 0. For example, prices "10", "abc" and "2.5" give a count of 3 and a sum of
        // 12.5.
        App.dbMain.userCoinsCollectionsDao().getAll()
            .forEach { collection -> App.dbMain.userCoinsDao().getByCoinId(collection.coinId)?.forEach { coin ->
                totalUserCount ++
                totalUserSum += coin.price.toFloatOrNull() ?: 0f
            } }

        // The app-wide total is taken from Settings, as last set by syncStats.
        _userCoinsStats.update { UserCoinsStats(totalUserCount, Settings.totalAppCoins, totalUserSum) }
    }
}
