/*
 * Holds one greenDAO connection. openDb optionally copies in a prepared database file, opens it,
 * creates any missing tables and starts a DaoSession, which every query then uses. The fields db
 * and daoSession are the shared state. Before openDb runs, or after closeDb, both are null: writes
 * then do nothing and reads return null. The exceptions are getAllCoins and getAllMyTiles, which
 * return an empty list. Calling openDb again closes the previous connection first.
 */
package ru.cydenix.kladoiskatel.local

import android.content.Context
import org.greenrobot.greendao.database.Database
import ru.cydenix.kladoiskatel.data.models.DaoMaster
import ru.cydenix.kladoiskatel.data.models.DaoSession
import ru.cydenix.kladoiskatel.models.CoinImage
import ru.cydenix.kladoiskatel.models.CoinImageDao
import ru.cydenix.kladoiskatel.models.CoinModel
import ru.cydenix.kladoiskatel.models.CoinModelDao
import ru.cydenix.kladoiskatel.models.LocalMapModel
import ru.cydenix.kladoiskatel.models.MarkerModel
import ru.cydenix.kladoiskatel.models.MyInfo
import ru.cydenix.kladoiskatel.models.MyTile
import ru.cydenix.kladoiskatel.models.MyTileDao

class DbManager {

    private var daoSession: DaoSession? = null
    private var db: Database? = null

    fun openDb(context: Context, name: String, fromAssets: Boolean = false) {
        closeDb()
        // The copy has to finish before writableDb opens the file, so SQLite opens the copied data
        // instead of creating an empty database.
        DbOpenHelper(context, name).apply { if (fromAssets) copyFromAssets(context) }.also {
            db = it.writableDb
            // Passing true means only absent tables are created, so tables that already exist in a
            // copied database are kept.
            DaoMaster.createAllTables(db, true)
            daoSession = DaoMaster(db).newSession()
        }
    }

    /**
     * insertOrReplace overwrites a row with the same key rather than failing on a duplicate.
     */
    fun saveMarker(marker: MarkerModel) { daoSession?.markerModelDao?.insertOrReplace(marker) }
    fun deleteMarker(marker: MarkerModel) { daoSession?.markerModelDao?.delete(marker) }

    fun getAllSavedMarkers(): List<MarkerModel>? = daoSession?.markerModelDao?.loadAll()
    fun getAllSavedMaps(): List<LocalMapModel>? = daoSession?.localMapModelDao?.loadAll()
    fun saveMap(localMap: LocalMapModel) { daoSession?.localMapModelDao?.insertOrReplace(localMap) }
    fun deleteLocalMap(map: LocalMapModel) { daoSession?.delete(map) }

    fun getAllCoins(): List<CoinModel> = daoSession?.coinModelDao?.queryBuilder()?.list() ?: arrayListOf()

    fun getCoinsForRuler(ruler: String): List<CoinModel>? {
        return daoSession?.coinModelDao?.queryBuilder()?.apply {
            where(CoinModelDao.Properties.Ruler.eq(ruler))
        }?.list()
    }

    fun getCoinsForNominal(nominal: String, ruler: String): List<CoinModel>? {
        return daoSession?.coinModelDao?.queryBuilder()?.apply {
            where(CoinModelDao.Properties.Category.eq(nominal), CoinModelDao.Properties.Ruler.eq(ruler))
        }?.list()
    }

    /**
     * Only the first match is fetched, and getOrNull(0) gives null when no image has this name.
     */
    fun getImageForCoin(name: String): CoinImage? = daoSession?.coinImageDao?.queryBuilder()?.apply {
        where(CoinImageDao.Properties.Name.eq(name))
    }?.limit(1)?.listLazy()?.getOrNull(0)

    fun getAllMyTiles(): List<MyTile> = daoSession?.myTileDao?.queryBuilder()?.list() ?: arrayListOf()
    /** z is the stored level, 17 minus the map's zoom. */
    fun getMyTile(x: Int, y: Int, z: Int): MyTile? = daoSession?.myTileDao?.queryBuilder()?.apply {
        where(and(
        MyTileDao.Properties.X.eq(x),
        MyTileDao.Properties.Y.eq(y),
        MyTileDao.Properties.Z.eq(z)
    ))
    }?.limit(1)?.listLazy()?.getOrNull(0)

    /**
     * The value of `what` goes straight into the SQL as the selected column or expression. The
     * result is the first row's value read as an Int, or null when no tile row has that z. The use
     * block closes the cursor either way.
     */
    fun getEdgeTileCoordinate(what: String, minZoomLevel: Int): Int? = db?.rawQuery(
        "SELECT $what FROM tiles WHERE z == $minZoomLevel",
        null
    )
        ?.use { if (it.moveToFirst()) it.getInt(0) else null }

    fun getMyInfo(): MyInfo? = daoSession?.myInfoDao?.queryBuilder()?.list()?.getOrNull(0)

    /**
     * The session's cache is cleared before the connection closes, so entities loaded from this
     * database are not served from the cache later.
     */
    fun closeDb() {
        daoSession?.clear()
        daoSession = null
        db?.close()
        db = null
    }
}
