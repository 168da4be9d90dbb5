/*
 * Reads and writes maps_data rows on the calling thread. insertAll writes a batch in one
 * transaction through the replacing insert adapter. Each lookup binds its one argument into a
 * pooled query, walks the cursor and turns rows into StoredMap objects through readRow. The
 * database and adapter are set once in the constructor and shared by every call, while each
 * query's statement and cursor live only for that call.
 */
package ru.cydenix.kladoiskatel.data.source.database.main;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.cydenix.kladoiskatel.data.models.StoredMap;

/**
 * Blocking DAO for the maps_data table, in the form Room 2.6.1 generates. The file name and the
 * SKU are bound as parameters.
 */
public final class MapsDataDao_Impl implements MapsDataDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter<StoredMap> mapInsertionAdapter;

    @Override
    public void insertAll(final StoredMap... maps) {
        // Room's check that this blocking call is not made inside a suspending transaction. The
        // whole vararg batch shares one transaction: if any row throws, endTransaction runs
        // without setTransactionSuccessful and no row of the batch is kept.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            mapInsertionAdapter.insert(maps);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<StoredMap> findByMapFile(final String mapFile) {
        String _sql = "SELECT * FROM maps_data WHERE mapFile = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds SQL NULL, and mapFile = NULL is never true, so null yields an
        // empty list even when rows with a null mapFile exist.
        if (mapFile == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mapFile);
        }
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Sized from the row count; with no match the result is an empty list, never null.
            List<StoredMap> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(readRow(_cursor));
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when readRow throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public StoredMap findByMapSku(final String mapSku) {
        String _sql = "SELECT * FROM maps_data WHERE mapSku = ? LIMIT 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (mapSku == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mapSku);
        }
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            StoredMap _result;
            // LIMIT 1 with moveToFirst gives at most one row. There is no ORDER BY, so which of
            // several rows sharing a SKU comes back is left to SQLite; no match, or a null
            // argument, gives null.
            if (_cursor.moveToFirst()) {
                _result = readRow(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Resolves the five column indices by name on each call and throws if one is missing. Text
     * columns keep SQL NULL as null. The two flags are read with != 0, so 1 gives true, 0 gives
     * false and any other nonzero value also gives true.
     */
    private static StoredMap readRow(Cursor _cursor) {
        int _cursorIndexOfMapFile = CursorUtil.getColumnIndexOrThrow(_cursor, "mapFile");
        int _cursorIndexOfMapSku = CursorUtil.getColumnIndexOrThrow(_cursor, "mapSku");
        int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
        int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
        int _cursorIndexOfIsSubscriptionOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscriptionOnly");
        String _tmpMapFile;
        if (_cursor.isNull(_cursorIndexOfMapFile)) {
            _tmpMapFile = null;
        } else {
            _tmpMapFile = _cursor.getString(_cursorIndexOfMapFile);
        }
        String _tmpMapSku;
        if (_cursor.isNull(_cursorIndexOfMapSku)) {
            _tmpMapSku = null;
        } else {
            _tmpMapSku = _cursor.getString(_cursorIndexOfMapSku);
        }
        long _tmpMapId = _cursor.getLong(_cursorIndexOfMapId);
        boolean _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree) != 0;
        boolean _tmpIsSubscriptionOnly = _cursor.getInt(_cursorIndexOfIsSubscriptionOnly) != 0;
        return new StoredMap(_tmpMapFile, _tmpMapSku, _tmpMapId, _tmpIsFree, _tmpIsSubscriptionOnly);
    }

    /**
     * Empty because every column is a string, long or boolean that SQLite stores directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public MapsDataDao_Impl(RoomDatabase db) {
        this.db = db;
        this.mapInsertionAdapter = new EntityInsertionAdapter<StoredMap>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `maps_data` (`mapFile`,`mapSku`,`mapId`,`isFree`,`isSubscriptionOnly`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredMap entity) {
                if (entity.getMapFile() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMapFile());
                }
                if (entity.getMapSku() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMapSku());
                }
                statement.bindLong(3, entity.getMapId());
                // Booleans are written as 1 or 0 to match readRow's != 0 test, and a null file
                // name or SKU is bound as SQL NULL.
                statement.bindLong(4, entity.isFree() ? 1 : 0);
                statement.bindLong(5, entity.isSubscriptionOnly() ? 1 : 0);
            }
        };
    }
}
