/*
 * Declares blocking access to the subscriptions table: replacing inserts, delete by the entity's
 * primary key, clear of every row, and two reads.
 */
package ru.cydenix.kladoiskatel.data.source.database.main

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.cydenix.kladoiskatel.data.models.StoredSubscription

/**
 * Subscriptions kept on the device (table subscriptions). Implemented by SubscriptionsDao_Impl.
 */
@Dao
interface SubscriptionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg subscriptions: StoredSubscription)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(purchase: StoredSubscription)

    @Delete
    fun delete(subscription: StoredSubscription)

    @Query("DELETE FROM subscriptions")
    fun clear()

    @Query("SELECT * FROM subscriptions")
    fun getAll(): List<StoredSubscription>

    /**
     * LIKE compares src without case for ASCII letters and lets % and _ in the argument match any
     * text. No match gives an empty list.
     */
    @Query("SELECT * FROM subscriptions WHERE src LIKE :src")
    fun getAllBySrc(src: String): List<StoredSubscription>
}
