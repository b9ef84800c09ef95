/*
 * Persists DaoLastPosBean records in the DAO_LAST_POS_BEAN table with greenDAO: a nullable
 * generated key plus three required integers, type, level and position. The binders and readers
 * share one fixed column order, and a null id on insert lets SQLite choose the key, which
 * updateKeyAfterInsert copies back.
 */
package com.zenreria.app.hzkjelectrician.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zenreria.app.hzkjelectrician.bean.DaoLastPosBean;

/**
 * DAO for table "DAO_LAST_POS_BEAN".
 */
public class DaoLastPosBeanDao extends AbstractDao<DaoLastPosBean, Long> {

    public static final String TABLENAME = "DAO_LAST_POS_BEAN";

    /**
     * Properties of entity DaoLastPosBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * type, level and position are primitive ints mapped to NOT NULL columns, so every row
         * carries all three.
         */
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Level = new Property(2, int.class, "level", false, "LEVEL");
        public final static Property Position = new Property(3, int.class, "position", false, "POSITION");
    }

    public DaoLastPosBeanDao(DaoConfig config) {
        super(config);
    }

    public DaoLastPosBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No uniqueness is declared on type and level, so the table itself allows several rows
        // with the same pair.
        db.execSQL("CREATE TABLE " + constraint + "\"DAO_LAST_POS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"LEVEL\" INTEGER NOT NULL ," + // 2: level
                "\"POSITION\" INTEGER NOT NULL);"); // 3: position
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAO_LAST_POS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DaoLastPosBean entity) {
        stmt.clearBindings();

        // A null id stays unbound after clearBindings, so the insert stores NULL and SQLite
        // generates the rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // The three ints are always bound; for example, position with ordinal 3 binds at parameter
        // 4.
        stmt.bindLong(2, entity.getType());

        stmt.bindLong(3, entity.getLevel());

        stmt.bindLong(4, entity.getPosition());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DaoLastPosBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        stmt.bindLong(2, entity.getType());

        stmt.bindLong(3, entity.getLevel());

        stmt.bindLong(4, entity.getPosition());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key needs a null check here; the other columns are NOT NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DaoLastPosBean readEntity(Cursor cursor, int offset) {
        // Integer columns are read straight with getInt at offset + 1 to offset + 3 because the
        // schema forbids NULL in them.
        DaoLastPosBean entity = new DaoLastPosBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // type
                cursor.getInt(offset + 2), // level
                cursor.getInt(offset + 3) // position
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DaoLastPosBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setLevel(cursor.getInt(offset + 2));
        entity.setPosition(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(DaoLastPosBean entity, long rowId) {
        // Stores the generated rowid in the entity so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DaoLastPosBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DaoLastPosBean entity) {
        // Reports the entity as stored only when it already has an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
