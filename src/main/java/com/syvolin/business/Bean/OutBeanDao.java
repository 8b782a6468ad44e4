/*
 * Maps OutBean objects to rows of the OUT_BEAN table for greenDAO: _id as an autoincrement key,
 * and time, title, event and money as text. Schema, bindings and cursor reads all follow the
 * ordinals in Properties, binding at ordinal plus one and reading at offset plus ordinal. The DAO
 * is built by DaoSession, and its table is made by DaoMaster together with the other four.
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
 * DAO for table "OUT_BEAN", in the shape greenDAO's generator writes.
 */
public class OutBeanDao extends AbstractDao<OutBean, Long> {

    public static final String TABLENAME = "OUT_BEAN";

    /**
     * Properties of entity OutBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Money is a String here, so any arithmetic on it needs parsing by the caller.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Event = new Property(3, String.class, "event", false, "EVENT");
        public final static Property Money = new Property(4, String.class, "money", false, "MONEY");
    }

    public OutBeanDao(DaoConfig config) {
        super(config);
    }

    public OutBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Chooses between failing on an existing table and keeping it silently.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match Properties; for example, MONEY is fifth, ordinal 4, bound
        // at index 5.
        db.execSQL("CREATE TABLE " + constraint + "\"OUT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TIME\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"EVENT\" TEXT," +
                "\"MONEY\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists keeps the call from failing when the table is absent, as DevOpenHelper relies
        // on.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OUT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OutBean entity) {
        // Clears old bindings so a null field ends up as SQL NULL rather than the previous
        // record's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unset id lets SQLite choose the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String time_ = entity.time;
        if (time_ != null) {
            stmt.bindString(2, time_);
        }

        String title_ = entity.title;
        if (title_ != null) {
            stmt.bindString(3, title_);
        }

        String event_ = entity.event;
        if (event_ != null) {
            stmt.bindString(4, event_);
        }

        String money_ = entity.money;
        if (money_ != null) {
            stmt.bindString(5, money_);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OutBean entity) {
        // The platform SQLiteStatement twin of the method above, with the same indexes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String time_ = entity.time;
        if (time_ != null) {
            stmt.bindString(2, time_);
        }

        String title_ = entity.title;
        if (title_ != null) {
            stmt.bindString(3, title_);
        }

        String event_ = entity.event;
        if (event_ != null) {
            stmt.bindString(4, event_);
        }

        String money_ = entity.money;
        if (money_ != null) {
            stmt.bindString(5, money_);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key, at the start of this entity's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OutBean readEntity(Cursor cursor, int offset) {
        // With offset 0, title comes from index 2 and money from index 4; a NULL column becomes
        // null.
        return new OutBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)
        );
    }

    @Override
    public void readEntity(Cursor cursor, OutBean entity, int offset) {
        // Refills an existing object in place, key included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.time = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.event = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.money = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
    }

    @Override
    protected final Long updateKeyAfterInsert(OutBean entity, long rowId) {
        // The generated row id is stored back on the entity for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OutBean entity) {
        // Null-tolerant: no entity means no key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OutBean entity) {
        // Only the id decides; the other fields play no part.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
