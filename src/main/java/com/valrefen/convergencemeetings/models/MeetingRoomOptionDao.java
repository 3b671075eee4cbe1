/*
 * Maps MeetingRoomOption to a one-column SQLite table through greenDAO's AbstractDao. createTable
 * and dropTable manage the table, the bindValues overloads copy the id into insert or update
 * statements, and the read methods rebuild entities from cursor rows. After an insert, the
 * generated row id is written back onto the entity so later saves update that row.
 */
package com.valrefen.convergencemeetings.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "MEETING_ROOM_OPTION".
*/
public class MeetingRoomOptionDao extends AbstractDao<MeetingRoomOption, Long> {

    public static final String TABLENAME = "MEETING_ROOM_OPTION";

    /**
     * Properties of entity MeetingRoomOption.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Column index 0, property "id", primary-key flag true, stored in column "_id"; this index
         * is the cursor offset used by readKey and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public MeetingRoomOptionDao(DaoConfig config) {
        super(config);
    }
    
    public MeetingRoomOptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creation does nothing when the table already exists; with false,
        // a second call fails in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MEETING_ROOM_OPTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEETING_ROOM_OPTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MeetingRoomOption entity) {
        // Bindings are cleared first because statements are reused; without this, a null id would
        // keep the previous entity's value instead of binding NULL, and NULL is what lets
        // AUTOINCREMENT pick a new key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MeetingRoomOption entity) {
        // Same steps for the platform SQLiteStatement; the two overloads must bind identically.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, and the key sits at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MeetingRoomOption readEntity(Cursor cursor, int offset) {
        MeetingRoomOption entity = new MeetingRoomOption( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MeetingRoomOption entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MeetingRoomOption entity, long rowId) {
        // Storing the new row id makes hasKey true, so the entity now counts as stored for later
        // updates and deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MeetingRoomOption entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MeetingRoomOption entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the DAO update existing rows by key.
        return true;
    }
    
}
