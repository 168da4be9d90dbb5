/*
 * Declares the local store's reads and writes over markers, user coin properties, user coins,
 * purchases and storable maps. Each read comes in two overloads: one returns a Query of the row
 * class, and the other takes a mapper lambda that receives each column in table order and builds
 * any non-null T. A SQLDelight Query runs its SQL only when executed, for example through
 * executeAsList or executeAsOneOrNull, and it can notify listeners when data changes. Because the
 * interface extends Transacter, callers can wrap several writes in transaction { } so they commit
 * or roll back together.
 */
package app.treasure.hunter.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface MainDatabaseQueries : Transacter {
    fun deleteMarkerById(id: Long)

    /**
     * insertOrIgnore and saveMarker take identical arguments, and id is nullable on write, while
     * rows read back always carry a non-null id.
     */
    fun insertOrIgnore(
        id: Long?,
        apiId: Long,
        userId: Long,
        name: String,
        comment: String,
        lat: Double,
        lon: Double,
        color: String,
        uploaded: Long
    )

    fun clearMarkers()

    fun saveMarker(
        id: Long?,
        apiId: Long,
        userId: Long,
        name: String,
        comment: String,
        lat: Double,
        lon: Double,
        color: String,
        uploaded: Long
    )

    /**
     * The mapper is called once per returned row, and its parameter list matches the Markers
     * constructor, so ::Markers fits as a mapper.
     */
    fun <T : Any> getAllMarkers(mapper: (
        id: Long,
        apiId: Long,
        userId: Long,
        name: String,
        comment: String,
        lat: Double,
        lon: Double,
        color: String,
        uploaded: Long
    ) -> T): Query<T>

    fun getAllMarkers(): Query<Markers>

    fun <T : Any> getAllMarkersByUid(
        userId: Long,
        mapper: (
            id: Long,
            apiId: Long,
            userId: Long,
            name: String,
            comment: String,
            lat: Double,
            lon: Double,
            color: String,
            uploaded: Long
        ) -> T
    ): Query<T>

    fun getAllMarkersByUid(userId: Long): Query<Markers>

    /**
     * deleteCoinUserProps takes a single id, while the user props reads need a coinId and both
     * user id arguments.
     */
    fun deleteCoinUserProps(id: Long)

    fun clearUserProps()

    fun insertUserProps(
        id: Long,
        coinId: Long,
        userId: Long,
        status: Long,
        color: String,
        note: String,
        timestamp: Long
    )

    /**
     * userId and userId_ are separate arguments, each bound on its own, so a caller must supply a
     * value for each; the interface does not require them to be equal.
     */
    fun <T : Any> getAllUserPropsByUserId(
        userId: Long,
        userId_: Long,
        mapper: (
            id: Long,
            coinId: Long,
            userId: Long,
            status: Long,
            color: String,
            note: String,
            timestamp: Long
        ) -> T
    ): Query<T>

    fun getAllUserPropsByUserId(userId: Long, userId_: Long): Query<User_coins_collections>

    fun getCoinUserProps(
        coinId: Long,
        userId: Long,
        userId_: Long
    ): Query<User_coins_collections>

    fun <T : Any> getCoinUserProps(
        coinId: Long,
        userId: Long,
        userId_: Long,
        mapper: (
            id: Long,
            coinId: Long,
            userId: Long,
            status: Long,
            color: String,
            note: String,
            timestamp: Long
        ) -> T
    ): Query<T>

    fun getAllUserProps(): Query<User_coins_collections>

    fun <T : Any> getAllUserProps(mapper: (
        id: Long,
        coinId: Long,
        userId: Long,
        status: Long,
        color: String,
        note: String,
        timestamp: Long
    ) -> T): Query<T>

    /**
     * Takes the same coinId and paired user id arguments as getUserCoinsByCoinId, so a caller can
     * read the matching rows first with identical values.
     */
    fun deleteUserCoinsByCoinId(
        coinId: Long,
        userId: Long,
        userId_: Long
    )

    fun clearUserCoins()

    /**
     * Unlike the marker and storable map writes, insertUserCoin has a non-null id, so the caller
     * chooses each row's id.
     */
    fun insertUserCoin(
        id: Long,
        coinId: Long,
        userId: Long,
        status: Long,
        price: String,
        condition: String,
        timestamp: Long
    )

    fun <T : Any> getAllUsersCoinsByUserId(
        userId: Long,
        userId_: Long,
        mapper: (
            id: Long,
            coinId: Long,
            userId: Long,
            status: Long,
            price: String,
            condition: String,
            timestamp: Long
        ) -> T
    ): Query<T>

    fun getAllUsersCoinsByUserId(userId: Long, userId_: Long): Query<User_coins>

    fun <T : Any> getAllUsersCoins(mapper: (
        id: Long,
        coinId: Long,
        userId: Long,
        status: Long,
        price: String,
        condition: String,
        timestamp: Long
    ) -> T): Query<T>

    fun getAllUsersCoins(): Query<User_coins>

    fun getUserCoinsByCoinId(
        coinId: Long,
        userId: Long,
        userId_: Long
    ): Query<User_coins>

    fun <T : Any> getUserCoinsByCoinId(
        coinId: Long,
        userId: Long,
        userId_: Long,
        mapper: (
            id: Long,
            coinId: Long,
            userId: Long,
            status: Long,
            price: String,
            condition: String,
            timestamp: Long
        ) -> T
    ): Query<T>

    /**
     * period is the only Int column among purchases, and both price and priceDisplay are kept as
     * String, so no numeric conversion happens at this layer.
     */
    fun insertPurchase(
        sku: String,
        name: String,
        description: String,
        price: String,
        priceDisplay: String,
        type: String,
        period: Int,
        key: String
    )

    fun getPurchaseBySku(sku: String): Query<Purchases>

    fun <T : Any> getPurchaseBySku(
        sku: String,
        mapper: (
            sku: String,
            name: String,
            description: String,
            price: String,
            priceDisplay: String,
            type: String,
            period: Int,
            key: String
        ) -> T
    ): Query<T>

    fun getAllPurchases(): Query<Purchases>

    fun <T : Any> getAllPurchases(mapper: (
        sku: String,
        name: String,
        description: String,
        price: String,
        priceDisplay: String,
        type: String,
        period: Int,
        key: String
    ) -> T): Query<T>

    fun clearPurchases()

    fun deletePurchaseBySku(sku: String)

    fun clearStorableMaps()

    /**
     * isFree and isSubsOnly are Long rather than Boolean, so callers encode these flags as
     * numbers; sku is optional, and id may be null on save.
     */
    fun saveStorableMap(
        id: Long?,
        sku: String?,
        file_: String,
        name: String,
        image: String,
        size: Long,
        lat: Double,
        lon: Double,
        isFree: Long,
        isSubsOnly: Long,
        data_: String
    )

    fun getStorableMapById(id: Long): Query<Storable_maps>

    fun <T : Any> getStorableMapById(id: Long, mapper: (
        id: Long,
        sku: String?,
        file_: String,
        name: String,
        image: String,
        size: Long,
        lat: Double,
        lon: Double,
        isFree: Long,
        isSubsOnly: Long,
        data_: String
    ) -> T): Query<T>

    fun getAllStorableMaps(): Query<Storable_maps>

    fun <T : Any> getAllStorableMaps(mapper: (
        id: Long,
        sku: String?,
        file_: String,
        name: String,
        image: String,
        size: Long,
        lat: Double,
        lon: Double,
        isFree: Long,
        isSubsOnly: Long,
        data_: String
    ) -> T): Query<T>

    fun deleteStorableMapById(id: Long)

}
