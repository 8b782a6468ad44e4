/*
 * Maps StockBean objects to the eight-column STOCK_BEAN table for greenDAO's AbstractDao, which
 * routes every insert, update and load through these overrides. On write, bindValues copies the
 * key and seven string fields into statement parameters 1 to 8. On read, readKey and readEntity
 * take the same columns from a cursor starting at offset. Properties, createTable, bindValues and
 * readEntity share that column order, so adding or moving a field means editing all four together.
 * The id column is the key: readKey, getKey and hasKey expose it, and updateKeyAfterInsert fills
 * it in after SQLite assigns a row id.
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
 * DAO for table "STOCK_BEAN", in the shape greenDAO's generator writes.
 */
public class StockBeanDao extends AbstractDao<StockBean, Long> {

    public static final String TABLENAME = "STOCK_BEAN";

    /**
     * Properties of entity StockBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Cost = new Property(2, String.class, "cost", false, "COST");
        /**
         * IN is an SQL keyword; the column works only because createTable and greenDAO's SQL quote
         * every identifier in double quotes.
         */
        public final static Property In = new Property(3, String.class, "in", false, "IN");
        public final static Property Out = new Property(4, String.class, "out", false, "OUT");
        public final static Property Stock = new Property(5, String.class, "stock", false, "STOCK");
        public final static Property GoodsId = new Property(6, String.class, "goodsId", false, "GOODS_ID");
        /**
         * Price is the last ordinal, 7, so it binds at index 8 and reads at offset + 7.
         */
        public final static Property Price = new Property(7, String.class, "price", false, "PRICE");
    }

    public StockBeanDao(DaoConfig config) {
        super(config);
    }

    public StockBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // NAME is the only column with a UNIQUE constraint; GOODS_ID has none, so several rows can
        // share a goodsId, and a lookup by it can match more than one row. All value columns are
        // TEXT and compare as strings, so "10" orders before "9".
        db.execSQL("CREATE TABLE " + constraint + "\"STOCK_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NAME\" TEXT UNIQUE," +
                "\"COST\" TEXT," +
                "\"IN\" TEXT," +
                "\"OUT\" TEXT," +
                "\"STOCK\" TEXT," +
                "\"GOODS_ID\" TEXT," +
                "\"PRICE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STOCK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StockBean entity) {
        // Statements are reused across rows, so stale bindings are cleared first; without this, a
        // null field would silently keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite picks the next AUTOINCREMENT id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name_ = entity.name;
        if (name_ != null) {
            stmt.bindString(2, name_);
        }

        String cost_ = entity.cost;
        if (cost_ != null) {
            stmt.bindString(3, cost_);
        }

        // Each null field is skipped, which stores NULL; the same check repeats for every column
        // below.
        String in_ = entity.in;
        if (in_ != null) {
            stmt.bindString(4, in_);
        }

        String out_ = entity.out;
        if (out_ != null) {
            stmt.bindString(5, out_);
        }

        String stock_ = entity.stock;
        if (stock_ != null) {
            stmt.bindString(6, stock_);
        }

        String goodsId_ = entity.goodsId;
        if (goodsId_ != null) {
            stmt.bindString(7, goodsId_);
        }

        String price_ = entity.price;
        if (price_ != null) {
            stmt.bindString(8, price_);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StockBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name_ = entity.name;
        if (name_ != null) {
            stmt.bindString(2, name_);
        }

        String cost_ = entity.cost;
        if (cost_ != null) {
            stmt.bindString(3, cost_);
        }

        String in_ = entity.in;
        if (in_ != null) {
            stmt.bindString(4, in_);
        }

        String out_ = entity.out;
        if (out_ != null) {
            stmt.bindString(5, out_);
        }

        String stock_ = entity.stock;
        if (stock_ != null) {
            stmt.bindString(6, stock_);
        }

        String goodsId_ = entity.goodsId;
        if (goodsId_ != null) {
            stmt.bindString(7, goodsId_);
        }

        String price_ = entity.price;
        if (price_ != null) {
            stmt.bindString(8, price_);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; a NULL key becomes null
        // rather than getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StockBean readEntity(Cursor cursor, int offset) {
        // Columns offset through offset + 7 map to the constructor arguments in Properties order;
        // for example, offset + 3 becomes in. The isNull guards keep NULL columns as null.
        return new StockBean(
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
    public void readEntity(Cursor cursor, StockBean entity, int offset) {
        // Overwrites all eight fields of an existing instance, including ones that are now NULL,
        // instead of creating a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.cost = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.in = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.out = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.stock = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.goodsId = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.price = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    }

    @Override
    protected final Long updateKeyAfterInsert(StockBean entity, long rowId) {
        // Copies the SQLite row id into the entity and returns it as the key, so a bean saved with
        // a null id carries its id afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StockBean entity) {
        // A null entity gives null rather than throwing, as does an entity not yet inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StockBean entity) {
        // Dereferences entity without a check; true only after an id is assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because the id and all fields are writable after construction, which
        // updateKeyAfterInsert and the in-place readEntity rely on.
        return true;
    }
}
