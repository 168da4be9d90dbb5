package ru.cydenix.kladoiskatel.data.source.database.main

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.cydenix.kladoiskatel.data.models.StoredMap

/**
 * What is known of each downloaded map file (table maps_data). Implemented by MapsDataDao_Impl.
 */
@Dao
interface MapsDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg maps: StoredMap)

    @Query("SELECT * FROM maps_data WHERE mapFile = :mapFile")
    fun findByMapFile(mapFile: String): List<StoredMap>

    @Query("SELECT * FROM maps_data WHERE mapSku = :mapSku LIMIT 1")
    fun findByMapSku(mapSku: String): StoredMap?
}
