/*
 * Maps CoinImage entities to the COIN_IMAGE table through greenDAO's AbstractDao, keyed by the
 * Long id. The three columns, _id, NAME and IMAGE, keep one order throughout. Properties ordinals
 * run 0 to 2, statement bind indices run 1 to 3, and cursor columns sit at offset to offset + 2.
 * createTable and dropTable build the schema; the overrides convert between rows and entities and
 * set the id after insert.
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
 * DAO для таблицы "COIN_IMAGE".
 */
public class CoinImageDao extends AbstractDao<CoinImage, Long> {

    /**
     * Table name as used in the SQL strings below.
     */
    public static final String TABLENAME = "COIN_IMAGE";

    /**
     * Свойства сущности. Могут быть использованы в запросах.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Only Id
         * is the key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Image = new Property(2, byte[].class, "image", false, "IMAGE");
    }


    /**
     * Creates the DAO without a DaoSession.
     */
    public CoinImageDao(DaoConfig config) {
        super(config);
    }

    /**
     * Creates the DAO tied to a DaoSession.
     */
    public CoinImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Создает таблицу.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true yields CREATE TABLE IF NOT EXISTS, which does nothing when the table is
        // already there. Passing false makes a second call fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COIN_IMAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"IMAGE\" BLOB);"); // 2: image
    }

    /**
     * Удаляет таблицу.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing false makes the statement fail when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COIN_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CoinImage entity) {
        // Bindings left from the previous entity are cleared first, so a null field here is
        // written as SQL NULL rather than the earlier value.
        stmt.clearBindings();

        // A null id leaves index 1 unbound, so SQLite assigns the next AUTOINCREMENT key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        byte[] image = entity.getImage();
        if (image != null) {
            stmt.bindBlob(3, image);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CoinImage entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        byte[] image = entity.getImage();
        if (image != null) {
            stmt.bindBlob(3, image);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block, returning null for a NULL
        // cell.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CoinImage readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal; with offset 4, for example, id, name and
        // image come from columns 4, 5 and 6. A NULL cell gives a null field.
        CoinImage entity = new CoinImage( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2) // image
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CoinImage entity, int offset) {
        // Fills an existing entity instead of creating one, using the same column positions as the
        // overload above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage(cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2));
    }

    /**
     * Stores the row id from the insert as the entity's id, so the next save of that entity is an
     * update.
     */
    @Override
    protected final Long updateKeyAfterInsert(CoinImage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CoinImage entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CoinImage entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows updates of existing rows for this entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
