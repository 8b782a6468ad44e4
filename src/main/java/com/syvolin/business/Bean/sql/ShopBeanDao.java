/*
 * Maps ShopBean objects to the SHOP_BEAN table for greenDAO's AbstractDao. The three Properties
 * ordinals fix the column order shared by createTable, both bindValues (parameter ordinal plus
 * one) and both readEntity (column offset plus ordinal). AbstractDao calls these hooks on insert,
 * update and load, and updateKeyAfterInsert copies each generated row id back into the bean, so
 * all of them must change together.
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
 * DAO for table "SHOP_BEAN", in the shape greenDAO's generator writes.
 */
public class ShopBeanDao extends AbstractDao<ShopBean, Long> {

    public static final String TABLENAME = "SHOP_BEAN";

    /**
     * Properties of entity ShopBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the "_id" key; ordinals double as the cursor offsets added in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ShopName = new Property(1, String.class, "shopName", false, "SHOP_NAME");
        public final static Property ShopType = new Property(2, String.class, "shopType", false, "SHOP_TYPE");
    }

    public ShopBeanDao(DaoConfig config) {
        super(config);
    }

    public ShopBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, an existing table leaves the statement without effect instead
        // of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"SHOP_NAME\" TEXT," +
                "\"SHOP_TYPE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopBean entity) {
        // Needed because statements are reused; a null shopName or shopType would otherwise keep
        // the value from the previous bind.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound id inserts NULL, so SQLite assigns the next AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String shopName_ = entity.shopName;
        if (shopName_ != null) {
            stmt.bindString(2, shopName_);
        }

        String shopType_ = entity.shopType;
        if (shopType_ != null) {
            stmt.bindString(3, shopType_);
        }
    }

    /**
     * Variant for a raw Android SQLiteStatement, binding the same indexes as the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String shopName_ = entity.shopName;
        if (shopName_ != null) {
            stmt.bindString(2, shopName_);
        }

        String shopType_ = entity.shopType;
        if (shopType_ != null) {
            stmt.bindString(3, shopType_);
        }
    }

    /**
     * Reads the key at the first column of this entity, which sits at offset.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * With offset 4 in a joined cursor, id is column 4, shopName 5 and shopType 6.
     */
    @Override
    public ShopBean readEntity(Cursor cursor, int offset) {
        return new ShopBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
    }

    /**
     * Refills an instance that is already held, keeping cached objects in line with the row.
     */
    @Override
    public void readEntity(Cursor cursor, ShopBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.shopName = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.shopType = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }

    /**
     * Gives the bean its SQLite row id so that further update and delete calls find it.
     */
    @Override
    protected final Long updateKeyAfterInsert(ShopBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ShopBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this throws NullPointerException for a null entity.
     */
    @Override
    public boolean hasKey(ShopBean entity) {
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
