package ru.cydenix.kladoiskatel.data.provider.maps

import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.data.models.Map
import ru.cydenix.kladoiskatel.data.models.MapLocal
import ru.cydenix.kladoiskatel.data.models.MapLocalDao
import ru.cydenix.kladoiskatel.data.provider.FilesProvider
import ru.cydenix.kladoiskatel.utils.FileUtils

// локальные карты
class LocalMaps {
    // проверить, скачена ли данная карта
    fun isMapDownloaded(map: Map): Boolean {
        val filename = map.filename
        val path = FilesProvider.getPath(filename)
        // A map counts as downloaded only when a record with its filename and the file on disk
        // both exist. Either one alone gives false.
        return (App.dbMaps.mapLocalDao.queryBuilder().where(MapLocalDao.Properties.FileName.eq(filename)).buildCount()
            .count() > 0) && FileUtils.isFileExist(path)
    }

    // сохранить в БД базу данных о скачанной карте
    fun saveToDatabase(map: Map) {
        App.dbMaps.mapLocalDao.insertOrReplace(mapLocalFromMap(map))
    }

    // удалить карту
    fun deleteMap(map: Map) {
        deleteMap(map.filename)
    }

    // удалить карту
    fun deleteMap(filename: String) {
        // Both the file and the record are found by filename only.
        deleteFile(filename)
        deleteFromDatabase(filename)
    }

    // удалить файл карты
    fun deleteFile(filename: String) {
        FileUtils.deleteFile(FilesProvider.getPath(filename))
    }

    // удалить запись о карте из БД
    fun deleteFromDatabase(filename: String) {
        App.dbMaps.mapLocalDao.queryBuilder()
            .where(MapLocalDao.Properties.FileName.eq(filename))
            .buildDelete()
            .executeDeleteWithoutDetachingEntities()
        // The delete does not detach cached entities. Clearing afterwards stops later queries from
        // returning deleted MapLocal objects.
        App.dbMaps.clear()
    }

    // преобразовать в карту, которая может сохранитьсяя в БД
    fun mapLocalFromMap(map: Map): MapLocal {
        return MapLocal().also {
            it.name = map.name
            it.sku = map.sku
            it.size = map.size
            it.imageUrl = map.image
            it.fileName = map.filename
        }
    }
}
