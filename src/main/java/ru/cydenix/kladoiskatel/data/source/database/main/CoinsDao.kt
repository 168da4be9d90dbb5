package ru.cydenix.kladoiskatel.data.source.database.main

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.cydenix.kladoiskatel.data.models.StoredCoin

/**
 * The coins of the user's collection, kept whole so they show offline (table coins). Implemented
 * by CoinsDao_Impl.
 */
@Dao
interface CoinsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(coin: StoredCoin)

    @Query("SELECT * FROM coins")
    fun getAll(): List<StoredCoin>

    @Query("DELETE FROM coins WHERE id = :id")
    fun deleteById(id: Long)
}
