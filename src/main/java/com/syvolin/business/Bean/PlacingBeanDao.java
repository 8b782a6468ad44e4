/*
 * Maps PlacingBean objects to the three-column PLACING_BEAN table for greenDAO's AbstractDao,
 * which performs every read and write through these overrides. Writes bind fields to parameters 1
 * to 3 and reads take cursor columns offset to offset + 2, both in Properties order. That order
 * also fixes the column order in createTable, so all four must change together.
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
 * DAO for table "PLACING_BEAN", in the shape greenDAO's generator writes.
 */
public class PlacingBeanDao extends AbstractDao<PlacingBean, Long> {

    public static final String TABLENAME = "PLACING_BEAN";

    /**
     * Properties of entity PlacingBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Goods = new Property(1, String.class, "goods", false, "GOODS");
        /**
         * Each ordinal equals the column position in createTable and the bind index minus one: Num
         * is ordinal 2, bound at 3, read at offset + 2.
         */
        public final static Property Num = new Property(2, String.class, "num", false, "NUM");
    }

    public PlacingBeanDao(DaoConfig config) {
        super(config);
    }

    public PlacingBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // NUM is TEXT, so stored values compare as strings: "10" sorts before "9".
        db.execSQL("CREATE TABLE " + constraint + "\"PLACING_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"GOODS\" TEXT UNIQUE," +
                "\"NUM\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLACING_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlacingBean entity) {
        // A reused statement keeps its old bindings, so clearing first makes a null field become
        // NULL rather than the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving a null id unbound inserts NULL, so SQLite assigns the next AUTOINCREMENT row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String goods_ = entity.goods;
        if (goods_ != null) {
            stmt.bindString(2, goods_);
        }

        String num_ = entity.num;
        if (num_ != null) {
            stmt.bindString(3, num_);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlacingBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String goods_ = entity.goods;
        if (goods_ != null) {
            stmt.bindString(2, goods_);
        }

        String num_ = entity.num;
        if (num_ != null) {
            stmt.bindString(3, num_);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key reads back as null, not the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PlacingBean readEntity(Cursor cursor, int offset) {
        return new PlacingBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
    }

    @Override
    public void readEntity(Cursor cursor, PlacingBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.goods = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.num = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }

    @Override
    protected final Long updateKeyAfterInsert(PlacingBean entity, long rowId) {
        // Writes the new row id back into the entity, so a bean inserted with a null id now
        // carries its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PlacingBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PlacingBean entity) {
        // Reads entity without a null check, unlike getKey; true only once an id has been set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
