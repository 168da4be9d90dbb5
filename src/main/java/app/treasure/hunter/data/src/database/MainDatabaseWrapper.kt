/*
 * Wraps the generated main-database queries for purchases, per-user coin records and coin props,
 * stored maps and markers, turning rows into app models and back. Most calls are suspend functions
 * that move the blocking query onto Dispatchers.IO; clear is the exception and runs on the
 * caller's thread. Condition and colour are stored as codes, and sizes and flags as Longs, and the
 * readers convert them back, so each save and its matching read must agree on these conversions.
 * User-scoped reads and deletes take two user ids, the second defaulting to 0. Only saveMarkers
 * groups its writes in one transaction.
 */
package app.treasure.hunter.data.src.database

import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.data.model.core.CoinUserProps
import app.treasure.hunter.data.model.core.StorableMap
import app.treasure.hunter.data.model.core.UserCoin
import app.treasure.hunter.data.model.storable.StorablePurchase
import app.treasure.hunter.database.MainDatabaseQueries
import app.treasure.hunter.utils.ext.toBoolean
import app.treasure.hunter.utils.ext.toCoinCondition
import app.treasure.hunter.utils.ext.toLong
import app.treasure.hunter.utils.ext.toUserColor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The marker queries pass their values to this lambda by position, so its nine parameters follow
 * the query's column order and must line up with AppMarker's constructor order; the lambda's
 * parameter names bind nothing.
 */
val mapperToMarker: (Long, Long, Long, String, String, Double, Double, String, Long) -> AppMarker =
    { id, mapId, groupId, name, comment, latitude, longitude, color, time ->
        AppMarker(id, mapId, groupId, name, comment, latitude, longitude, color, time)
    }

/**
 * Holds no state besides the queries object, so every method reads and writes straight through to
 * SQLite; mainDatabase shares a single instance.
 */
class MainDatabaseWrapper(
    val database: MainDatabaseQueries
) {

    /**
     * Not a suspend function: inside run, these calls resolve to the query object's own clear
     * methods, not the suspend wrappers below, so the five deletes run on the caller's thread, one
     * after another and outside any transaction.
     */
    fun clear() {
        database.run {
            clearUserProps()
            clearUserCoins()
            clearStorableMaps()
            clearMarkers()
            clearPurchases()
        }
    }

    /**
     * The suspend methods follow this shape: withContext(Dispatchers.IO) runs the blocking SQLite
     * call on the IO pool and hands its result back to the caller's context.
     */
    suspend fun clearPurchases() = withContext(Dispatchers.IO) {
        database.clearPurchases()
    }

    /**
     * Matches on sku alone; the other purchase fields are ignored.
     */
    suspend fun delete(purchase: StorablePurchase) = withContext(Dispatchers.IO) {
        database.deletePurchaseBySku(purchase.sku)
    }

    /**
     * Inserts one row per purchase with no enclosing transaction, so an exception partway through
     * leaves the earlier rows written; an empty list writes nothing.
     */
    suspend fun savePurchases(purchases: List<StorablePurchase>) = withContext(Dispatchers.IO) {
        purchases.forEach {
            database.insertPurchase(it.sku, it.name, it.description, it.price, it.priceDisplay, it.type, it.period, it.key)
        }
    }

    /**
     * Writes the same eight columns, in the same order, as savePurchases; what a duplicate sku
     * does is decided by the insertPurchase query.
     */
    suspend fun save(purchase: StorablePurchase) = withContext(Dispatchers.IO) {
        database.insertPurchase(purchase.sku, purchase.name, purchase.description, purchase.price, purchase.priceDisplay, purchase.type, purchase.period, purchase.key)
    }

    /**
     * The period column comes back as a Long and is narrowed with toInt, which keeps only the low
     * 32 bits of values outside Int range.
     */
    suspend fun getAllPurchases() = withContext(Dispatchers.IO) {
        database
            .getAllPurchases { sku, name, description, price, priceDisplay, type, period, key ->
                StorablePurchase(sku, name, description, price, priceDisplay, type, period.toInt(), key)
            }
            .executeAsList()
    }

    /**
     * Deletes by storedId, the row's own key, not by coin or user.
     */
    suspend fun delete(userProps: CoinUserProps) = withContext(Dispatchers.IO) {
        database.deleteCoinUserProps(userProps.storedId)
    }

    /**
     * How userId1 and userId2 are combined is decided by the query, not here. The same pair is
     * passed through unchanged to every user-scoped lookup. userId2 defaults to 0, the id of the
     * rows saved while signed out.
     */
    suspend fun deleteUserCoinsByCoinId(
        coinId: Long,
        userId1: Long,
        userId2: Long = 0L,
    ) = withContext(Dispatchers.IO) {
        database.deleteUserCoinsByCoinId(coinId, userId1, userId2)
    }

    /**
     * Runs the same insert as the single-item save once per coin, without a transaction; condition
     * is written as its code, and the readers turn it back with toCoinCondition.
     */
    suspend fun save(userCoins: List<UserCoin>) = withContext(Dispatchers.IO) {
        userCoins.forEach { userCoin ->
            database.insertUserCoin(
                id = userCoin.storedId,
                coinId = userCoin.coinId,
                userId = userCoin.userId,
                status = userCoin.status,
                price = userCoin.price,
                condition = userCoin.condition.code,
                timestamp = userCoin.timestamp
            )
        }
    }

    /**
     * Single-row form of the list save above; if the table's columns change, both must be updated
     * together.
     */
    suspend fun save(userCoin: UserCoin) = withContext(Dispatchers.IO) {
        database.insertUserCoin(
            id = userCoin.storedId,
            coinId = userCoin.coinId,
            userId = userCoin.userId,
            status = userCoin.status,
            price = userCoin.price, condition = userCoin.condition.code,
            timestamp = userCoin.timestamp
        )
    }

    /**
     * The colour is stored as its code and restored with toUserColor; the collection field is not
     * written, so the readers rebuild it.
     */
    suspend fun save(userProps: CoinUserProps) = withContext(Dispatchers.IO) {
        database.insertUserProps(
            id = userProps.storedId,
            coinId = userProps.coinId,
            userId = userProps.userId,
            status = userProps.status,
            color = userProps.color.code,
            note = userProps.note,
            timestamp = userProps.timestamp
        )
    }

    /**
     * Returns every user's coins with no user filter.
     */
    suspend fun getAllUserCoins() = withContext(Dispatchers.IO) {
        database
            .getAllUsersCoins { storedId, c_id, u_id, status, price, condition, timestamp ->
                UserCoin(
                    storedId = storedId,
                    coinId = c_id,
                    userId = u_id,
                    status = status,
                    price = price,
                    condition = condition.toCoinCondition(),
                    timestamp = timestamp
                )
            }
            .executeAsList()
    }

    /**
     * Uses the same row mapping as the unscoped read, limited by the userId1/userId2 pair passed
     * straight to the query.
     */
    suspend fun getAllUserCoins(userId1: Long, userId2: Long = 0L) = withContext(Dispatchers.IO) {
        database
            .getAllUsersCoinsByUserId(userId1, userId2) { storedId, c_id, u_id, status, price, condition, timestamp ->
                UserCoin(
                    storedId = storedId,
                    coinId = c_id,
                    userId = u_id,
                    status = status,
                    price = price,
                    condition = condition.toCoinCondition(),
                    timestamp = timestamp
                )
            }
            .executeAsList()
    }

    /**
     * Narrows the user-scoped read to one coinId; a coin with no rows gives an empty list.
     */
    suspend fun getCoinUserCoins(coinId: Long, userId1: Long, userId2: Long = 0L) = withContext(Dispatchers.IO) {
        database
            .getUserCoinsByCoinId(coinId, userId1, userId2) { storedId, c_id, u_id, status, price, condition, timestamp ->
                UserCoin(
                    storedId = storedId,
                    coinId = c_id,
                    userId = u_id,
                    status = status,
                    price = price,
                    condition = condition.toCoinCondition(),
                    timestamp = timestamp
                )
            }
            .executeAsList()
    }

    /**
     * Expects at most one props row per coin and user pair: executeAsOneOrNull returns null when
     * none matches and throws if the query yields more than one. The collection is left empty
     * here, so callers that need the coin's UserCoins must attach them.
     */
    suspend fun getCoinUserProps(coinId: Long, userId1: Long, userId2: Long = 0L) = withContext(Dispatchers.IO) {
        database
            .getCoinUserProps(coinId, userId1, userId2) { storedId, c_id, u_id, status, color, note, timestamp ->
                CoinUserProps(
                    storedId = storedId,
                    status = status,
                    timestamp = timestamp,
                    coinId = c_id,
                    userId = u_id,
                    color = color.toUserColor(),
                    note = note,
                    collection = emptyList()
                )
            }
            .executeAsOneOrNull()
    }

    /**
     * Gives each props row the entries of userCoins whose userId and coinId both match it; for
     * example, a row for coin 5 and user 2 gets only the UserCoins with coinId 5 and userId 2.
     * Coins with no props row appear in no result, and the whole list is scanned once per row.
     */
    suspend fun getAllUserProps(userCoins: List<UserCoin>) = withContext(Dispatchers.IO) {
        database
            .getAllUserProps { storedId, c_id, u_id, status, color, note, timestamp ->
                CoinUserProps(
                    storedId = storedId,
                    status = status,
                    timestamp = timestamp,
                    coinId = c_id,
                    userId = u_id,
                    color = color.toUserColor(),
                    note = note,
                    collection = userCoins.filter { it.userId == u_id && it.coinId == c_id }
                )
            }
            .executeAsList()
    }

    /**
     * Attaches coins the same way as the unscoped version, with rows limited by the user-id pair;
     * userCoins itself is not filtered by that pair, but matching on each row's u_id has the same
     * effect.
     */
    suspend fun getAllUserProps(userId1: Long, userId2: Long = 0L, userCoins: List<UserCoin>) = withContext(Dispatchers.IO) {
        database
            .getAllUserPropsByUserId(userId1, userId2) { storedId, c_id, u_id, status, color, note, timestamp ->
                CoinUserProps(
                    storedId = storedId,
                    status = status,
                    timestamp = timestamp,
                    coinId = c_id,
                    userId = u_id,
                    color = color.toUserColor(),
                    note = note,
                    collection = userCoins.filter { it.userId == u_id && it.coinId == c_id }
                )
            }
            .executeAsList()
    }

    /**
     * size goes from Int to Long and both flags through the Boolean toLong extension;
     * getStorableMapById and getAllStorableMaps reverse this with toInt and toBoolean. file_ and
     * data_ are the generated query's parameter names.
     */
    suspend fun saveStorableMap(map: StorableMap) = withContext(Dispatchers.IO) {
        database.saveStorableMap(
            id = map.id,
            sku = map.sku,
            file_ = map.file,
            name = map.name,
            image = map.image,
            size = map.size.toLong(),
            lat = map.lat,
            lon = map.lon,
            isFree = map.isFree.toLong(),
            isSubsOnly = map.isSubsOnly.toLong(),
            data_ = map.data
        )
    }

    /**
     * Writes each map with the same column mapping as saveStorableMap, one statement per map and
     * no transaction.
     */
    suspend fun saveStorableMaps(maps: List<StorableMap>) = withContext(Dispatchers.IO) {
        maps.forEach { map ->
            database.saveStorableMap(
                id = map.id,
                sku = map.sku,
                file_ = map.file,
                name = map.name,
                image = map.image,
                size = map.size.toLong(),
                lat = map.lat,
                lon = map.lon,
                isFree = map.isFree.toLong(),
                isSubsOnly = map.isSubsOnly.toLong(),
                data_ = map.data
            )
        }
    }

    /**
     * The lambda's id shadows the function parameter; executeAsOneOrNull gives null for an unknown
     * id and throws if more than one row matches.
     */
    suspend fun getStorableMapById(id: Long) = withContext(Dispatchers.IO) {
        database
            .getStorableMapById(id) { id, sku, file, name, image, size, lat, lon, isFree, isSubsOnly, data ->
                StorableMap(
                    id = id,
                    sku = sku,
                    file = file,
                    name = name,
                    image = image,
                    size = size.toInt(),
                    lat = lat,
                    lon = lon,
                    isFree = isFree.toBoolean(),
                    isSubsOnly = isSubsOnly.toBoolean(),
                    data = data
                )
            }
            .executeAsOneOrNull()
    }

    /**
     * Lists all stored maps, mapped back the same way as getStorableMapById.
     */
    suspend fun getAllStorableMaps() = withContext(Dispatchers.IO) {
        database
            .getAllStorableMaps { id, sku, file, name, image, size, lat, lon, isFree, isSubsOnly, data ->
                StorableMap(
                    id = id,
                    sku = sku,
                    file = file,
                    name = name,
                    image = image,
                    size = size.toInt(),
                    lat = lat,
                    lon = lon,
                    isFree = isFree.toBoolean(),
                    isSubsOnly = isSubsOnly.toBoolean(),
                    data = data
                )
            }
            .executeAsList()
    }

    suspend fun deleteStorableMapById(id: Long) = withContext(Dispatchers.IO) {
        database.deleteStorableMapById(id)
    }

    /**
     * Marker related section.
     **/
    suspend fun deleteMarkerById(id: Long) = withContext(Dispatchers.IO) {
        // Deletes by the marker's local id.
        database.deleteMarkerById(id)
    }

    /**
     * Both marker reads build AppMarker through the shared mapperToMarker, so a change to the
     * marker columns needs only that one mapper updated.
     */
    suspend fun getAllMarkers() = withContext(Dispatchers.IO) {
        database.getAllMarkers(mapperToMarker).executeAsList()
    }

    /**
     * The query filters by uid; an unknown uid returns an empty list.
     */
    suspend fun getAllMarkersByUid(uid: Long) = withContext(Dispatchers.IO) {
        database.getAllMarkersByUid(uid,mapperToMarker).executeAsList()
    }

    /**
     * Sends the same nine fields as saveMarker; the two differ only in which query runs, so
     * conflict handling lives in the SQL of insertOrIgnore and saveMarker.
     */
    suspend fun insertOrIgnore(marker: AppMarker) = withContext(Dispatchers.IO) {
        database.insertOrIgnore(
            id = marker.id,
            apiId = marker.apiId,
            userId = marker.userId,
            name = marker.name,
            comment = marker.comment,
            lat = marker.lat,
            lon = marker.lon,
            color = marker.color,
            uploaded = marker.uploaded
        )
    }

    suspend fun saveMarker(marker: AppMarker) = withContext(Dispatchers.IO) {
        database.saveMarker(
            id = marker.id,
            apiId = marker.apiId,
            userId = marker.userId,
            name = marker.name,
            comment = marker.comment,
            lat = marker.lat,
            lon = marker.lon,
            color = marker.color,
            uploaded = marker.uploaded
        )
    }

    /**
     * Wraps every save in one transaction, so all of them commit together, or none do if any
     * throws.
     */
    suspend fun saveMarkers(markers: List<AppMarker>) = withContext(Dispatchers.IO) {
        database.transaction {
            markers.forEach {
                database.saveMarker(
                    id = it.id,
                    apiId = it.apiId,
                    userId = it.userId,
                    name = it.name,
                    comment = it.comment,
                    lat = it.lat,
                    lon = it.lon,
                    color = it.color,
                    uploaded = it.uploaded
                )
            }
        }
    }

    /**
     * Suspend form of the marker clear that clear also performs.
     */
    suspend fun clearMarkers() = withContext(Dispatchers.IO) {
        database.clearMarkers()
    }
}
