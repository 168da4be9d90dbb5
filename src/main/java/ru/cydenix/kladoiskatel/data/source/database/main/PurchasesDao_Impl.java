/*
 * Stores and reads purchase records in the purchases table, one mapSku string per row, through a
 * Room database. Each write method opens a transaction, runs a statement object built in the
 * constructor, marks the transaction successful and ends it in a finally block, so a thrown
 * exception rolls the write back. Reads acquire a one-off query, copy each cursor row into a
 * StoredPurchase, then close the cursor and release the query. All methods here block the calling
 * thread.
 */
package ru.cydenix.kladoiskatel.data.source.database.main;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

import ru.cydenix.kladoiskatel.data.models.StoredPurchase;

public final class PurchasesDao_Impl implements PurchasesDao {
    /**
     * Database that every statement and query in this class runs against; it also owns the
     * transaction state the write methods open and close.
     */
    private final RoomDatabase db;

    /**
     * Writes with INSERT OR REPLACE, so a row that clashes with a uniqueness constraint on the
     * table is replaced instead of raising an error.
     */
    private final EntityInsertionAdapter<StoredPurchase> purchaseInsertionAdapter;

    private final EntityDeletionOrUpdateAdapter<StoredPurchase> purchaseDeletionAdapter;

    private final SharedSQLiteStatement clearStatement;

    @Override
    public void insertAll(final StoredPurchase... mapsPurchases) {
        // Room check that this blocking call is not made from inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // All rows go in one transaction: if any insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back every row of this call. An empty array commits
            // nothing.
            purchaseInsertionAdapter.insert(mapsPurchases);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insert(final StoredPurchase purchase) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            purchaseInsertionAdapter.insert(purchase);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(final StoredPurchase map) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Deletes by mapSku equality only. A purchase whose mapSku is null matches no row,
            // because = NULL is never true in SQL.
            purchaseDeletionAdapter.handle(map);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void clear() {
        db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, so it
        // goes back for reuse even when the delete throws.
        SupportSQLiteStatement _stmt = clearStatement.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            clearStatement.release(_stmt);
        }
    }

    @Override
    public List<StoredPurchase> getAll() {
        String _sql = "SELECT * FROM purchases";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Throws if the result has no mapSku column, instead of reading a wrong index.
            int _cursorIndexOfMapSku = CursorUtil.getColumnIndexOrThrow(_cursor, "mapSku");
            // Presized from the row count so the loop never has to grow the list.
            List<StoredPurchase> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                StoredPurchase _item;
                String _tmpMapSku;
                if (_cursor.isNull(_cursorIndexOfMapSku)) {
                    _tmpMapSku = null;
                } else {
                    _tmpMapSku = _cursor.getString(_cursorIndexOfMapSku);
                }
                _item = new StoredPurchase(_tmpMapSku);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both steps run even when mapping throws. Releasing hands the query back to Room's
            // pool, so it must not be used after this.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public StoredPurchase findByMapSku(final String mapSku) {
        // SQLite LIKE ignores ASCII case and treats % and _ in the argument as wildcards, so "abc"
        // also finds a row stored as "ABC". LIMIT 1 keeps only the first match.
        String _sql = "SELECT * FROM purchases WHERE mapSku LIKE ? LIMIT 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as NULL. NULL LIKE anything is never true, so the method then
        // returns null.
        if (mapSku == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mapSku);
        }
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            int _cursorIndexOfMapSku = CursorUtil.getColumnIndexOrThrow(_cursor, "mapSku");
            StoredPurchase _result;
            if (_cursor.moveToFirst()) {
                String _tmpMapSku;
                if (_cursor.isNull(_cursorIndexOfMapSku)) {
                    _tmpMapSku = null;
                } else {
                    _tmpMapSku = _cursor.getString(_cursorIndexOfMapSku);
                }
                _result = new StoredPurchase(_tmpMapSku);
            } else {
                // No matching row gives null rather than an exception.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters are needed because the only column is a plain string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public PurchasesDao_Impl(RoomDatabase db) {
        this.db = db;
        this.purchaseInsertionAdapter = new EntityInsertionAdapter<StoredPurchase>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `purchases` (`mapSku`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredPurchase entity) {
                if (entity.getMapSku() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMapSku());
                }
            }
        };
        this.purchaseDeletionAdapter = new EntityDeletionOrUpdateAdapter<StoredPurchase>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `purchases` WHERE `mapSku` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredPurchase entity) {
                if (entity.getMapSku() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMapSku());
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM purchases";
            }
        };
    }
}
