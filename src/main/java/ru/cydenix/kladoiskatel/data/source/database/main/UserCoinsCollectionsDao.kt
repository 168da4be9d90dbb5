/*
 * Declares access to user_coins_collections. The insert, delete, clear and getAll calls suspend,
 * so callers run them from a coroutine.
 */
package ru.cydenix.kladoiskatel.data.source.database.main

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.cydenix.kladoiskatel.data.models.UserCoinCollection

/**
 * The user's coin collections (table user_coins_collections). Implemented by
 * UserCoinsCollectionsDao_Impl.
 */
@Dao
interface UserCoinsCollectionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(collection: UserCoinCollection)

    @Delete
    suspend fun delete(collection: UserCoinCollection)

    @Query("DELETE FROM user_coins_collections")
    suspend fun clear()

    @Query("SELECT * FROM user_coins_collections")
    suspend fun getAll(): List<UserCoinCollection>

    /**
     * Not suspending, so it blocks the calling thread. The numeric id is compared with LIKE, and
     * at most one matching row is returned, or null.
     */
    @Query("SELECT * FROM user_coins_collections WHERE coinId LIKE :id LIMIT 1")
    fun getByCoinId(id: Long): UserCoinCollection?
}
