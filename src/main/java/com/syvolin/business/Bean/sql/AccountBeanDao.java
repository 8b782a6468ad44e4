/*
 * Maps AccountBean objects to the six-column ACCOUNT_BEAN table for greenDAO's AbstractDao, which
 * routes every insert, update and load through these overrides. On write, bindValues puts the key
 * and five string fields into statement parameters 1 to 6. On read, readKey and readEntity take
 * the same columns from a cursor starting at offset. Properties, createTable, bindValues and
 * readEntity share that column order, so a schema change must touch all four. The id column is the
 * key, exposed by readKey, getKey and hasKey and filled in after insert by updateKeyAfterInsert.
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
 * DAO for table "ACCOUNT_BEAN", in the shape greenDAO's generator writes.
 */
public class AccountBeanDao extends AbstractDao<AccountBean, Long> {

    public static final String TABLENAME = "ACCOUNT_BEAN";

    /**
     * Properties of entity AccountBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each ordinal is the column's position in createTable and the bind index minus one:
         * SaveTime is ordinal 1, bound at 2, read at offset + 1.
         */
        public final static Property SaveTime = new Property(1, String.class, "saveTime", false, "SAVE_TIME");
        public final static Property Money = new Property(2, String.class, "money", false, "MONEY");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property ShopName = new Property(4, String.class, "shopName", false, "SHOP_NAME");
        public final static Property Detail = new Property(5, String.class, "detail", false, "DETAIL");
    }

    public AccountBeanDao(DaoConfig config) {
        super(config);
    }

    public AccountBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column here is UNIQUE, so duplicate saveTime or shopName values are stored as
        // separate rows. Every value column is TEXT, so money compares as a string: "100" sorts
        // before "20".
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"SAVE_TIME\" TEXT," +
                "\"MONEY\" TEXT," +
                "\"TYPE\" TEXT," +
                "\"SHOP_NAME\" TEXT," +
                "\"DETAIL\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountBean entity) {
        // The statement can be reused from a previous row; clearing bindings first ensures a null
        // field becomes NULL instead of inheriting that row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound id inserts NULL, so SQLite assigns the next AUTOINCREMENT id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String saveTime_ = entity.saveTime;
        if (saveTime_ != null) {
            stmt.bindString(2, saveTime_);
        }

        String money_ = entity.money;
        if (money_ != null) {
            stmt.bindString(3, money_);
        }

        String type_ = entity.type;
        if (type_ != null) {
            stmt.bindString(4, type_);
        }

        String shopName_ = entity.shopName;
        if (shopName_ != null) {
            stmt.bindString(5, shopName_);
        }

        // Like every field above, a null detail is skipped, which stores NULL in the column.
        String detail_ = entity.detail;
        if (detail_ != null) {
            stmt.bindString(6, detail_);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String saveTime_ = entity.saveTime;
        if (saveTime_ != null) {
            stmt.bindString(2, saveTime_);
        }

        String money_ = entity.money;
        if (money_ != null) {
            stmt.bindString(3, money_);
        }

        String type_ = entity.type;
        if (type_ != null) {
            stmt.bindString(4, type_);
        }

        String shopName_ = entity.shopName;
        if (shopName_ != null) {
            stmt.bindString(5, shopName_);
        }

        String detail_ = entity.detail;
        if (detail_ != null) {
            stmt.bindString(6, detail_);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks this entity's first column in the cursor; a NULL key maps to null, not
        // getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AccountBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 5 into the constructor in Properties order; for
        // example, offset + 4 becomes shopName. NULL columns stay null.
        return new AccountBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)
        );
    }

    @Override
    public void readEntity(Cursor cursor, AccountBean entity, int offset) {
        // Updates an existing instance in place, overwriting all six fields, including those now
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.saveTime = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.money = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.type = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.shopName = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.detail = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }

    @Override
    protected final Long updateKeyAfterInsert(AccountBean entity, long rowId) {
        // Puts the SQLite row id into the entity and returns it as the key, so the bean knows its
        // id after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AccountBean entity) {
        // A null entity, or one never inserted, yields null here.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountBean entity) {
        // No null check on entity, unlike getKey; true only once an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True since the id and fields stay writable after construction, which
        // updateKeyAfterInsert and the in-place readEntity need.
        return true;
    }
}
