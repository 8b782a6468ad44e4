/*
 * Maps GoodsBean objects to the GOODS_BEAN table through greenDAO's AbstractDao hooks. Properties
 * fixes each field's ordinal and column name, and createTable lays out the columns in that same
 * order. bindValues writes a bean into statement parameter ordinal plus one, and readEntity reads
 * cursor column offset plus ordinal. The base class calls these hooks for insert, update, load and
 * query, and calls updateKeyAfterInsert to hand the new row id back to the bean. Changing a column
 * means keeping Properties, the SQL, both bindValues and both readEntity in step.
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
 * DAO for table "GOODS_BEAN", in the shape greenDAO's generator writes.
 */
public class GoodsBeanDao extends AbstractDao<GoodsBean, Long> {

    public static final String TABLENAME = "GOODS_BEAN";

    /**
     * Properties of entity GoodsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column "_id"; each ordinal here is also the cursor offset that
         * readEntity adds.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SaveTime = new Property(1, String.class, "saveTime", false, "SAVE_TIME");
        public final static Property GoodsName = new Property(2, String.class, "goodsName", false, "GOODS_NAME");
        public final static Property Price = new Property(3, String.class, "price", false, "PRICE");
        public final static Property ShopName = new Property(4, String.class, "shopName", false, "SHOP_NAME");
    }

    public GoodsBeanDao(DaoConfig config) {
        super(config);
    }

    public GoodsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, instead
        // of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every value column is TEXT, so price and saveTime compare as strings in queries; for
        // example "10" sorts before "9".
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"SAVE_TIME\" TEXT," +
                "\"GOODS_NAME\" TEXT," +
                "\"PRICE\" TEXT," +
                "\"SHOP_NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodsBean entity) {
        // Statements are reused from one entity to the next, so without clearing, a null field
        // would keep the value bound for the previous bean.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next AUTOINCREMENT row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String saveTime_ = entity.saveTime;
        if (saveTime_ != null) {
            stmt.bindString(2, saveTime_);
        }

        String goodsName_ = entity.goodsName;
        if (goodsName_ != null) {
            stmt.bindString(3, goodsName_);
        }

        String price_ = entity.price;
        if (price_ != null) {
            stmt.bindString(4, price_);
        }

        String shopName_ = entity.shopName;
        if (shopName_ != null) {
            stmt.bindString(5, shopName_);
        }
    }

    /**
     * Same binding for a raw Android SQLiteStatement; parameter indexes must stay equal to those
     * in the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodsBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String saveTime_ = entity.saveTime;
        if (saveTime_ != null) {
            stmt.bindString(2, saveTime_);
        }

        String goodsName_ = entity.goodsName;
        if (goodsName_ != null) {
            stmt.bindString(3, goodsName_);
        }

        String price_ = entity.price;
        if (price_ != null) {
            stmt.bindString(4, price_);
        }

        String shopName_ = entity.shopName;
        if (shopName_ != null) {
            stmt.bindString(5, shopName_);
        }
    }

    /**
     * offset is where this entity's columns start in the cursor, for example 0 for a plain select
     * of this table.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new bean from five consecutive columns; with offset 5 in a joined cursor, id is
     * read at 5 and shopName at 9.
     */
    @Override
    public GoodsBean readEntity(Cursor cursor, int offset) {
        return new GoodsBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)
        );
    }

    /**
     * Refreshes an existing instance in place, so objects already held by callers and by the
     * identity scope take on the stored values.
     */
    @Override
    public void readEntity(Cursor cursor, GoodsBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.saveTime = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.goodsName = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.price = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.shopName = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
    }

    /**
     * Writes the SQLite row id into the bean so that later updates and deletes find its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(GoodsBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Tolerates a null entity by returning null; hasKey below calls getId directly and throws on
     * null.
     */
    @Override
    public Long getKey(GoodsBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GoodsBean entity) {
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
