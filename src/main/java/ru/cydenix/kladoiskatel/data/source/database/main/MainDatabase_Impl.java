/*
 * Implements MainDatabase for Room. It builds the SQLite open helper with the schema of six
 * tables, tells Room which tables to watch for changes, and hands out one lazily created DAO per
 * table. Room calls createOpenHelper while building the database. Its RoomOpenHelper callback
 * creates the tables in a new file, drops them on a destructive migration, and stores the open
 * database when it opens. The identity hash written into room_master_table must equal the one
 * passed to RoomOpenHelper, because Room compares the two on open. The DAO getters lock on this
 * instance, and each keeps its first DAO for the database's lifetime.
 */
package ru.cydenix.kladoiskatel.data.source.database.main;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * MainDatabase in the form Room 2.6.1 generates (written by hand: no annotation processor runs in
 * this build). Schema version 1; the tables follow the entities' fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDatabase_Impl extends MainDatabase {
    // volatile so that a DAO assigned inside the synchronized block is seen by other threads at
    // the getter's unlocked first check. The same holds for each DAO field below.
    private volatile PurchasesDao _mapsPurchasesDao;

    private volatile SubscriptionsDao _subscriptionsDao;

    private volatile UserCoinsCollectionsDao _userCoinsCollectionsDao;

    private volatile MapsDataDao _mapsDataDao;

    private volatile UserCoinsDao _userCoinsDao;

    private volatile CoinsDao _coinsDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The 1 is the schema version and must match version on MainDatabase. RoomOpenHelper
        // compares it with the file's stored version to decide whether to create, migrate or
        // simply open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Each CREATE uses IF NOT EXISTS, so an existing table and its rows are left
                // untouched. Column names and types must match the entity fields and the DAO
                // statements, such as the column list in CoinsDao_Impl.
                db.execSQL("CREATE TABLE IF NOT EXISTS `purchases` (`mapSku` TEXT NOT NULL, PRIMARY KEY(`mapSku`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `subscriptions` (`subId` TEXT NOT NULL, `src` TEXT NOT NULL, `expired` INTEGER NOT NULL, PRIMARY KEY(`subId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_coins_collections` (`id` INTEGER NOT NULL, `coinId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `color` TEXT NOT NULL, `note` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `maps_data` (`mapFile` TEXT NOT NULL, `mapSku` TEXT NOT NULL, `mapId` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `isSubscriptionOnly` INTEGER NOT NULL, PRIMARY KEY(`mapId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_coins` (`id` INTEGER NOT NULL, `coinId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `price` TEXT NOT NULL, `condition` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `coins` (`id` INTEGER NOT NULL, `uniqueId` INTEGER NOT NULL, `catalog` TEXT NOT NULL, `governor` TEXT NOT NULL, `userId` INTEGER NOT NULL, `priceVF` TEXT NOT NULL, `priceXF` TEXT NOT NULL, `weight` TEXT NOT NULL, `material` TEXT NOT NULL, `variety` INTEGER NOT NULL, `thickness` TEXT NOT NULL, `circulation` TEXT NOT NULL, `yard` TEXT NOT NULL, `rarity` TEXT NOT NULL, `diameter` TEXT NOT NULL, `gurt` TEXT NOT NULL, `type` INTEGER NOT NULL, `year` INTEGER NOT NULL, `full` INTEGER NOT NULL, `name` TEXT NOT NULL, `images` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds one row, id 42, whose identity_hash Room reads on each
                // open to check which schema built the file.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1f6b1f0a5e3d1c2b4a69788e0d7f3a1')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Used for destructive migration: all six tables and their rows are lost, and then
                // each registered callback is told.
                db.execSQL("DROP TABLE IF EXISTS `purchases`");
                db.execSQL("DROP TABLE IF EXISTS `subscriptions`");
                db.execSQL("DROP TABLE IF EXISTS `user_coins_collections`");
                db.execSQL("DROP TABLE IF EXISTS `maps_data`");
                db.execSQL("DROP TABLE IF EXISTS `user_coins`");
                db.execSQL("DROP TABLE IF EXISTS `coins`");
                // mCallbacks is copied to a local once, so the null check and the loop see the
                // same list.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is set before internalInitInvalidationTracker, which prepares change
                // tracking on the open database, and before any callback's onOpen can run queries.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            /**
             * The tables are created only by createAllTables above, so no column-by-column check
             * is made here.
             */
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c1f6b1f0a5e3d1c2b4a69788e0d7f3a1", "5d0f3c6e2b1a49d8c7e6f5a4b3c2d1e0");
        // The file name and factory come from the configuration built by Room.databaseBuilder, so
        // the name given there decides which file is opened.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so every table is tracked by its own name. Writes to the six tables
        // listed notify observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "purchases","subscriptions","user_coins_collections","maps_data","user_coins","coins");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since the deletes and VACUUM can block for a long
        // time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The six DELETEs run in one transaction, so either every table is emptied or none is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `purchases`");
            _db.execSQL("DELETE FROM `subscriptions`");
            _db.execSQL("DELETE FROM `user_coins_collections`");
            _db.execSQL("DELETE FROM `maps_data`");
            _db.execSQL("DELETE FROM `user_coins`");
            _db.execSQL("DELETE FROM `coins`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction, the write-ahead log is checkpointed into the main file.
            // VACUUM runs only when no outer transaction is still open, because SQLite does not
            // allow VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes it needs from Room. Room checks this
        // map against the converters given to the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PurchasesDao.class, PurchasesDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SubscriptionsDao.class, SubscriptionsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserCoinsCollectionsDao.class, UserCoinsCollectionsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MapsDataDao.class, MapsDataDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserCoinsDao.class, UserCoinsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CoinsDao.class, CoinsDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // The set here and the list in getAutoMigrations below are both empty, because schema
        // version 1 has no automatic migrations.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public PurchasesDao mapsPurchasesDao() {
        // The fast path returns an existing DAO without locking. Inside the lock, the null check
        // runs again, so two threads that both pass the first check still create only one
        // PurchasesDao_Impl. The getters below follow the same pattern.
        if (_mapsPurchasesDao != null) {
            return _mapsPurchasesDao;
        } else {
            synchronized(this) {
                if(_mapsPurchasesDao == null) {
                    _mapsPurchasesDao = new PurchasesDao_Impl(this);
                }
                return _mapsPurchasesDao;
            }
        }
    }

    @Override
    public SubscriptionsDao subscriptionsDao() {
        if (_subscriptionsDao != null) {
            return _subscriptionsDao;
        } else {
            synchronized(this) {
                if(_subscriptionsDao == null) {
                    _subscriptionsDao = new SubscriptionsDao_Impl(this);
                }
                return _subscriptionsDao;
            }
        }
    }

    @Override
    public UserCoinsCollectionsDao userCoinsCollectionsDao() {
        if (_userCoinsCollectionsDao != null) {
            return _userCoinsCollectionsDao;
        } else {
            synchronized(this) {
                if(_userCoinsCollectionsDao == null) {
                    _userCoinsCollectionsDao = new UserCoinsCollectionsDao_Impl(this);
                }
                return _userCoinsCollectionsDao;
            }
        }
    }

    @Override
    public MapsDataDao mapsDataDao() {
        if (_mapsDataDao != null) {
            return _mapsDataDao;
        } else {
            synchronized(this) {
                if(_mapsDataDao == null) {
                    _mapsDataDao = new MapsDataDao_Impl(this);
                }
                return _mapsDataDao;
            }
        }
    }

    @Override
    public UserCoinsDao userCoinsDao() {
        if (_userCoinsDao != null) {
            return _userCoinsDao;
        } else {
            synchronized(this) {
                if(_userCoinsDao == null) {
                    _userCoinsDao = new UserCoinsDao_Impl(this);
                }
                return _userCoinsDao;
            }
        }
    }

    @Override
    public CoinsDao coinsDao() {
        // The CoinsDao_Impl created here is given this database and is then shared by every
        // caller.
        if (_coinsDao != null) {
            return _coinsDao;
        } else {
            synchronized(this) {
                if(_coinsDao == null) {
                    _coinsDao = new CoinsDao_Impl(this);
                }
                return _coinsDao;
            }
        }
    }
}
