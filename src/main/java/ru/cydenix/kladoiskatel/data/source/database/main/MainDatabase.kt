package ru.cydenix.kladoiskatel.data.source.database.main

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.cydenix.kladoiskatel.data.models.StoredCoin
import ru.cydenix.kladoiskatel.data.models.StoredMap
import ru.cydenix.kladoiskatel.data.models.StoredPurchase
import ru.cydenix.kladoiskatel.data.models.StoredSubscription
import ru.cydenix.kladoiskatel.data.models.UserCoin
import ru.cydenix.kladoiskatel.data.models.UserCoinCollection

/**
 * The main database of the older classes (App.dbMain). Room finds MainDatabase_Impl, written in
 * the form Room 2.6.1 generates (no annotation processor runs in this build):
 * `Room.databaseBuilder(context, MainDatabase::class.java, name).build()`.
 */
@Database(
    entities = [StoredPurchase::class, StoredSubscription::class, UserCoinCollection::class,
        StoredMap::class, UserCoin::class, StoredCoin::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class MainDatabase : RoomDatabase() {
    abstract fun mapsPurchasesDao(): PurchasesDao
    abstract fun subscriptionsDao(): SubscriptionsDao
    abstract fun userCoinsCollectionsDao(): UserCoinsCollectionsDao
    abstract fun mapsDataDao(): MapsDataDao
    abstract fun userCoinsDao(): UserCoinsDao
    abstract fun coinsDao(): CoinsDao
}
