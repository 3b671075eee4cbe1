/*
 * Maps MeetingRoomUrls to a three-column SQLite table through greenDAO's AbstractDao. Column
 * positions are kept in step throughout: Properties index n, the CREATE TABLE order, bind position
 * n + 1 in both bindValues overloads and cursor column offset + n in readKey and both readEntity
 * methods. Adding or reordering a column means changing all of these together. After an insert,
 * the generated row id is written back onto the entity.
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
 * DAO for table "MEETING_ROOM_URLS".
*/
public class MeetingRoomUrlsDao extends AbstractDao<MeetingRoomUrls, Long> {

    public static final String TABLENAME = "MEETING_ROOM_URLS";

    /**
     * Properties of entity MeetingRoomUrls.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Index 0 is the primary key in column "_id"; indexes 1 and 2 are the attendee and
         * presenter link columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AttendeeJoinUrl = new Property(1, String.class, "attendeeJoinUrl", false, "ATTENDEE_JOIN_URL");
        public final static Property PresenterJoinUrl = new Property(2, String.class, "presenterJoinUrl", false, "PRESENTER_JOIN_URL");
    }


    public MeetingRoomUrlsDao(DaoConfig config) {
        super(config);
    }
    
    public MeetingRoomUrlsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both link columns are nullable TEXT with no constraints, so empty or duplicate links are
        // accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"MEETING_ROOM_URLS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ATTENDEE_JOIN_URL\" TEXT," + // 1: attendeeJoinUrl
                "\"PRESENTER_JOIN_URL\" TEXT);"); // 2: presenterJoinUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEETING_ROOM_URLS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MeetingRoomUrls entity) {
        // Cleared first so a null field of this entity is stored as NULL rather than a value left
        // from the previous use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, so property index 0 binds at 1, index 1 at 2 and index 2
            // at 3.
            stmt.bindLong(1, id);
        }
 
        String attendeeJoinUrl = entity.getAttendeeJoinUrl();
        // A null link is left unbound and so written as NULL; an empty string is bound as an empty
        // string.
        if (attendeeJoinUrl != null) {
            stmt.bindString(2, attendeeJoinUrl);
        }
 
        String presenterJoinUrl = entity.getPresenterJoinUrl();
        if (presenterJoinUrl != null) {
            stmt.bindString(3, presenterJoinUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MeetingRoomUrls entity) {
        // Mirror of the overload above for the platform SQLiteStatement; the two must bind the
        // same values at the same positions.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String attendeeJoinUrl = entity.getAttendeeJoinUrl();
        if (attendeeJoinUrl != null) {
            stmt.bindString(2, attendeeJoinUrl);
        }
 
        String presenterJoinUrl = entity.getPresenterJoinUrl();
        if (presenterJoinUrl != null) {
            stmt.bindString(3, presenterJoinUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MeetingRoomUrls readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so a NULL cell becomes null; for the id this
        // matters because getLong would return 0.
        MeetingRoomUrls entity = new MeetingRoomUrls( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // attendeeJoinUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // presenterJoinUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MeetingRoomUrls entity, int offset) {
        // Overwrites every field of an existing instance from the row, so a NULL column replaces
        // any value the instance held with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAttendeeJoinUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPresenterJoinUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MeetingRoomUrls entity, long rowId) {
        // Writing the row id back links the object to its new row; with AUTOINCREMENT, the first
        // insert into an empty table gets 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MeetingRoomUrls entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MeetingRoomUrls entity) {
        // An entity whose id is null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows the DAO to update existing rows by key.
        return true;
    }
    
}
