package app.treasure.hunter.data.src.database

import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.database.MainDatabaseQueries

/**
 * Argument order must match the generated row columns: id, mapId, groupId, name, comment,
 * latitude, longitude, color, time.
 */
val mapperToMarker: (Long, Long, Long, String, String, Double, Double, String, Long) -> AppMarker =
    { id, mapId, groupId, name, comment, latitude, longitude, color, time ->
        AppMarker(id, mapId, groupId, name, comment, latitude, longitude, color, time)
    }

/**
 * Delegation exposes every generated query directly on the wrapper.
 */
class MainDatabaseWrapper constructor(
    val mainDatabaseQueries: MainDatabaseQueries
) : MainDatabaseQueries by mainDatabaseQueries, IMainDatabase {


}
