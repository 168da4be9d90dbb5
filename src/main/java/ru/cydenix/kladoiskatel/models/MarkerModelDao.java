/*
 * Maps MarkerModel entities to the MARKER_MODEL SQLite table for greenDAO's AbstractDao, which
 * calls these overrides to insert, update and load markers. createTable and dropTable manage the
 * schema. bindValues turns an entity into statement parameters, and readKey and readEntity turn
 * cursor columns back into entities, starting at a column offset. The field order id, name,
 * comment, pincolor, latitude, longitude is shared by Properties, the column list, the bind
 * indexes and the cursor offsets, so changing one of them means changing all four.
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
 * DAO для таблицы "MARKER_MODEL".
 */
public class MarkerModelDao extends AbstractDao<MarkerModel, Long> {

    public static final String TABLENAME = "MARKER_MODEL";

    /**
     * Свойства сущности. Могут быть использованы в запросах.
     */
    public static class Properties {
        /**
         * Each Property's ordinal equals the cursor offset readEntity uses. The key field id lives
         * in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Comment = new Property(2, String.class, "comment", false, "COMMENT");
        public final static Property Pincolor = new Property(3, String.class, "pincolor", false, "PINCOLOR");
        public final static Property Latitude = new Property(4, Double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(5, Double.class, "longitude", false, "LONGITUDE");
    }


    public MarkerModelDao(DaoConfig config) {
        super(config);
    }

    public MarkerModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Создает таблицу.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "MARKER_MODEL"
        // (...) and does nothing when the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Coordinates are REAL columns that hold doubles. A NULL _id on insert makes SQLite pick a
        // new rowid, and AUTOINCREMENT never reuses the ids of deleted markers.
        db.execSQL("CREATE TABLE " + constraint + "\"MARKER_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"COMMENT\" TEXT," + // 2: comment
                "\"PINCOLOR\" TEXT," + // 3: pincolor
                "\"LATITUDE\" REAL," + // 4: latitude
                "\"LONGITUDE\" REAL);"); // 5: longitude
    }

    /**
     * Удаляет таблицу.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MARKER_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MarkerModel entity) {
        // The statement may still carry the previous marker's values. Clearing it makes every null
        // field below go in as NULL instead.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1, one above the matching cursor offset: id is 1 here and
            // offset + 0 when read.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(3, comment);
        }

        String pincolor = entity.getPincolor();
        if (pincolor != null) {
            stmt.bindString(4, pincolor);
        }

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            // Latitude and longitude are bound as doubles, matching their REAL columns.
            stmt.bindDouble(5, latitude);
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(6, longitude);
        }
    }

    /**
     * Mirrors the DatabaseStatement version for SQLiteStatement, so both must stay identical in
     * order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MarkerModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(3, comment);
        }

        String pincolor = entity.getPincolor();
        if (pincolor != null) {
            stmt.bindString(4, pincolor);
        }

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(5, latitude);
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(6, longitude);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, and the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MarkerModel readEntity(Cursor cursor, int offset) {
        // Every column is tested with isNull, because getDouble and getLong return 0 for NULL.
        // Without the test, a marker with no coordinates would load at latitude 0 and longitude 0.
        MarkerModel entity = new MarkerModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // comment
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pincolor
                cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // latitude
                cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5) // longitude
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MarkerModel entity, int offset) {
        // Overwrites every field of an existing entity, including setting it to null where the
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setComment(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPincolor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLatitude(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setLongitude(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(MarkerModel entity, long rowId) {
        // Stores the rowid SQLite assigned, so the inserted marker can later be updated or deleted
        // by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MarkerModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MarkerModel entity) {
        // An id of null marks a marker that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update and refresh stored markers.
        return true;
    }

}
