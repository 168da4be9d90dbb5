/*
 * Declares blocking access to the purchases table. Inserts replace a row whose key clashes, delete
 * matches by the entity's primary key, and clear empties the table.
 */
package ru.cydenix.kladoiskatel.data.source.database.main

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.cydenix.kladoiskatel.data.models.StoredPurchase

/**
 * Map purchases kept on the device (table purchases). Implemented by PurchasesDao_Impl.
 */
@Dao
interface PurchasesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg mapsPurchases: StoredPurchase)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(purchase: StoredPurchase)

    @Delete
    fun delete(map: StoredPurchase)

    @Query("DELETE FROM purchases")
    fun clear()

    @Query("SELECT * FROM purchases")
    fun getAll(): List<StoredPurchase>

    /**
     * LIKE matches the SKU without case for ASCII letters and treats % and _ in the argument as
     * wildcards. At most one row is returned, or null.
     */
    @Query("SELECT * FROM purchases WHERE mapSku LIKE :mapSku LIMIT 1")
    fun findByMapSku(mapSku: String): StoredPurchase?
}
