/*
 * Maps ElectricalExam question objects to the eleven-column ELECTRICAL_EXAM table. The local key
 * is dg_id, stored in column _id; id is only a text column with no uniqueness rule. The base class
 * calls bindValues on writes, readEntity and readKey on reads, and updateKeyAfterInsert after an
 * insert. All of them must keep the same column order: ordinal n is cursor column offset + n and
 * statement index n + 1.
 */
package com.zenreria.app.hzkjelectrician.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zenreria.app.hzkjelectrician.bean.ElectricalExam;

/**
 * DAO for table "ELECTRICAL_EXAM".
 */
public class ElectricalExamDao extends AbstractDao<ElectricalExam, Long> {

    public static final String TABLENAME = "ELECTRICAL_EXAM";

    /**
     * Properties of entity ElectricalExam.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Dg_id, not Id, is the primary key; queries by the question's own id go through Id and
         * the ID column.
         */
        public final static Property Dg_id = new Property(0, Long.class, "dg_id", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Selection = new Property(3, String.class, "selection", false, "SELECTION");
        public final static Property Fenxi = new Property(4, String.class, "fenxi", false, "FENXI");
        public final static Property Answer = new Property(5, String.class, "answer", false, "ANSWER");
        /**
         * The four int properties (type, level, practice_times, num) map to NOT NULL INTEGER
         * columns.
         */
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property Level = new Property(7, int.class, "level", false, "LEVEL");
        public final static Property NoteStr = new Property(8, String.class, "noteStr", false, "NOTE_STR");
        public final static Property Practice_times = new Property(9, int.class, "practice_times", false, "PRACTICE_TIMES");
        public final static Property Num = new Property(10, int.class, "num", false, "NUM");
    }

    public ElectricalExamDao(DaoConfig config) {
        super(config);
    }

    public ElectricalExamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Text columns allow NULL, while the four int columns are NOT NULL. Adding a column means
        // changing this DDL, Properties, both bindValues and both readEntity methods together.
        // SCHEMA_VERSION must also be raised, because with ifNotExists true an existing table is
        // left unchanged.
        db.execSQL("CREATE TABLE " + constraint + "\"ELECTRICAL_EXAM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dg_id
                "\"ID\" TEXT ," + // 1: id
                "\"TITLE\" TEXT ," + // 2: title
                "\"SELECTION\" TEXT ," + // 3: selection
                "\"FENXI\" TEXT ," + // 4: fenxi
                "\"ANSWER\" TEXT ," + // 5: answer
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"LEVEL\" INTEGER NOT NULL ," + // 7: level
                "\"NOTE_STR\" TEXT ," + // 8: noteStr
                "\"PRACTICE_TIMES\" INTEGER NOT NULL ," + // 9: practice_times
                "\"NUM\" INTEGER NOT NULL);"); // 10: num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ELECTRICAL_EXAM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ElectricalExam entity) {
        // Resets all eleven slots, so fields left unbound below become NULL rather than keeping
        // the last entity's values.
        stmt.clearBindings();

        Long dg_id = entity.getDg_id();
        // A null dg_id lets SQLite assign the row id, which updateKeyAfterInsert then copies back
        // into the entity.
        if (dg_id != null) {
            stmt.bindLong(1, dg_id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String selection = entity.getSelection();
        if (selection != null) {
            stmt.bindString(4, selection);
        }

        String fenxi = entity.getFenxi();
        if (fenxi != null) {
            stmt.bindString(5, fenxi);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }

        // Primitive ints can never be null, so they are bound unconditionally, which satisfies the
        // NOT NULL columns.
        stmt.bindLong(7, entity.getType());

        stmt.bindLong(8, entity.getLevel());

        // noteStr sits at index 9, between the int columns, so the indexes here follow the table
        // order, not a grouping by type.
        String noteStr = entity.getNoteStr();
        if (noteStr != null) {
            stmt.bindString(9, noteStr);
        }

        stmt.bindLong(10, entity.getPractice_times());

        // Index 11 is the last column, num; for an entity with dg_id 5 and type 2, the statement
        // gets 5 at index 1 and 2 at index 7.
        stmt.bindLong(11, entity.getNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ElectricalExam entity) {
        stmt.clearBindings();

        Long dg_id = entity.getDg_id();
        if (dg_id != null) {
            stmt.bindLong(1, dg_id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String selection = entity.getSelection();
        if (selection != null) {
            stmt.bindString(4, selection);
        }

        String fenxi = entity.getFenxi();
        if (fenxi != null) {
            stmt.bindString(5, fenxi);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }

        stmt.bindLong(7, entity.getType());

        stmt.bindLong(8, entity.getLevel());

        String noteStr = entity.getNoteStr();
        if (noteStr != null) {
            stmt.bindString(9, noteStr);
        }

        stmt.bindLong(10, entity.getPractice_times());

        stmt.bindLong(11, entity.getNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only _id, at offset + 0, which the base class uses as the entity's key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ElectricalExam readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row. Text columns are null-checked, while the NOT NULL int
        // columns are read directly with getInt. With offset 3, _id is cursor column 3 and num is
        // column 13.
        ElectricalExam entity = new ElectricalExam( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dg_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // selection
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fenxi
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // answer
                cursor.getInt(offset + 6), // type
                cursor.getInt(offset + 7), // level
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // noteStr
                cursor.getInt(offset + 9), // practice_times
                cursor.getInt(offset + 10) // num
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ElectricalExam entity, int offset) {
        // Refreshes an existing entity in place from the row, field by field, in the same column
        // order as the constructor call above.
        entity.setDg_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSelection(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFenxi(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAnswer(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setLevel(cursor.getInt(offset + 7));
        entity.setNoteStr(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPractice_times(cursor.getInt(offset + 9));
        entity.setNum(cursor.getInt(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(ElectricalExam entity, long rowId) {
        // Writes the SQLite row id into dg_id, so the object that was just inserted now carries
        // its key.
        entity.setDg_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ElectricalExam entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getDg_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ElectricalExam entity) {
        // True once dg_id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getDg_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
