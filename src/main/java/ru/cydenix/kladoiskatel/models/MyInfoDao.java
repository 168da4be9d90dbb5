/*
 * Maps MyInfo objects to rows of the two-column "info" table through greenDAO. The static
 * createTable and dropTable methods manage the table, bindValues copies an entity's fields into a
 * prepared statement, and the two readEntity overloads build or refill an entity from a cursor
 * row. The table has no key column, so every key-related override returns null or false. Column
 * order is set by the Properties ordinals and must match the CREATE TABLE text, the bind indexes
 * and the cursor offsets.
 */
package ru.cydenix.kladoiskatel.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ru.cydenix.kladoiskatel.data.models.DaoSession;

/**
 * DAO для таблицы "info".
 */
public class MyInfoDao extends AbstractDao<MyInfo, Void> {

    public static final String TABLENAME = "info";

    /**
     * Свойства сущности. Могут быть использованы в запросах.
     */
    public static class Properties {

        /**
         * Ordinal 0 is the position readEntity reads at offset + 0 and, plus one, the parameter
         * index bindValues uses; the last argument is the SQL column name.
         */
        public final static Property MinZoom = new Property(0, Integer.class, "minZoom", false, "minzoom");

        public final static Property MaxZoom = new Property(1, Integer.class, "maxZoom", false, "maxzoom");
        
    }

    ;


    public MyInfoDao(DaoConfig config) {
        super(config);
    }

    public MyInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Создает таблицу.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "info" (...), so a second
        // call does not fail on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"info\" (" + //
                "\"minzoom\" INTEGER," + // 0: minZoom
                "\"maxzoom\" INTEGER);"); // 1: maxZoom
    }

    /**
     * Удаляет таблицу.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyInfo entity) {
        // Bindings are cleared first so that a null field, which is skipped below, goes in as NULL
        // rather than keeping a value bound for an earlier entity.
        stmt.clearBindings();

        Integer minZoom = entity.getMinZoom();
        if (minZoom != null) {
            stmt.bindLong(1, minZoom);
        }

        Integer maxZoom = entity.getMaxZoom();
        if (maxZoom != null) {
            stmt.bindLong(2, maxZoom);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyInfo entity) {
        stmt.clearBindings();

        Integer minZoom = entity.getMinZoom();
        if (minZoom != null) {
            stmt.bindLong(1, minZoom);
        }

        Integer maxZoom = entity.getMaxZoom();
        if (maxZoom != null) {
            stmt.bindLong(2, maxZoom);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table defines no key column, so there is no key to read from the cursor.
        return null;
    }

    @Override
    public MyInfo readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the row may start past other columns in the
        // cursor; a NULL column becomes a null Integer instead of being passed to getInt.
        MyInfo entity = new MyInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // minZoom
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1) // maxZoom
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MyInfo entity, int offset) {
        entity.setMinZoom(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setMaxZoom(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
    }

    @Override
    protected final Void updateKeyAfterInsert(MyInfo entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(MyInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(MyInfo entity) {
        // Returns false for every entity because the table has no key column.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Keyless entities are still reported as updateable to greenDAO.
        return true;
    }

}
