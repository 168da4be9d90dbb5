/*
 * Maps MyTile objects to rows of the "tiles" table, which holds four nullable integer columns x,
 * y, z and s plus an image BLOB, through greenDAO. createTable and dropTable manage the table;
 * bindValues writes an entity into a prepared statement at parameter indexes 1 to 5, and the
 * readEntity overloads read the same columns back at offset + 0 to offset + 4. Nothing in the
 * table is a key, so readKey, getKey and updateKeyAfterInsert return null and hasKey returns
 * false. The Properties ordinals, the CREATE TABLE column order, the bind indexes and the cursor
 * offsets all have to stay in step.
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
 * DAO для таблицы "tiles".
 */
public class MyTileDao extends AbstractDao<MyTile, Void> {

    public static final String TABLENAME = "tiles";

    /**
     * Свойства сущности. Могут быть использованы в запросах.
     */
    public static class Properties {

        public final static Property X = new Property(0, Integer.class, "x", false, "x");

        public final static Property Y = new Property(1, Integer.class, "y", false, "y");

        public final static Property Z = new Property(2, Integer.class, "z", false, "z");

        public final static Property S = new Property(3, Integer.class, "s", false, "s");

        /**
         * Ordinal 4 means parameter 5 in bindValues and offset + 4 in readEntity; the image is
         * stored as raw bytes in the BLOB column.
         */
        public final static Property Image = new Property(4, byte[].class, "image", false, "image");
    }

    ;


    public MyTileDao(DaoConfig config) {
        super(config);
    }

    public MyTileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Создает таблицу.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "tiles" (...),
        // which leaves an existing table untouched.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"tiles\" (" + //
                "\"x\" INTEGER," + // 0: x
                "\"y\" INTEGER," + // 1: y
                "\"z\" INTEGER," + // 2: z
                "\"s\" INTEGER," + // 3: s
                "\"image\" BLOB);"); // 4: image
    }

    /**
     * Удаляет таблицу.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tiles\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyTile entity) {
        // Clearing first matters because null fields are skipped below; without it a reused
        // statement could keep a previous tile's value instead of inserting NULL.
        stmt.clearBindings();

        Integer x = entity.getX();
        if (x != null) {
            stmt.bindLong(1, x);
        }

        Integer y = entity.getY();
        if (y != null) {
            stmt.bindLong(2, y);
        }

        Integer z = entity.getZ();
        if (z != null) {
            stmt.bindLong(3, z);
        }

        Integer s = entity.getS();
        if (s != null) {
            stmt.bindLong(4, s);
        }

        // A null image is left unbound and ends up as NULL, and a non-null array is bound as a
        // BLOB at parameter 5.
        byte[] image = entity.getImage();
        if (image != null) {
            stmt.bindBlob(5, image);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyTile entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the
        // two must be changed together.
        stmt.clearBindings();

        Integer x = entity.getX();
        if (x != null) {
            stmt.bindLong(1, x);
        }

        Integer y = entity.getY();
        if (y != null) {
            stmt.bindLong(2, y);
        }

        Integer z = entity.getZ();
        if (z != null) {
            stmt.bindLong(3, z);
        }

        Integer s = entity.getS();
        if (s != null) {
            stmt.bindLong(4, s);
        }

        byte[] image = entity.getImage();
        if (image != null) {
            stmt.bindBlob(5, image);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The tiles table has no key column, so no key is read.
        return null;
    }

    @Override
    public MyTile readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL x, y, z or s gives a null Integer
        // and a NULL image gives a null array.
        MyTile entity = new MyTile( //
                cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // x
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // y
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // z
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // s
                cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4) // image
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MyTile entity, int offset) {
        // Refills an existing entity in place with the same column offsets as the constructor path
        // above.
        entity.setX(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setY(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setZ(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setS(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setImage(cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4));
    }

    @Override
    protected final Void updateKeyAfterInsert(MyTile entity, long rowId) {
        // No key column exists, so there is nothing to copy from the new row id into the entity.
        return null;
    }

    @Override
    public Void getKey(MyTile entity) {
        return null;
    }

    @Override
    public boolean hasKey(MyTile entity) {
        // Always false, as no tile carries a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
