/*
 * Maps MainShopBean objects to the MAIN_SHOP_BEAN table for greenDAO's AbstractDao. Properties
 * gives ordinals 0 to 2 and their column names, which createTable, both bindValues (ordinal plus
 * one) and both readEntity (offset plus ordinal) must follow in the same order. The base class
 * drives these hooks on insert, update and load, then stores the generated row id back through
 * updateKeyAfterInsert.
 */
package com.syvolin.business.Bean.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MAIN_SHOP_BEAN", in the shape greenDAO's generator writes.
 */
public class MainShopBeanDao extends AbstractDao<MainShopBean, Long> {

    public static final String TABLENAME = "MAIN_SHOP_BEAN";

    /**
     * Properties of entity MainShopBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key maps to "_id"; ordinals 0, 1 and 2 are the cursor offsets that readEntity adds.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Num = new Property(1, String.class, "num", false, "NUM");
        public final static Property MainShop = new Property(2, String.class, "mainShop", false, "MAIN_SHOP");
    }

    public MainShopBeanDao(DaoConfig config) {
        super(config);
    }

    public MainShopBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SQLite rejects a second row with the same non-null NUM, but allows any number of rows
        // whose NUM is NULL, since NULLs count as distinct.
        db.execSQL("CREATE TABLE " + constraint + "\"MAIN_SHOP_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NUM\" TEXT UNIQUE," +
                "\"MAIN_SHOP\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAIN_SHOP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MainShopBean entity) {
        // Statements are reused, so clearing stops a null num or mainShop from keeping the
        // previous bean's bound value.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving parameter 1 unbound inserts NULL, and SQLite then picks the next AUTOINCREMENT
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String num_ = entity.num;
        if (num_ != null) {
            stmt.bindString(2, num_);
        }

        String mainShop_ = entity.mainShop;
        if (mainShop_ != null) {
            stmt.bindString(3, mainShop_);
        }
    }

    /**
     * Raw Android SQLiteStatement variant; its parameter indexes must match the DatabaseStatement
     * one.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MainShopBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String num_ = entity.num;
        if (num_ != null) {
            stmt.bindString(2, num_);
        }

        String mainShop_ = entity.mainShop;
        if (mainShop_ != null) {
            stmt.bindString(3, mainShop_);
        }
    }

    /**
     * Reads only the key column, at the start offset of this entity's columns.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * With offset 2 in a joined cursor, id comes from column 2, num from 3 and mainShop from 4.
     */
    @Override
    public MainShopBean readEntity(Cursor cursor, int offset) {
        return new MainShopBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
    }

    /**
     * Overwrites the fields of an instance already held, which keeps cached and caller-held
     * objects current.
     */
    @Override
    public void readEntity(Cursor cursor, MainShopBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.num = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.mainShop = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }

    /**
     * Copies the new row id into the bean so update and delete can address the stored row.
     */
    @Override
    protected final Long updateKeyAfterInsert(MainShopBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MainShopBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId directly, so a null entity throws NullPointerException, unlike getKey above.
     */
    @Override
    public boolean hasKey(MainShopBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows update and refresh on this entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
