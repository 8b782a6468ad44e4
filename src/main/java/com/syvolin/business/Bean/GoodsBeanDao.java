/*
 * Maps GoodsBean objects to rows of the GOODS_BEAN table for greenDAO, with eight columns: the _id
 * key and seven text fields. The two bindValues forms feed insert and update statements, one for
 * greenDAO's Database statements and one for the platform SQLiteStatement. The two readEntity
 * forms build or refill an entity from a cursor row. All of them use one fixed order, that of
 * Properties and the CREATE statement, so a field added to GoodsBean must be added at the same
 * position everywhere.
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
         * Each Property gives the ordinal, Java type, field name, whether it is the key, and the
         * column name. Queries such as Properties.Addid.eq build their SQL from these.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Goods = new Property(2, String.class, "goods", false, "GOODS");
        public final static Property Num = new Property(3, String.class, "num", false, "NUM");
        public final static Property Price = new Property(4, String.class, "price", false, "PRICE");
        public final static Property Sum = new Property(5, String.class, "sum", false, "SUM");
        public final static Property Addid = new Property(6, String.class, "addid", false, "ADDID");
        public final static Property Goodsid = new Property(7, String.class, "goodsid", false, "GOODSID");
    }

    public GoodsBeanDao(DaoConfig config) {
        super(config);
    }

    public GoodsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty when ifNotExists is false, so the CREATE then fails if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every value column is TEXT, so num, price and sum compare and sort as strings in SQL;
        // for example, "10" sorts before "9".
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TIME\" TEXT," +
                "\"GOODS\" TEXT," +
                "\"NUM\" TEXT," +
                "\"PRICE\" TEXT," +
                "\"SUM\" TEXT," +
                "\"ADDID\" TEXT," +
                "\"GOODSID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodsBean entity) {
        // Bindings from the previous entity are cleared first, since null fields below are skipped
        // and would otherwise keep old values.
        stmt.clearBindings();

        Long id = entity.getId();
        // With no id, the key is left unbound and SQLite picks the next AUTOINCREMENT value. With
        // an id, insertOrReplace overwrites the row with that key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String time_ = entity.time;
        if (time_ != null) {
            stmt.bindString(2, time_);
        }

        String goods_ = entity.goods;
        if (goods_ != null) {
            stmt.bindString(3, goods_);
        }

        String num_ = entity.num;
        if (num_ != null) {
            stmt.bindString(4, num_);
        }

        String price_ = entity.price;
        if (price_ != null) {
            stmt.bindString(5, price_);
        }

        String sum_ = entity.sum;
        if (sum_ != null) {
            stmt.bindString(6, sum_);
        }

        String addid_ = entity.addid;
        if (addid_ != null) {
            stmt.bindString(7, addid_);
        }

        String goodsid_ = entity.goodsid;
        if (goodsid_ != null) {
            stmt.bindString(8, goodsid_);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodsBean entity) {
        // Same bindings as above for the platform statement type; the two must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String time_ = entity.time;
        if (time_ != null) {
            stmt.bindString(2, time_);
        }

        String goods_ = entity.goods;
        if (goods_ != null) {
            stmt.bindString(3, goods_);
        }

        String num_ = entity.num;
        if (num_ != null) {
            stmt.bindString(4, num_);
        }

        String price_ = entity.price;
        if (price_ != null) {
            stmt.bindString(5, price_);
        }

        String sum_ = entity.sum;
        if (sum_ != null) {
            stmt.bindString(6, sum_);
        }

        String addid_ = entity.addid;
        if (addid_ != null) {
            stmt.bindString(7, addid_);
        }

        String goodsid_ = entity.goodsid;
        if (goodsid_ != null) {
            stmt.bindString(8, goodsid_);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read here; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GoodsBean readEntity(Cursor cursor, int offset) {
        // Index offset + n holds the column of ordinal n; for example, with offset 0 the price is
        // read from index 4.
        return new GoodsBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7)
        );
    }

    @Override
    public void readEntity(Cursor cursor, GoodsBean entity, int offset) {
        // Overwrites every field of an existing entity, key included, with the row's values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.time = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.goods = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.num = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.price = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.sum = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.addid = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.goodsid = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    }

    @Override
    protected final Long updateKeyAfterInsert(GoodsBean entity, long rowId) {
        // Puts the new row id into the entity, so callers see the key right after an insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GoodsBean entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GoodsBean entity) {
        // Expects a non-null entity; true means greenDAO treats it as already having a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
