/*
 * Maps LocalMapModel entities to the LOCAL_MAP_MODEL SQLite table for greenDAO's AbstractDao,
 * which calls these overrides when it inserts, updates and queries. createTable and dropTable
 * manage the schema. bindValues writes an entity's six fields into a prepared statement, and
 * readKey and readEntity read them back from a cursor, starting at a given column offset.
 * Properties, the CREATE TABLE column list, the bind indexes and the cursor offsets must all keep
 * the same order: id, name, sku, size, imageUrl, fileName.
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
 * DAO для таблицы "LOCAL_MAP_MODEL".
 */
public class LocalMapModelDao extends AbstractDao<LocalMapModel, Long> {

    public static final String TABLENAME = "LOCAL_MAP_MODEL";

    /**
     * Свойства сущности. Могут быть использованы в запросах.
     */
    public static class Properties {
        /**
         * Each Property's ordinal equals the cursor offset that readEntity uses for the same
         * field. Only id is the primary key, stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sku = new Property(2, String.class, "sku", false, "SKU");
        public final static Property Size = new Property(3, Integer.class, "size", false, "SIZE");
        public final static Property ImageUrl = new Property(4, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property FileName = new Property(5, String.class, "fileName", false, "FILE_NAME");
    }


    public LocalMapModelDao(DaoConfig config) {
        super(config);
    }

    public LocalMapModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Создает таблицу.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the clause apart from the table name: createTable(db, true)
        // runs CREATE TABLE IF NOT EXISTS "LOCAL_MAP_MODEL" (...).
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY, an insert with a NULL id gets a new rowid from
        // SQLite. AUTOINCREMENT keeps the ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_MAP_MODEL\" (" + //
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
        // With ifExists false, execSQL fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_MAP_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalMapModel entity) {
        // greenDAO reuses statements, so bindings left from the previous entity are cleared first.
        // Any field skipped below because it is null is then written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Statement parameters count from 1, so the id binds at 1 while readEntity reads it at
            // offset + 0.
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
            // The Integer size is widened to long for binding.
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

    /**
     * Does the same binding for the Android SQLiteStatement path, so the two methods have to
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalMapModel entity) {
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
        // The key is the first column of the entity's block, and offset says where that block
        // starts, for example 0 for a plain query on this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LocalMapModel readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL first, because Cursor's numeric getters return 0 instead
        // of null. A stored NULL size therefore stays null.
        LocalMapModel entity = new LocalMapModel( //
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
    public void readEntity(Cursor cursor, LocalMapModel entity, int offset) {
        // Refills an existing entity in place, with the same column order and NULL handling as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSku(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSize(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setImageUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(LocalMapModel entity, long rowId) {
        // The rowid SQLite assigned is written back into the entity, so later updates and deletes
        // of it find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocalMapModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocalMapModel entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh existing rows of this entity.
        return true;
    }

}
