/*
 * Converts MapLocal objects to rows of the MAP_LOCAL SQLite table and back for greenDAO's
 * AbstractDao, which calls these methods to insert, load and update. Column order is shared by
 * four things: the Properties ordinals, the createTable column list, the bind indexes (ordinal
 * plus one) and the cursor reads (offset plus ordinal). Adding a column means changing all four
 * together. The key is the _id column. SQLite assigns it by autoincrement when the entity's id is
 * null, and updateKeyAfterInsert copies it back into the entity.
 */
package ru.cydenix.kladoiskatel.data.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO для таблицы "MAP_LOCAL".
 */
public class MapLocalDao extends AbstractDao<MapLocal, Long> {

    public static final String TABLENAME = "MAP_LOCAL";

    /**
     * Свойства сущности. Могут быть использованы в запросах.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks id as the primary key, stored in column _id. Every
         * ordinal must equal that column's position in createTable and in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sku = new Property(2, String.class, "sku", false, "SKU");
        public final static Property Size = new Property(3, Integer.class, "size", false, "SIZE");
        public final static Property ImageUrl = new Property(4, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property FileName = new Property(5, String.class, "fileName", false, "FILE_NAME");
    }


    public MapLocalDao(DaoConfig config) {
        super(config);
    }

    public MapLocalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Создает таблицу.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MAP_LOCAL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SKU\" TEXT," + // 2: sku
                "\"SIZE\" INTEGER," + // 3: size
                "\"IMAGE_URL\" TEXT," + // 4: imageUrl
                "\"FILE_NAME\" TEXT);"); // 5: fileName
    }

    /**
     * Удаляет таблицу.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAP_LOCAL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MapLocal entity) {
        // greenDAO reuses this statement from one entity to the next. A null field is skipped
        // rather than bound, so clearing first leaves that parameter NULL. Without the clear, it
        // would keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite picks the next autoincrement
        // value, which updateKeyAfterInsert then stores in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String sku = entity.getSku();
        if (sku != null) {
            stmt.bindString(3, sku);
        }

        Integer size = entity.getSize();
        if (size != null) {
            // The Integer size is widened to long for bindLong. readEntity reads it back with
            // getInt.
            stmt.bindLong(4, size);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(5, imageUrl);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(6, fileName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MapLocal entity) {
        // Same bindings as the DatabaseStatement overload above, for the plain Android
        // SQLiteStatement. The two must be changed together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String sku = entity.getSku();
        if (sku != null) {
            stmt.bindString(3, sku);
        }

        Integer size = entity.getSize();
        if (size != null) {
            stmt.bindLong(4, size);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(5, imageUrl);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(6, fileName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so each index is offset plus
        // the property ordinal. With offset 0, _id is column 0 and FILE_NAME is column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MapLocal readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first because getLong and getInt return primitives
        // and cannot give null. Without the check, a NULL id or size would come back as a number.
        MapLocal entity = new MapLocal( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sku
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // size
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imageUrl
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // fileName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MapLocal entity, int offset) {
        // Fills an existing entity in place, in the same column order as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSku(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSize(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setImageUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(MapLocal entity, long rowId) {
        // rowId is SQLite's row id for the inserted row. Because _id is INTEGER PRIMARY KEY, it is
        // the key itself, so it is stored into the entity and returned.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MapLocal entity) {
        // A null entity gives a null key here, while hasKey below reads entity.getId() directly
        // and so needs a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MapLocal entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update methods write a changed entity back to its row by
        // key.
        return true;
    }

}
