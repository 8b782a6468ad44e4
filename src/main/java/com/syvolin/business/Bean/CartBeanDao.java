/*
 * Maps CartBean objects to rows of the CART_BEAN table for greenDAO. createTable and dropTable
 * write the schema. bindValues fills an insert or update statement from an entity, and the
 * readEntity forms build or refill one from a cursor row starting at a given offset. Column
 * positions are shared by Properties, the CREATE statement and the bind and read code, so any new
 * field has to be added to all of them in the same order.
 */
package com.syvolin.business.Bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CART_BEAN", in the shape greenDAO's generator writes.
 */
public class CartBeanDao extends AbstractDao<CartBean, Long> {

    public static final String TABLENAME = "CART_BEAN";

    /**
     * Properties of entity CartBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key, mapped to column _id; binding uses ordinal plus one, and reading
         * uses offset plus ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Money = new Property(2, String.class, "money", false, "MONEY");
        public final static Property Addid = new Property(3, String.class, "addid", false, "ADDID");
    }

    public CartBeanDao(DaoConfig config) {
        super(config);
    }

    public CartBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CART_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TIME\" TEXT," +
                "\"MONEY\" TEXT," +
                "\"ADDID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CART_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CartBean entity) {
        // Clearing first matters because the statement is reused: a null field skips its bind and
        // so stays SQL NULL instead of keeping the last entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the next AUTOINCREMENT key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String time_ = entity.time;
        if (time_ != null) {
            stmt.bindString(2, time_);
        }

        String money_ = entity.money;
        if (money_ != null) {
            stmt.bindString(3, money_);
        }

        String addid_ = entity.addid;
        if (addid_ != null) {
            stmt.bindString(4, addid_);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CartBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String time_ = entity.time;
        if (time_ != null) {
            stmt.bindString(2, time_);
        }

        String money_ = entity.money;
        if (money_ != null) {
            stmt.bindString(3, money_);
        }

        String addid_ = entity.addid;
        if (addid_ != null) {
            stmt.bindString(4, addid_);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at the given offset, mapping SQL NULL to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CartBean readEntity(Cursor cursor, int offset) {
        return new CartBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)
        );
    }

    /**
     * Fills an existing object instead of making a new one; the four columns are read in the same
     * order as in the constructor call above.
     */
    @Override
    public void readEntity(Cursor cursor, CartBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.time = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.money = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.addid = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }

    @Override
    protected final Long updateKeyAfterInsert(CartBean entity, long rowId) {
        // Writes the generated row id into the entity, so a new CartBean carries its key once
        // insert returns.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CartBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CartBean entity) {
        // Tells greenDAO whether the entity already has a key; unlike getKey, it expects a
        // non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
