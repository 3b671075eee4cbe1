/*
 * Maps MeetingInfoResponse objects to the MEETING_INFO_RESPONSE table, which has only the
 * AUTOINCREMENT key _id, through greenDAO's AbstractDao, which calls these hooks when it inserts,
 * loads or updates rows. createTable and dropTable issue the DDL; both bindValues overloads copy
 * the id into parameter 1; readKey and the two readEntity forms take it from a cursor at a column
 * offset; updateKeyAfterInsert stores the row id SQLite assigned.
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
 * DAO for table "MEETING_INFO_RESPONSE".
*/
public class MeetingInfoResponseDao extends AbstractDao<MeetingInfoResponse, Long> {

    public static final String TABLENAME = "MEETING_INFO_RESPONSE";

    /**
     * Properties of entity MeetingInfoResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0, Java field id, primary key, column _id; readKey and readEntity read this
         * column at offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public MeetingInfoResponseDao(DaoConfig config) {
        super(config);
    }
    
    public MeetingInfoResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only a true ifNotExists adds IF NOT EXISTS; otherwise creating over an existing table
        // fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MEETING_INFO_RESPONSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEETING_INFO_RESPONSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MeetingInfoResponse entity) {
        // Clearing first means a null id below leaves parameter 1 NULL instead of reusing an
        // earlier entity's key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound key inserts NULL, so SQLite assigns the next AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MeetingInfoResponse entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL cell because getLong alone would report 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MeetingInfoResponse readEntity(Cursor cursor, int offset) {
        MeetingInfoResponse entity = new MeetingInfoResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MeetingInfoResponse entity, int offset) {
        // Updates an existing object in place, used when a row is reloaded into an entity already
        // held.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MeetingInfoResponse entity, long rowId) {
        // Puts the row id SQLite assigned on the entity, e.g. rowId 4 sets id to 4 and returns 4
        // as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MeetingInfoResponse entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MeetingInfoResponse entity) {
        // entity is read without a null check, so unlike getKey it must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
