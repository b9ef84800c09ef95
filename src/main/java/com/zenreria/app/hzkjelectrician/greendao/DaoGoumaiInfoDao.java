/*
 * Stores DaoGoumaiInfo objects in the DAO_GOUMAI_INFO table through greenDAO: one nullable Long
 * key and three optional text columns. Inserting with a null id lets SQLite assign the rowid,
 * which is written back to the entity. The binders and readers use ordinal n as cursor column
 * offset + n and parameter n + 1.
 */
package com.zenreria.app.hzkjelectrician.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zenreria.app.hzkjelectrician.bean.DaoGoumaiInfo;

/**
 * DAO for table "DAO_GOUMAI_INFO".
 */
public class DaoGoumaiInfoDao extends AbstractDao<DaoGoumaiInfo, Long> {

    public static final String TABLENAME = "DAO_GOUMAI_INFO";

    /**
     * Properties of entity DaoGoumaiInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The nullable key lets the database generate ids for new rows.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property TimeStr = new Property(2, String.class, "timeStr", false, "TIME_STR");
        public final static Property UserImg = new Property(3, String.class, "userImg", false, "USER_IMG");
    }

    public DaoGoumaiInfoDao(DaoConfig config) {
        super(config);
    }

    public DaoGoumaiInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Apart from _id, every column is TEXT with no NOT NULL, so any of the three strings may
        // be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DAO_GOUMAI_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_NAME\" TEXT ," + // 1: userName
                "\"TIME_STR\" TEXT ," + // 2: timeStr
                "\"USER_IMG\" TEXT);"); // 3: userImg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAO_GOUMAI_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DaoGoumaiInfo entity) {
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so SQLite assigns the key. Clearing beforehand
        // stops a stale id from the previous entity being reused.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each string binds only when non-null; otherwise the cleared parameter writes NULL. For
        // example, userImg with ordinal 3 goes to parameter 4.
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String timeStr = entity.getTimeStr();
        if (timeStr != null) {
            stmt.bindString(3, timeStr);
        }

        String userImg = entity.getUserImg();
        if (userImg != null) {
            stmt.bindString(4, userImg);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DaoGoumaiInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String timeStr = entity.getTimeStr();
        if (timeStr != null) {
            stmt.bindString(3, timeStr);
        }

        String userImg = entity.getUserImg();
        if (userImg != null) {
            stmt.bindString(4, userImg);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is null-checked because the column allows NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DaoGoumaiInfo readEntity(Cursor cursor, int offset) {
        // Every column is null-checked, so a stored NULL comes back as a Java null and never as an
        // empty string.
        DaoGoumaiInfo entity = new DaoGoumaiInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // timeStr
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // userImg
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DaoGoumaiInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimeStr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserImg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(DaoGoumaiInfo entity, long rowId) {
        // Writes the rowid SQLite chose back into the entity after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DaoGoumaiInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DaoGoumaiInfo entity) {
        // A null id means the entity has not been stored yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
