/*
 * Maps MenuListBean objects to the MENU_LIST_BEAN table through greenDAO's AbstractDao hooks.
 * Properties fixes five ordinals with their column names. createTable declares the columns in that
 * order, bindValues fills parameter ordinal plus one, and readEntity reads column offset plus
 * ordinal. AbstractDao calls these during insert, update, load and query, and updateKeyAfterInsert
 * returns the generated id to the bean. Adding or moving a column means editing Properties, the
 * CREATE statement, both bindValues and both readEntity together.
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
 * DAO for table "MENU_LIST_BEAN", in the shape greenDAO's generator writes.
 */
public class MenuListBeanDao extends AbstractDao<MenuListBean, Long> {

    public static final String TABLENAME = "MENU_LIST_BEAN";

    /**
     * Properties of entity MenuListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * "_id" is the key at ordinal 0; the other ordinals give the cursor positions readEntity
         * adds to the offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Position = new Property(1, String.class, "position", false, "POSITION");
        public final static Property GoodsName = new Property(2, String.class, "goodsName", false, "GOODS_NAME");
        public final static Property Price = new Property(3, String.class, "price", false, "PRICE");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
    }

    public MenuListBeanDao(DaoConfig config) {
        super(config);
    }

    public MenuListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns the statement into a no-op on an existing table rather than an
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // position, price and time are all TEXT, so ordering and comparison are by string; for
        // example position "10" sorts before "2".
        db.execSQL("CREATE TABLE " + constraint + "\"MENU_LIST_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"POSITION\" TEXT," +
                "\"GOODS_NAME\" TEXT," +
                "\"PRICE\" TEXT," +
                "\"TIME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENU_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MenuListBean entity) {
        // Clearing matters because statements are reused: a null field would otherwise send the
        // previous bean's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // With no id, parameter 1 stays NULL and SQLite generates the next AUTOINCREMENT id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String position_ = entity.position;
        if (position_ != null) {
            stmt.bindString(2, position_);
        }

        String goodsName_ = entity.goodsName;
        if (goodsName_ != null) {
            stmt.bindString(3, goodsName_);
        }

        String price_ = entity.price;
        if (price_ != null) {
            stmt.bindString(4, price_);
        }

        String time_ = entity.time;
        if (time_ != null) {
            stmt.bindString(5, time_);
        }
    }

    /**
     * Raw Android SQLiteStatement version; it must bind the same indexes as the DatabaseStatement
     * version.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MenuListBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String position_ = entity.position;
        if (position_ != null) {
            stmt.bindString(2, position_);
        }

        String goodsName_ = entity.goodsName;
        if (goodsName_ != null) {
            stmt.bindString(3, goodsName_);
        }

        String price_ = entity.price;
        if (price_ != null) {
            stmt.bindString(4, price_);
        }

        String time_ = entity.time;
        if (time_ != null) {
            stmt.bindString(5, time_);
        }
    }

    /**
     * offset marks where this entity's columns begin, for example 0 when selecting from this table
     * alone.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Creates a new bean from five columns; with offset 3, id is read at 3 and time at 7.
     */
    @Override
    public MenuListBean readEntity(Cursor cursor, int offset) {
        return new MenuListBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)
        );
    }

    /**
     * Updates an existing object in place, so references already handed out and cached in the
     * identity scope see the stored values.
     */
    @Override
    public void readEntity(Cursor cursor, MenuListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.position = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.goodsName = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.price = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.time = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
    }

    /**
     * Stores SQLite's row id in the bean so later update and delete calls target its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(MenuListBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity yields null here, whereas hasKey throws for one.
     */
    @Override
    public Long getKey(MenuListBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MenuListBean entity) {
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
