/*
 * Implements CoinsDao as blocking Room calls on the coins table of MainDatabase. insert writes a
 * StoredCoin through an INSERT OR REPLACE adapter, so a coin whose id already exists overwrites
 * that row. getAll reads every row back into StoredCoin objects, and deleteById removes one row by
 * id. The adapter's bind order, the column list in its INSERT and the column reads in getAll all
 * follow the same 21 fields in the same order. Converters turns the images list into a JSON string
 * on the way in and back into a list on the way out. Each write runs in its own transaction.
 */
package ru.cydenix.kladoiskatel.data.source.database.main;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.cydenix.kladoiskatel.data.models.StoredCoin;

/**
 * Blocking DAO for the coins table, in the form Room 2.6.1 generates. images goes through
 * Converters as a JSON array; the id to delete is bound as a parameter.
 */
public final class CoinsDao_Impl implements CoinsDao {
    /**
     * The database that every statement here runs against. MainDatabase_Impl passes itself when it
     * first creates this DAO.
     */
    private final RoomDatabase db;

    /**
     * Built once in the constructor. It holds the INSERT statement and binds each coin into it
     * through bind.
     */
    private final EntityInsertionAdapter<StoredCoin> coinInsertionAdapter;

    /**
     * A Converters instance owned by this DAO and used only for the images column.
     * getRequiredConverters returns an empty list, so Room does not supply one.
     */
    private final Converters __converters = new Converters();

    /**
     * Shared so the same DELETE statement is reused across calls. Every acquire must be matched by
     * a release, as deleteById does.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    @Override
    public void insert(final StoredCoin coin) {
        // Room throws here if the calling thread is inside a suspending transaction, which this
        // blocking call would not take part in.
        db.assertNotSuspendingTransaction();
        // The transaction makes the insert all or nothing. If bind or insert throws,
        // setTransactionSuccessful is skipped, and endTransaction in finally rolls the write back.
        db.beginTransaction();
        try {
            coinInsertionAdapter.insert(coin);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<StoredCoin> getAll() {
        String _sql = "SELECT * FROM coins";
        // acquire takes a query object from Room's pool with zero bind arguments. release in the
        // finally block returns it.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // The false flag reads the cursor directly instead of copying it into memory first, so it
        // must stay open until the loop ends; finally closes it.
        Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Columns are found by name once, before the loop, so their physical order in the
            // table does not matter. A missing column throws here rather than filling the wrong
            // field.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
            int _cursorIndexOfCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog");
            int _cursorIndexOfGovernor = CursorUtil.getColumnIndexOrThrow(_cursor, "governor");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfPriceVF = CursorUtil.getColumnIndexOrThrow(_cursor, "priceVF");
            int _cursorIndexOfPriceXF = CursorUtil.getColumnIndexOrThrow(_cursor, "priceXF");
            int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            int _cursorIndexOfMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "material");
            int _cursorIndexOfVariety = CursorUtil.getColumnIndexOrThrow(_cursor, "variety");
            int _cursorIndexOfThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "thickness");
            int _cursorIndexOfCirculation = CursorUtil.getColumnIndexOrThrow(_cursor, "circulation");
            int _cursorIndexOfYard = CursorUtil.getColumnIndexOrThrow(_cursor, "yard");
            int _cursorIndexOfRarity = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity");
            int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
            int _cursorIndexOfGurt = CursorUtil.getColumnIndexOrThrow(_cursor, "gurt");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            int _cursorIndexOfFull = CursorUtil.getColumnIndexOrThrow(_cursor, "full");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            // The list is sized to the row count. An empty table gives an empty list, never null.
            List<StoredCoin> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // id, uniqueId and userId are primitive fields read without a null check, so a
                // NULL in those columns would come back as 0.
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
                String _tmpCatalog;
                // Each text column is checked for NULL and mapped to null explicitly before
                // getString. The same pattern repeats for every text column below.
                if (_cursor.isNull(_cursorIndexOfCatalog)) {
                    _tmpCatalog = null;
                } else {
                    _tmpCatalog = _cursor.getString(_cursorIndexOfCatalog);
                }
                String _tmpGovernor;
                if (_cursor.isNull(_cursorIndexOfGovernor)) {
                    _tmpGovernor = null;
                } else {
                    _tmpGovernor = _cursor.getString(_cursorIndexOfGovernor);
                }
                long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                String _tmpPriceVF;
                if (_cursor.isNull(_cursorIndexOfPriceVF)) {
                    _tmpPriceVF = null;
                } else {
                    _tmpPriceVF = _cursor.getString(_cursorIndexOfPriceVF);
                }
                String _tmpPriceXF;
                if (_cursor.isNull(_cursorIndexOfPriceXF)) {
                    _tmpPriceXF = null;
                } else {
                    _tmpPriceXF = _cursor.getString(_cursorIndexOfPriceXF);
                }
                String _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                }
                String _tmpMaterial;
                if (_cursor.isNull(_cursorIndexOfMaterial)) {
                    _tmpMaterial = null;
                } else {
                    _tmpMaterial = _cursor.getString(_cursorIndexOfMaterial);
                }
                // variety, like type, year and full below, fills an int field and is read without
                // a null check.
                int _tmpVariety = _cursor.getInt(_cursorIndexOfVariety);
                String _tmpThickness;
                if (_cursor.isNull(_cursorIndexOfThickness)) {
                    _tmpThickness = null;
                } else {
                    _tmpThickness = _cursor.getString(_cursorIndexOfThickness);
                }
                String _tmpCirculation;
                if (_cursor.isNull(_cursorIndexOfCirculation)) {
                    _tmpCirculation = null;
                } else {
                    _tmpCirculation = _cursor.getString(_cursorIndexOfCirculation);
                }
                String _tmpYard;
                if (_cursor.isNull(_cursorIndexOfYard)) {
                    _tmpYard = null;
                } else {
                    _tmpYard = _cursor.getString(_cursorIndexOfYard);
                }
                String _tmpRarity;
                if (_cursor.isNull(_cursorIndexOfRarity)) {
                    _tmpRarity = null;
                } else {
                    _tmpRarity = _cursor.getString(_cursorIndexOfRarity);
                }
                String _tmpDiameter;
                if (_cursor.isNull(_cursorIndexOfDiameter)) {
                    _tmpDiameter = null;
                } else {
                    _tmpDiameter = _cursor.getString(_cursorIndexOfDiameter);
                }
                String _tmpGurt;
                if (_cursor.isNull(_cursorIndexOfGurt)) {
                    _tmpGurt = null;
                } else {
                    _tmpGurt = _cursor.getString(_cursorIndexOfGurt);
                }
                int _tmpType = _cursor.getInt(_cursorIndexOfType);
                int _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                int _tmpFull = _cursor.getInt(_cursorIndexOfFull);
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                // images is first read as raw JSON text. A NULL here becomes an empty list through
                // toStringList, not null.
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfImages)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfImages);
                }
                // For example, the text ["a.jpg","b.jpg"] becomes a two-element list.
                List<String> _tmpImages = __converters.toStringList(_tmp);
                // The arguments must follow StoredCoin's constructor order exactly. Two text
                // fields passed in swapped order would still compile and exchange their values.
                _result.add(new StoredCoin(_tmpId, _tmpUniqueId, _tmpCatalog, _tmpGovernor, _tmpUserId, _tmpPriceVF, _tmpPriceXF, _tmpWeight, _tmpMaterial, _tmpVariety, _tmpThickness, _tmpCirculation, _tmpYard, _tmpRarity, _tmpDiameter, _tmpGurt, _tmpType, _tmpYear, _tmpFull, _tmpName, _tmpImages));
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally frees both even when a column
            // lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteById(final long id) {
        db.assertNotSuspendingTransaction();
        // acquire hands out the shared DELETE statement. Binding index 1 fills its single
        // placeholder.
        SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        // For example, deleteById(7) deletes the row with id 7. An id with no row deletes nothing
        // and raises no error.
        _stmt.bindLong(_argIndex, id);
        try {
            db.beginTransaction();
            try {
                // Run in a transaction for the same all-or-nothing reason as insert.
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // The release sits in the outer finally, so the shared statement goes back even when
            // the delete or the transaction fails.
            deleteByIdStatement.release(_stmt);
        }
    }

    /**
     * Empty because this DAO makes its own Converters instead of taking one from Room.
     * MainDatabase_Impl registers this list for CoinsDao in getRequiredTypeConverters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public CoinsDao_Impl(RoomDatabase db) {
        this.db = db;
        this.coinInsertionAdapter = new EntityInsertionAdapter<StoredCoin>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes insert an upsert keyed by id: a coin whose id already exists
                // replaces the old row whole, images included. The 21 placeholders match the 21
                // columns listed.
                return "INSERT OR REPLACE INTO `coins` (`id`,`uniqueId`,`catalog`,`governor`,`userId`,`priceVF`,`priceXF`,`weight`,`material`,`variety`,`thickness`,`circulation`,`yard`,`rarity`,`diameter`,`gurt`,`type`,`year`,`full`,`name`,`images`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredCoin entity) {
                // Parameters 1 to 21 follow the column list in createQuery. id, uniqueId, userId,
                // variety, type, year and full are primitives and are always bound as numbers.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUniqueId());
                // A null text field binds NULL explicitly, so every parameter is set for each coin
                // and no value carries over from the previous one.
                if (entity.getCatalog() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCatalog());
                }
                if (entity.getGovernor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getGovernor());
                }
                statement.bindLong(5, entity.getUserId());
                if (entity.getPriceVF() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getPriceVF());
                }
                if (entity.getPriceXF() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getPriceXF());
                }
                if (entity.getWeight() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getWeight());
                }
                if (entity.getMaterial() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getMaterial());
                }
                statement.bindLong(10, entity.getVariety());
                if (entity.getThickness() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getThickness());
                }
                if (entity.getCirculation() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getCirculation());
                }
                if (entity.getYard() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getYard());
                }
                if (entity.getRarity() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getRarity());
                }
                if (entity.getDiameter() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getDiameter());
                }
                if (entity.getGurt() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getGurt());
                }
                statement.bindLong(17, entity.getType());
                statement.bindLong(18, entity.getYear());
                statement.bindLong(19, entity.getFull());
                if (entity.getName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getName());
                }
                // The images list becomes a JSON array string, for example ["a.jpg","b.jpg"]. An
                // empty list gives "[]". A null list gives null and binds NULL, which getAll later
                // reads back as an empty list.
                final String _tmp = __converters.fromStringList(entity.getImages());
                if (_tmp == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmp);
                }
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // The single ? is filled by bindLong in deleteById.
                return "DELETE FROM coins WHERE id = ?";
            }
        };
    }
}
