/*
 * Stores and reads user_coins rows on the calling thread. insert and deleteByCoinId each run in
 * their own transaction: the insert goes through an INSERT OR REPLACE adapter, and the delete goes
 * through one reusable compiled statement. getByCoinId binds the id into a pooled query and copies
 * every matching row into a UserCoin. The adapter and delete statement are created once in the
 * constructor and shared by every call.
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

import ru.cydenix.kladoiskatel.data.models.UserCoin;

/**
 * Blocking DAO for the user_coins table, in the form Room 2.6.1 generates. The coin id is bound
 * as a parameter.
 */
public final class UserCoinsDao_Impl implements UserCoinsDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter<UserCoin> coinInsertionAdapter;

    /**
     * Reused between calls: acquire hands out the compiled DELETE and release gives it back, so
     * each acquire needs a matching release.
     */
    private final SharedSQLiteStatement deleteByCoinIdStatement;

    @Override
    public void insert(final UserCoin coin) {
        // Runs the replacing insert in a transaction; if binding or writing throws, endTransaction
        // rolls the row back.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            coinInsertionAdapter.insert(coin);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<UserCoin> getByCoinId(final long coinId) {
        String _sql = "SELECT * FROM user_coins WHERE coinId = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, coinId);
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column indices are looked up by name once, before the loop, and reused for each row.
            // A missing column throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCoinId = CursorUtil.getColumnIndexOrThrow(_cursor, "coinId");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // The returned list is never null and is empty when nothing matches, even though the
            // interface allows null.
            List<UserCoin> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpCoinId = _cursor.getLong(_cursorIndexOfCoinId);
                long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                long _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
                // price and condition are the two text columns; SQL NULL in them stays null.
                String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                }
                String _tmpCondition;
                if (_cursor.isNull(_cursorIndexOfCondition)) {
                    _tmpCondition = null;
                } else {
                    _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
                }
                long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result.add(new UserCoin(_tmpId, _tmpCoinId, _tmpUserId, _tmpStatus, _tmpPrice,
                        _tmpCondition, _tmpTimestamp));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteByCoinId(final long coinId) {
        db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction so the outer finally can
        // release it whatever happens. The row count from executeUpdateDelete is dropped, so an id
        // with no rows simply deletes nothing.
        SupportSQLiteStatement _stmt = deleteByCoinIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, coinId);
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteByCoinIdStatement.release(_stmt);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public UserCoinsDao_Impl(RoomDatabase db) {
        this.db = db;
        this.coinInsertionAdapter = new EntityInsertionAdapter<UserCoin>(db) {
            @Override
            public String createQuery() {
                // This column order fixes the bind indices below, from id at 1 to timestamp at 7.
                // A row clashing on a key or unique column is deleted and this one written in its
                // place.
                return "INSERT OR REPLACE INTO `user_coins` (`id`,`coinId`,`userId`,`status`,`price`,`condition`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserCoin entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getCoinId());
                statement.bindLong(3, entity.getUserId());
                statement.bindLong(4, entity.getStatus());
                // A null price or condition binds SQL NULL; the long fields are always bound as
                // numbers.
                if (entity.getPrice() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPrice());
                }
                if (entity.getCondition() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCondition());
                }
                statement.bindLong(7, entity.getTimestamp());
            }
        };
        this.deleteByCoinIdStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Same SQL as the interface's deleteByCoinId query; its single ? is bound on each
                // call.
                return "DELETE FROM user_coins WHERE coinId = ?";
            }
        };
    }
}
