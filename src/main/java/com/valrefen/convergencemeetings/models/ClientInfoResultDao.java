/*
 * Maps ClientInfoResult entities to CLIENT_INFO_RESULT, which has a row id and two nullable text
 * keys. It hands its DaoSession to each entity it attaches so the entity can lazily query its
 * meeting rooms and audio-only conferences. Column order must stay in step in three places: the
 * Properties ordinals 0 to 2, the bind parameters 1 to 3, and the cursor offsets 0 to 2.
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
 * DAO for table "CLIENT_INFO_RESULT".
*/
public class ClientInfoResultDao extends AbstractDao<ClientInfoResult, Long> {

    public static final String TABLENAME = "CLIENT_INFO_RESULT";

    /**
     * Properties of entity ClientInfoResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Holds the key that ClientInfoResult.getMeetingRooms passes to the MeetingRoom query; the
         * table puts no foreign-key constraint on it.
         */
        public final static Property MeetingRoomsId = new Property(1, String.class, "meetingRoomsId", false, "MEETING_ROOMS_ID");
        public final static Property AudioOnlyConferencesId = new Property(2, String.class, "audioOnlyConferencesId", false, "AUDIO_ONLY_CONFERENCES_ID");
    }

    /**
     * Only the two-argument constructor sets this. With the one-argument constructor, attachEntity
     * passes null, and the entity's relation getters throw DaoException.
     */
    private DaoSession daoSession;

    public ClientInfoResultDao(DaoConfig config) {
        super(config);
    }
    
    public ClientInfoResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both key columns are plain nullable TEXT, so a row can exist with no rooms or
        // conferences key.
        db.execSQL("CREATE TABLE " + constraint + "\"CLIENT_INFO_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MEETING_ROOMS_ID\" TEXT," + // 1: meetingRoomsId
                "\"AUDIO_ONLY_CONFERENCES_ID\" TEXT);"); // 2: audioOnlyConferencesId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLIENT_INFO_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClientInfoResult entity) {
        // Null keys are skipped, so clearing first leaves their parameters NULL rather than values
        // left over from an earlier bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String meetingRoomsId = entity.getMeetingRoomsId();
        if (meetingRoomsId != null) {
            stmt.bindString(2, meetingRoomsId);
        }
 
        String audioOnlyConferencesId = entity.getAudioOnlyConferencesId();
        if (audioOnlyConferencesId != null) {
            stmt.bindString(3, audioOnlyConferencesId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ClientInfoResult entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String meetingRoomsId = entity.getMeetingRoomsId();
        if (meetingRoomsId != null) {
            stmt.bindString(2, meetingRoomsId);
        }
 
        String audioOnlyConferencesId = entity.getAudioOnlyConferencesId();
        if (audioOnlyConferencesId != null) {
            stmt.bindString(3, audioOnlyConferencesId);
        }
    }

    @Override
    protected final void attachEntity(ClientInfoResult entity) {
        super.attachEntity(entity);
        // Passes the session on so getMeetingRooms and getAudioOnlyConferences can query on
        // entities this DAO handles.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ClientInfoResult readEntity(Cursor cursor, int offset) {
        // Reads three consecutive columns starting at offset; offset 3 reads id from column 3,
        // meetingRoomsId from 4 and audioOnlyConferencesId from 5.
        ClientInfoResult entity = new ClientInfoResult( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // meetingRoomsId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // audioOnlyConferencesId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ClientInfoResult entity, int offset) {
        // Refreshes an existing instance in place; relation lists it already resolved are kept
        // until its reset methods are called.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMeetingRoomsId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAudioOnlyConferencesId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ClientInfoResult entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ClientInfoResult entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ClientInfoResult entity) {
        // Expects a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
