/*
 * Maps CoinModel entities to the COIN_MODEL table through greenDAO's AbstractDao, keyed by the
 * Long id. The four columns, _id, NAME, RULER and CATEGORY, keep one order everywhere. Properties
 * ordinals run 0 to 3, statement bind indices run 1 to 4, and cursor columns sit at offset to
 * offset + 3. createTable and dropTable manage the schema; the overrides convert rows to entities
 * and back and record the id given on insert.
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
 * DAO для таблицы "COIN_MODEL".
 */
public class CoinModelDao extends AbstractDao<CoinModel, Long> {

    /**
     * Table name as used in the SQL strings below.
     */
    public static final String TABLENAME = "COIN_MODEL";

    /**
     * Свойства сущности. Могут быть использованы в запросах.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Only Id
         * is the key, in the _id column; the three text properties are plain columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Ruler = new Property(2, String.class, "ruler", false, "RULER");
        public final static Property Category = new Property(3, String.class, "category", false, "CATEGORY");
    }


    /**
     * Creates the DAO without a DaoSession.
     */
    public CoinModelDao(DaoConfig config) {
        super(config);
    }

    /**
     * Creates the DAO tied to a DaoSession.
     */
    public CoinModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Создает таблицу.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true yields CREATE TABLE IF NOT EXISTS, so repeating the call on an existing
        // table does nothing. Passing false makes it fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // All three text columns accept NULL, which is how null name, ruler or category fields are
        // stored.
        db.execSQL("CREATE TABLE " + constraint + "\"COIN_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"RULER\" TEXT," + // 2: ruler
                "\"CATEGORY\" TEXT);"); // 3: category
    }

    /**
     * Удаляет таблицу.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing false makes the statement fail when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COIN_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CoinModel entity) {
        // Clearing first stops a value bound for the previous entity from staying at an index this
        // entity leaves unbound. For example, a null ruler would otherwise keep the last ruler
        // written.
        stmt.clearBindings();

        // A null id leaves index 1 unbound, so SQLite picks the next AUTOINCREMENT key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        // Bind indices are the property ordinal plus one: ruler has ordinal 2 and index 3, and
        // category has ordinal 3 and index 4.
        String ruler = entity.getRuler();
        if (ruler != null) {
            stmt.bindString(3, ruler);
        }

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(4, category);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CoinModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String ruler = entity.getRuler();
        if (ruler != null) {
            stmt.bindString(3, ruler);
        }

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(4, category);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block, or null if that cell is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CoinModel readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal. With offset 0, category comes from
        // column 3; with offset 5, it comes from column 8. NULL cells become null fields.
        CoinModel entity = new CoinModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ruler
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // category
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CoinModel entity, int offset) {
        // Overwrites all four fields of an existing entity from the same column positions as the
        // overload above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRuler(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategory(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * Copies the row id from the insert into the entity, so a later save of it is an update.
     */
    @Override
    protected final Long updateKeyAfterInsert(CoinModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CoinModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CoinModel entity) {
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
