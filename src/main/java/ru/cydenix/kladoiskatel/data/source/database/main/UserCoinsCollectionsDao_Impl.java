/*
 * Stores and reads user coin collection rows in the user_coins_collections table, seven columns
 * per row: id, coinId, userId, status, color, note and timestamp. Insert, delete, clear and getAll
 * follow the Kotlin suspend calling convention: each takes a Continuation, hands a Callable to
 * CoroutinesRoom.execute, and returns either the result or a suspension marker. The writes open
 * their own transaction inside the callable, while getAll runs outside one and can be cancelled.
 * getByCoinId is a blocking single-row lookup. All SQL text and bindings are fixed in the
 * constructor, except for the two queries built per call.
 */
package ru.cydenix.kladoiskatel.data.source.database.main;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.cydenix.kladoiskatel.data.models.UserCoinCollection;

public final class UserCoinsCollectionsDao_Impl implements UserCoinsCollectionsDao {
    /**
     * Database every callable and query here runs against; transactions are opened and ended on
     * it.
     */
    private final RoomDatabase db;

    /**
     * INSERT OR REPLACE with id included, so inserting an object whose id clashes with a stored
     * row overwrites that row's six other columns.
     */
    private final EntityInsertionAdapter<UserCoinCollection> collectionInsertionAdapter;

    /**
     * Matches on id only; the other fields of the passed object are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<UserCoinCollection> collectionDeletionAdapter;

    private final SharedSQLiteStatement clearStatement;

    @Override
    public Object insert(final UserCoinCollection collection, final Continuation<? super Unit> continuation) {
        // true asks Room to run the callable as a transaction job, with the explicit begin and end
        // below scoping the insert.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    collectionInsertionAdapter.insert(collection);
                    db.setTransactionSuccessful();
                    // Unit stands for "no value" to the Kotlin caller; it is returned only after
                    // the transaction is marked successful.
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final UserCoinCollection collection, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // A row is removed only when its id equals the object's id; no match deletes
                    // nothing.
                    collectionDeletionAdapter.handle(collection);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clear(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired inside the callable so it is taken and released on the thread that runs
                // the delete.
                SupportSQLiteStatement _stmt = clearStatement.acquire();
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    // Released after the transaction ends, even when executeUpdateDelete throws.
                    clearStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation<? super List<UserCoinCollection>> continuation) {
        String _sql = "SELECT * FROM user_coins_collections";
        // Acquired on the calling thread but released in the callable's finally, after the query
        // has run on Room's executor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets cancelling the calling coroutine cancel the running query.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction wrapper: a plain read.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<UserCoinCollection>>() {
            @Override
            public List<UserCoinCollection> call() throws Exception {
                Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // A missing column throws here, before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCoinId = CursorUtil.getColumnIndexOrThrow(_cursor, "coinId");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    List<UserCoinCollection> _result =
                        new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        UserCoinCollection _item;
                        long _tmpId;
                        // id, coinId, userId, status and timestamp are read as plain longs; only
                        // color and note have null branches.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        long _tmpCoinId;
                        _tmpCoinId = _cursor.getLong(_cursorIndexOfCoinId);
                        long _tmpUserId;
                        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        long _tmpStatus;
                        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
                        String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }
                        long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        // Argument order matches the column order in the insert statement: id,
                        // coinId, userId, status, color, note, timestamp.
                        _item = new UserCoinCollection(_tmpId, _tmpCoinId, _tmpUserId, _tmpStatus, _tmpColor,
                                _tmpNote, _tmpTimestamp);
                        _result.add(_item);
                    }
                    // An empty table gives an empty list, not null.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public UserCoinCollection getByCoinId(final long id) {
        // LIKE compares as text, so a bound 42 matches a stored coinId 42 but not 420, since the
        // argument has no wildcard. LIMIT 1 keeps only the first match.
        String _sql = "SELECT * FROM user_coins_collections WHERE coinId LIKE ? LIMIT 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Unlike the other methods, this one blocks, and Room checks that it is not called from
        // inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCoinId = CursorUtil.getColumnIndexOrThrow(_cursor, "coinId");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            UserCoinCollection _result;
            // No matching row gives null.
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpCoinId = _cursor.getLong(_cursorIndexOfCoinId);
                long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                long _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
                String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null;
                } else {
                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result = new UserCoinCollection(_tmpId, _tmpCoinId, _tmpUserId, _tmpStatus, _tmpColor,
                        _tmpNote, _tmpTimestamp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Runs even when mapping throws, returning the query to Room's pool.
            _statement.release();
        }
    }

    /**
     * All columns are longs or strings, so no type converters are required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public UserCoinsCollectionsDao_Impl(RoomDatabase db) {
        this.db = db;
        this.collectionInsertionAdapter = new EntityInsertionAdapter<UserCoinCollection>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_coins_collections` (`id`,`coinId`,`userId`,`status`,`color`,`note`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserCoinCollection entity) {
                // Positions 1 to 7 follow the column list of the insert statement; only color and
                // note can be bound as NULL.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getCoinId());
                statement.bindLong(3, entity.getUserId());
                statement.bindLong(4, entity.getStatus());
                if (entity.getColor() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getColor());
                }
                if (entity.getNote() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getNote());
                }
                statement.bindLong(7, entity.getTimestamp());
            }
        };
        this.collectionDeletionAdapter = new EntityDeletionOrUpdateAdapter<UserCoinCollection>(db)
                {
            @Override
            public String createQuery() {
                // The single placeholder is filled from the object's id in bind below.
                return "DELETE FROM `user_coins_collections` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserCoinCollection entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.clearStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_coins_collections";
            }
        };
    }
}
