/*
 * Maps DaoCollectBean objects to rows of the DAO_COLLECT_BEAN SQLite table for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The bindValues overloads write an
 * entity into a prepared statement. The readEntity and readKey methods rebuild entities and keys
 * from cursor columns. The column order is the same everywhere: property ordinal n is cursor
 * column offset + n and statement parameter n + 1, so the schema, the Properties list, the binders
 * and the readers must change together.
 */
package com.zenreria.app.hzkjelectrician.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zenreria.app.hzkjelectrician.bean.DaoCollectBean;

/**
 * DAO for table "DAO_COLLECT_BEAN".
 */
public class DaoCollectBeanDao extends AbstractDao<DaoCollectBean, Long> {

    /**
     * Matches the quoted table name used in createTable and dropTable; queries refer to the table
     * by this name.
     */
    public static final String TABLENAME = "DAO_COLLECT_BEAN";

    /**
     * Properties of entity DaoCollectBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a primitive long, so every entity carries an id and the caller, not SQLite,
         * chooses it.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Selection = new Property(2, String.class, "selection", false, "SELECTION");
        public final static Property Fenxi = new Property(3, String.class, "fenxi", false, "FENXI");
        public final static Property Answer = new Property(4, String.class, "answer", false, "ANSWER");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property Level = new Property(6, int.class, "level", false, "LEVEL");
        public final static Property NoteStr = new Property(7, String.class, "noteStr", false, "NOTE_STR");
        /**
         * The Java property name keeps its underscore, and greenDAO derives the PRACTICE_TIMES
         * column from it.
         */
        public final static Property Practice_times = new Property(8, int.class, "practice_times", false, "PRACTICE_TIMES");
        public final static Property Num = new Property(9, int.class, "num", false, "NUM");
        public final static Property Date = new Property(10, String.class, "date", false, "DATE");
    }

    /**
     * The session-less constructor serves schema or standalone use; the second links the DAO to a
     * DaoSession.
     */
    public DaoCollectBeanDao(DaoConfig config) {
        super(config);
    }

    public DaoCollectBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Unlike the other tables, _id here is NOT NULL, matching the primitive key. The int
        // columns are NOT NULL too, because a Java int has no null to store.
        db.execSQL("CREATE TABLE " + constraint + "\"DAO_COLLECT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT ," + // 1: title
                "\"SELECTION\" TEXT ," + // 2: selection
                "\"FENXI\" TEXT ," + // 3: fenxi
                "\"ANSWER\" TEXT ," + // 4: answer
                "\"TYPE\" INTEGER NOT NULL ," + // 5: type
                "\"LEVEL\" INTEGER NOT NULL ," + // 6: level
                "\"NOTE_STR\" TEXT ," + // 7: noteStr
                "\"PRACTICE_TIMES\" INTEGER NOT NULL ," + // 8: practice_times
                "\"NUM\" INTEGER NOT NULL ," + // 9: num
                "\"DATE\" TEXT);"); // 10: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes every stored row. With ifExists false, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAO_COLLECT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DaoCollectBean entity) {
        // Statements are reused across entities. Because null strings are skipped below, clearing
        // first makes their parameters read as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();

        // The id is always bound, so a plain insert of an id already in the table violates the
        // primary key.
        stmt.bindLong(1, entity.getId());

        // Parameter indexes are 1-based: title has ordinal 1 and goes to parameter 2.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String selection = entity.getSelection();
        if (selection != null) {
            stmt.bindString(3, selection);
        }

        String fenxi = entity.getFenxi();
        if (fenxi != null) {
            stmt.bindString(4, fenxi);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(5, answer);
        }

        // type, level, practice_times and num are primitives and always bound, which satisfies
        // their NOT NULL columns.
        stmt.bindLong(6, entity.getType());

        stmt.bindLong(7, entity.getLevel());

        String noteStr = entity.getNoteStr();
        if (noteStr != null) {
            stmt.bindString(8, noteStr);
        }

        stmt.bindLong(9, entity.getPractice_times());

        stmt.bindLong(10, entity.getNum());

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(11, date);
        }
    }

    /**
     * This overload does the same binding for a raw Android SQLiteStatement; both overloads must
     * stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DaoCollectBean entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String selection = entity.getSelection();
        if (selection != null) {
            stmt.bindString(3, selection);
        }

        String fenxi = entity.getFenxi();
        if (fenxi != null) {
            stmt.bindString(4, fenxi);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(5, answer);
        }

        stmt.bindLong(6, entity.getType());

        stmt.bindLong(7, entity.getLevel());

        String noteStr = entity.getNoteStr();
        if (noteStr != null) {
            stmt.bindString(8, noteStr);
        }

        stmt.bindLong(9, entity.getPractice_times());

        stmt.bindLong(10, entity.getNum());

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(11, date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, which is non-zero when the
        // row comes from a join; the key is read without a null check because the column is NOT
        // NULL.
        return cursor.getLong(offset + 0);
    }

    @Override
    public DaoCollectBean readEntity(Cursor cursor, int offset) {
        // Text columns are checked with isNull so a NULL becomes a Java null, not an empty string.
        // Integer columns are read directly because the schema forbids NULL there.
        DaoCollectBean entity = new DaoCollectBean( //
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // selection
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fenxi
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // answer
                cursor.getInt(offset + 5), // type
                cursor.getInt(offset + 6), // level
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // noteStr
                cursor.getInt(offset + 8), // practice_times
                cursor.getInt(offset + 9), // num
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // date
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DaoCollectBean entity, int offset) {
        // Refreshes an existing instance in place, with the same column-to-field mapping as the
        // constructor path.
        entity.setId(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSelection(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFenxi(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAnswer(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setLevel(cursor.getInt(offset + 6));
        entity.setNoteStr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPractice_times(cursor.getInt(offset + 8));
        entity.setNum(cursor.getInt(offset + 9));
        entity.setDate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(DaoCollectBean entity, long rowId) {
        // After an insert, greenDAO passes SQLite's rowid here. For an INTEGER PRIMARY KEY column
        // that rowid equals the bound id, so setting it again leaves the value unchanged.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DaoCollectBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DaoCollectBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true lets greenDAO update and refresh entities of this type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
