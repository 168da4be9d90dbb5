/*
 * Stores and reads subscription records in the subscriptions table, each row holding a subId
 * string, a src string and an expired number. Writes run inside a database transaction that is
 * ended in finally, so a failed statement leaves the table unchanged. Reads either list every row
 * or filter by src with LIKE, mapping each cursor row into a StoredSubscription by column name.
 * Inserts replace clashing rows, and deletes match on subId alone, so only that field of a passed
 * object decides which row goes. Every method blocks the caller.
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

import ru.cydenix.kladoiskatel.data.models.StoredSubscription;

public final class SubscriptionsDao_Impl implements SubscriptionsDao {
    /**
     * Database shared by all statements here; the write methods open and close transactions on it.
     */
    private final RoomDatabase db;

    /**
     * INSERT OR REPLACE: a subscription that clashes with a uniqueness constraint overwrites the
     * stored row with all three new values.
     */
    private final EntityInsertionAdapter<StoredSubscription> subscriptionInsertionAdapter;

    /**
     * Keyed on subId alone; src and expired of the passed object play no part in the match.
     */
    private final EntityDeletionOrUpdateAdapter<StoredSubscription> subscriptionDeletionAdapter;

    private final SharedSQLiteStatement clearStatement;

    @Override
    public void insertAll(final StoredSubscription... subscriptions) {
        // Room check that this blocking call is not made from inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // One transaction for the whole array: an exception on any row skips
            // setTransactionSuccessful, so endTransaction rolls back every row of this call.
            subscriptionInsertionAdapter.insert(subscriptions);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insert(final StoredSubscription purchase) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Single-row form of insertAll, with the same replace and rollback behaviour.
            subscriptionInsertionAdapter.insert(purchase);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(final StoredSubscription subscription) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If subId is null no row is deleted, since = NULL never matches.
            subscriptionDeletionAdapter.handle(subscription);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void clear() {
        db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally, so the shared statement is
        // returned even if the delete fails.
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
    public List<StoredSubscription> getAll() {
        String _sql = "SELECT * FROM subscriptions";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Indexes are looked up by column name once per query, so the loop does not depend on
            // the table's column order; a missing column throws here.
            int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            int _cursorIndexOfSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "src");
            int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
            List<StoredSubscription> _result =
                new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                StoredSubscription _item;
                String _tmpSubId;
                if (_cursor.isNull(_cursorIndexOfSubId)) {
                    _tmpSubId = null;
                } else {
                    _tmpSubId = _cursor.getString(_cursorIndexOfSubId);
                }
                String _tmpSrc;
                if (_cursor.isNull(_cursorIndexOfSrc)) {
                    _tmpSrc = null;
                } else {
                    _tmpSrc = _cursor.getString(_cursorIndexOfSrc);
                }
                long _tmpExpired;
                // expired is read as a plain long, unlike subId and src, which have null branches.
                _tmpExpired = _cursor.getLong(_cursorIndexOfExpired);
                // Arguments follow the constructor order subId, src, expired.
                _item = new StoredSubscription(_tmpSubId, _tmpSrc, _tmpExpired);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping throws; the released query goes back to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<StoredSubscription> getAllBySrc(final String src) {
        // Can return many rows. SQLite LIKE ignores ASCII case and treats % and _ as wildcards, so
        // an argument "play%" would match every src starting with "play" or "Play".
        String _sql = "SELECT * FROM subscriptions WHERE src LIKE ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null src is bound as NULL, which LIKE never matches, so the result is then an empty
        // list.
        if (src == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, src);
        }
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            int _cursorIndexOfSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "src");
            int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
            List<StoredSubscription> _result =
                new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                StoredSubscription _item;
                String _tmpSubId;
                if (_cursor.isNull(_cursorIndexOfSubId)) {
                    _tmpSubId = null;
                } else {
                    _tmpSubId = _cursor.getString(_cursorIndexOfSubId);
                }
                String _tmpSrc;
                if (_cursor.isNull(_cursorIndexOfSrc)) {
                    _tmpSrc = null;
                } else {
                    _tmpSrc = _cursor.getString(_cursorIndexOfSrc);
                }
                long _tmpExpired;
                _tmpExpired = _cursor.getLong(_cursorIndexOfExpired);
                _item = new StoredSubscription(_tmpSubId, _tmpSrc, _tmpExpired);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Only strings and a long are stored, so no type converters are required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public SubscriptionsDao_Impl(RoomDatabase db) {
        this.db = db;
        this.subscriptionInsertionAdapter = new EntityInsertionAdapter<StoredSubscription>(db) {
            @Override
            public String createQuery() {
                // Column order here fixes the binding positions 1 to 3 used in bind below.
                return "INSERT OR REPLACE INTO `subscriptions` (`subId`,`src`,`expired`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredSubscription entity) {
                // Null strings are bound as SQL NULL, since bindString needs a value.
                if (entity.getSubId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSubId());
                }
                if (entity.getSrc() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSrc());
                }
                // Position 3 always gets a number; there is no null case for expired.
                statement.bindLong(3, entity.getExpired());
            }
        };
        this.subscriptionDeletionAdapter = new EntityDeletionOrUpdateAdapter<StoredSubscription>(db) {
            @Override
            public String createQuery() {
                // The single placeholder is filled from subId in bind below.
                return "DELETE FROM `subscriptions` WHERE `subId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredSubscription entity) {
                if (entity.getSubId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSubId());
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM subscriptions";
            }
        };
    }
}
