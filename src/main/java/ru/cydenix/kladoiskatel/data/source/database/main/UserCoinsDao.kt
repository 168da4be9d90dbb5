package ru.cydenix.kladoiskatel.data.source.database.main

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.cydenix.kladoiskatel.data.models.UserCoin

/**
 * The items of the user's coin collections (table user_coins). Implemented by UserCoinsDao_Impl.
 */
@Dao
interface UserCoinsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(coin: UserCoin)

    @Query("SELECT * FROM user_coins WHERE coinId = :coinId")
    fun getByCoinId(coinId: Long): List<UserCoin>?

    @Query("DELETE FROM user_coins WHERE coinId = :coinId")
    fun deleteByCoinId(coinId: Long)
}
