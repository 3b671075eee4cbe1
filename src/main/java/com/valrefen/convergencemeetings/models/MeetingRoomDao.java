/*
 * Maps MeetingRoom entities to and from the SQLite table MEETING_ROOM for greenDAO, which calls
 * the overridden hooks to bind insert and update statements, rebuild entities from cursor rows and
 * assign keys after insert. Column order is one shared contract: the Properties ordinals, the
 * CREATE TABLE column list, the 1-based bind indexes and the 0-based cursor offsets must all
 * agree. Two list-valued fields pass through GreenConverter instances to be stored as text. Deep
 * loading joins each room row to its MEETING_ROOM_URLS row through the DaoSession passed to the
 * constructor. A second lookup, by meetingRoomsId, lists the rooms for one ClientInfoResult.
 */
package com.valrefen.convergencemeetings.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "MEETING_ROOM".
*/
public class MeetingRoomDao extends AbstractDao<MeetingRoom, Long> {

    /**
     * Unquoted table name, matching the quoted name used in the SQL strings below.
     */
    public static final String TABLENAME = "MEETING_ROOM";

    /**
     * Properties of entity MeetingRoom.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal must equal the column's position in createTable, so a column's bind index
         * is ordinal + 1 and its cursor position is offset + ordinal; for example Deleted has
         * ordinal 6, is bound at index 7 and is read at offset + 6. Inserting a property means
         * renumbering every later ordinal, bind index and cursor offset together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Holds the owner's key for the to-many lookup in _queryClientInfoResult_MeetingRooms,
         * which filters on this column.
         */
        public final static Property MeetingRoomsId = new Property(1, String.class, "meetingRoomsId", false, "MEETING_ROOMS_ID");
        /**
         * getSelectDeep joins on this column against MEETING_ROOM_URLS._id, so it holds the linked
         * row's key as text.
         */
        public final static Property MeetingRoomUrlsId = new Property(2, String.class, "meetingRoomUrlsId", false, "MEETING_ROOM_URLS_ID");
        public final static Property Availability = new Property(3, String.class, "availability", false, "AVAILABILITY");
        public final static Property ConfId = new Property(4, String.class, "confId", false, "CONF_ID");
        public final static Property ConferenceName = new Property(5, String.class, "conferenceName", false, "CONFERENCE_NAME");
        /**
         * Primitive boolean, so the column is INTEGER NOT NULL and is always bound as 1 or 0,
         * never left NULL.
         */
        public final static Property Deleted = new Property(6, boolean.class, "deleted", false, "DELETED");
        public final static Property HashWebApiAuth = new Property(7, String.class, "hashWebApiAuth", false, "HASH_WEB_API_AUTH");
        public final static Property ListenPassCode = new Property(8, String.class, "listenPassCode", false, "LISTEN_PASS_CODE");
        public final static Property MaxParticipants = new Property(9, String.class, "maxParticipants", false, "MAX_PARTICIPANTS");
        public final static Property MeetingRoomId = new Property(10, String.class, "meetingRoomId", false, "MEETING_ROOM_ID");
        public final static Property ModeratorEmail = new Property(11, String.class, "moderatorEmail", false, "MODERATOR_EMAIL");
        public final static Property ModeratorPassCode = new Property(12, String.class, "moderatorPassCode", false, "MODERATOR_PASS_CODE");
        public final static Property ModeratorSecurityCode = new Property(13, String.class, "moderatorSecurityCode", false, "MODERATOR_SECURITY_CODE");
        public final static Property ParticipantPassCode = new Property(14, String.class, "participantPassCode", false, "PARTICIPANT_PASS_CODE");
        public final static Property Ptok = new Property(15, String.class, "ptok", false, "PTOK");
        public final static Property RoomName = new Property(16, String.class, "roomName", false, "ROOM_NAME");
        public final static Property SecurityCode = new Property(17, String.class, "securityCode", false, "SECURITY_CODE");
        public final static Property Status = new Property(18, String.class, "status", false, "STATUS");
        public final static Property TimeZone = new Property(19, String.class, "timeZone", false, "TIME_ZONE");
        public final static Property WebMeetingServer = new Property(20, String.class, "webMeetingServer", false, "WEB_MEETING_SERVER");
        /**
         * Declared as String because the entity's List<String> is turned into a single text value
         * by bridgeOptionsConverter before storage.
         */
        public final static Property BridgeOptions = new Property(21, String.class, "bridgeOptions", false, "BRIDGE_OPTIONS");
        public final static Property ReservationOptions = new Property(22, String.class, "reservationOptions", false, "RESERVATION_OPTIONS");
        public final static Property ParticipantAnonymity = new Property(23, boolean.class, "participantAnonymity", false, "PARTICIPANT_ANONYMITY");
        public final static Property PrimaryAccessNumber = new Property(24, String.class, "primaryAccessNumber", false, "PRIMARY_ACCESS_NUMBER");
        public final static Property UseHtml5 = new Property(25, boolean.class, "useHtml5", false, "USE_HTML5");
    }

    /**
     * Lazily built the first time the to-many lookup runs and then reused; creation is guarded by
     * synchronized(this).
     */
    private Query<MeetingRoom> clientInfoResult_MeetingRoomsQuery;

    /**
     * Each list column has its own converter; the same instance serves both the write path in
     * bindValues and the read path in readEntity.
     */
    private final GreenConverter bridgeOptionsConverter = new GreenConverter();
    private final GreenConverter reservationOptionsConverter = new GreenConverter();

    /**
     * Stays null when the single-argument constructor is used; attachEntity, getSelectDeep and
     * loadCurrentDeep all read it.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, which leaves deep loading and session attachment with no
     * DaoSession to use.
     */
    public MeetingRoomDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session so it can reach the MeetingRoomUrls DAO for joins and
     * hand the session to attached entities.
     */
    public MeetingRoomDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running the statement against an existing table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id may be NULL on insert and is filled by AUTOINCREMENT; the three boolean columns
        // are NOT NULL, and every other column is nullable TEXT.
        String sql = "CREATE TABLE " + constraint + "\"MEETING_ROOM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MEETING_ROOMS_ID\" TEXT," + // 1: meetingRoomsId
                "\"MEETING_ROOM_URLS_ID\" TEXT," + // 2: meetingRoomUrlsId
                "\"AVAILABILITY\" TEXT," + // 3: availability
                "\"CONF_ID\" TEXT," + // 4: confId
                "\"CONFERENCE_NAME\" TEXT," + // 5: conferenceName
                "\"DELETED\" INTEGER NOT NULL ," + // 6: deleted
                "\"HASH_WEB_API_AUTH\" TEXT," + // 7: hashWebApiAuth
                "\"LISTEN_PASS_CODE\" TEXT," + // 8: listenPassCode
                "\"MAX_PARTICIPANTS\" TEXT," + // 9: maxParticipants
                "\"MEETING_ROOM_ID\" TEXT," + // 10: meetingRoomId
                "\"MODERATOR_EMAIL\" TEXT," + // 11: moderatorEmail
                "\"MODERATOR_PASS_CODE\" TEXT," + // 12: moderatorPassCode
                "\"MODERATOR_SECURITY_CODE\" TEXT," + // 13: moderatorSecurityCode
                "\"PARTICIPANT_PASS_CODE\" TEXT," + // 14: participantPassCode
                "\"PTOK\" TEXT," + // 15: ptok
                "\"ROOM_NAME\" TEXT," + // 16: roomName
                "\"SECURITY_CODE\" TEXT," + // 17: securityCode
                "\"STATUS\" TEXT," + // 18: status
                "\"TIME_ZONE\" TEXT," + // 19: timeZone
                "\"WEB_MEETING_SERVER\" TEXT," + // 20: webMeetingServer
                "\"BRIDGE_OPTIONS\" TEXT," + // 21: bridgeOptions
                "\"RESERVATION_OPTIONS\" TEXT," + // 22: reservationOptions
                "\"PARTICIPANT_ANONYMITY\" INTEGER NOT NULL ," + // 23: participantAnonymity
                "\"PRIMARY_ACCESS_NUMBER\" TEXT," + // 24: primaryAccessNumber
                "\"USE_HTML5\" INTEGER NOT NULL );"; // 25: useHtml5
        // The Database is cast through Object so the instanceof check against the platform
        // SQLiteDatabase compiles; a platform database runs the SQL through the instrumentation
        // wrapper and any other goes straight to execSQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a missing table does nothing instead of raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEETING_ROOM\"";
        // Uses the same dispatch as createTable.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MeetingRoom entity) {
        // The statement is reused across entities, and a null field is simply not bound, so
        // clearing first makes it NULL rather than the value left over from the last entity.
        stmt.clearBindings();
 
        // A null id stays unbound and therefore NULL, letting AUTOINCREMENT choose the key;
        // updateKeyAfterInsert then stores that key back on the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Nullable text fields follow one pattern: bind at ordinal + 1 when non-null, otherwise
        // leave the parameter NULL.
        String meetingRoomsId = entity.getMeetingRoomsId();
        if (meetingRoomsId != null) {
            stmt.bindString(2, meetingRoomsId);
        }
 
        String meetingRoomUrlsId = entity.getMeetingRoomUrlsId();
        if (meetingRoomUrlsId != null) {
            stmt.bindString(3, meetingRoomUrlsId);
        }
 
        String availability = entity.getAvailability();
        if (availability != null) {
            stmt.bindString(4, availability);
        }
 
        String confId = entity.getConfId();
        if (confId != null) {
            stmt.bindString(5, confId);
        }
 
        String conferenceName = entity.getConferenceName();
        if (conferenceName != null) {
            stmt.bindString(6, conferenceName);
        }
        // Booleans are bound on every call, true as 1L and false as 0L, to satisfy the NOT NULL
        // column.
        stmt.bindLong(7, entity.getDeleted() ? 1L: 0L);
 
        String hashWebApiAuth = entity.getHashWebApiAuth();
        if (hashWebApiAuth != null) {
            stmt.bindString(8, hashWebApiAuth);
        }
 
        String listenPassCode = entity.getListenPassCode();
        if (listenPassCode != null) {
            stmt.bindString(9, listenPassCode);
        }
 
        String maxParticipants = entity.getMaxParticipants();
        if (maxParticipants != null) {
            stmt.bindString(10, maxParticipants);
        }
 
        String meetingRoomId = entity.getMeetingRoomId();
        if (meetingRoomId != null) {
            stmt.bindString(11, meetingRoomId);
        }
 
        String moderatorEmail = entity.getModeratorEmail();
        if (moderatorEmail != null) {
            stmt.bindString(12, moderatorEmail);
        }
 
        String moderatorPassCode = entity.getModeratorPassCode();
        if (moderatorPassCode != null) {
            stmt.bindString(13, moderatorPassCode);
        }
 
        String moderatorSecurityCode = entity.getModeratorSecurityCode();
        if (moderatorSecurityCode != null) {
            stmt.bindString(14, moderatorSecurityCode);
        }
 
        String participantPassCode = entity.getParticipantPassCode();
        if (participantPassCode != null) {
            stmt.bindString(15, participantPassCode);
        }
 
        String ptok = entity.getPtok();
        if (ptok != null) {
            stmt.bindString(16, ptok);
        }
 
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(17, roomName);
        }
 
        String securityCode = entity.getSecurityCode();
        if (securityCode != null) {
            stmt.bindString(18, securityCode);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(19, status);
        }
 
        String timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindString(20, timeZone);
        }
 
        String webMeetingServer = entity.getWebMeetingServer();
        if (webMeetingServer != null) {
            stmt.bindString(21, webMeetingServer);
        }
 
        // A null list leaves BRIDGE_OPTIONS NULL; a non-null list is stored as the string that
        // bridgeOptionsConverter returns, and readEntity sends it back through the same converter.
        List<String> bridgeOptions = entity.getBridgeOptions();
        if (bridgeOptions != null) {
            stmt.bindString(22, bridgeOptionsConverter.convertToDatabaseValue(bridgeOptions));
        }
 
        // Written at index 23 for column 22; the converter is only called for a non-null list,
        // just as with bridgeOptions.
        List<String> reservationOptions = entity.getReservationOptions();
        if (reservationOptions != null) {
            stmt.bindString(23, reservationOptionsConverter.convertToDatabaseValue(reservationOptions));
        }
        stmt.bindLong(24, entity.getParticipantAnonymity() ? 1L: 0L);
 
        String primaryAccessNumber = entity.getPrimaryAccessNumber();
        if (primaryAccessNumber != null) {
            stmt.bindString(25, primaryAccessNumber);
        }
        // Index 26 is the last parameter, matching the 26 columns in createTable.
        stmt.bindLong(26, entity.getUseHtml5() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MeetingRoom entity) {
        // Does the same work as the DatabaseStatement overload for the platform SQLiteStatement
        // type, so any column change must be made in both bind methods.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String meetingRoomsId = entity.getMeetingRoomsId();
        if (meetingRoomsId != null) {
            stmt.bindString(2, meetingRoomsId);
        }
 
        String meetingRoomUrlsId = entity.getMeetingRoomUrlsId();
        if (meetingRoomUrlsId != null) {
            stmt.bindString(3, meetingRoomUrlsId);
        }
 
        String availability = entity.getAvailability();
        if (availability != null) {
            stmt.bindString(4, availability);
        }
 
        String confId = entity.getConfId();
        if (confId != null) {
            stmt.bindString(5, confId);
        }
 
        String conferenceName = entity.getConferenceName();
        if (conferenceName != null) {
            stmt.bindString(6, conferenceName);
        }
        stmt.bindLong(7, entity.getDeleted() ? 1L: 0L);
 
        String hashWebApiAuth = entity.getHashWebApiAuth();
        if (hashWebApiAuth != null) {
            stmt.bindString(8, hashWebApiAuth);
        }
 
        String listenPassCode = entity.getListenPassCode();
        if (listenPassCode != null) {
            stmt.bindString(9, listenPassCode);
        }
 
        String maxParticipants = entity.getMaxParticipants();
        if (maxParticipants != null) {
            stmt.bindString(10, maxParticipants);
        }
 
        String meetingRoomId = entity.getMeetingRoomId();
        if (meetingRoomId != null) {
            stmt.bindString(11, meetingRoomId);
        }
 
        String moderatorEmail = entity.getModeratorEmail();
        if (moderatorEmail != null) {
            stmt.bindString(12, moderatorEmail);
        }
 
        String moderatorPassCode = entity.getModeratorPassCode();
        if (moderatorPassCode != null) {
            stmt.bindString(13, moderatorPassCode);
        }
 
        String moderatorSecurityCode = entity.getModeratorSecurityCode();
        if (moderatorSecurityCode != null) {
            stmt.bindString(14, moderatorSecurityCode);
        }
 
        String participantPassCode = entity.getParticipantPassCode();
        if (participantPassCode != null) {
            stmt.bindString(15, participantPassCode);
        }
 
        String ptok = entity.getPtok();
        if (ptok != null) {
            stmt.bindString(16, ptok);
        }
 
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(17, roomName);
        }
 
        String securityCode = entity.getSecurityCode();
        if (securityCode != null) {
            stmt.bindString(18, securityCode);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(19, status);
        }
 
        String timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindString(20, timeZone);
        }
 
        String webMeetingServer = entity.getWebMeetingServer();
        if (webMeetingServer != null) {
            stmt.bindString(21, webMeetingServer);
        }
 
        // Written at index 22 for column 21, matching the DatabaseStatement overload.
        List<String> bridgeOptions = entity.getBridgeOptions();
        if (bridgeOptions != null) {
            stmt.bindString(22, bridgeOptionsConverter.convertToDatabaseValue(bridgeOptions));
        }
 
        List<String> reservationOptions = entity.getReservationOptions();
        if (reservationOptions != null) {
            stmt.bindString(23, reservationOptionsConverter.convertToDatabaseValue(reservationOptions));
        }
        stmt.bindLong(24, entity.getParticipantAnonymity() ? 1L: 0L);
 
        String primaryAccessNumber = entity.getPrimaryAccessNumber();
        if (primaryAccessNumber != null) {
            stmt.bindString(25, primaryAccessNumber);
        }
        // Must stay at index 26 to match the last column in createTable.
        stmt.bindLong(26, entity.getUseHtml5() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(MeetingRoom entity) {
        super.attachEntity(entity);
        // Hands the session to each entity greenDAO attaches, so the entity can later resolve its
        // related objects through it.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at offset; a NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MeetingRoom readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, which is not 0 when the row
        // comes from a join. Nullable columns become null through isNull checks, while the NOT
        // NULL boolean columns are read as a short where any non-zero value is true.
        MeetingRoom entity = new MeetingRoom( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // meetingRoomsId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // meetingRoomUrlsId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // availability
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // confId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // conferenceName
            cursor.getShort(offset + 6) != 0, // deleted
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // hashWebApiAuth
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // listenPassCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // maxParticipants
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // meetingRoomId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // moderatorEmail
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // moderatorPassCode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // moderatorSecurityCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // participantPassCode
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ptok
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // roomName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // securityCode
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // status
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // timeZone
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // webMeetingServer
            cursor.isNull(offset + 21) ? null : bridgeOptionsConverter.convertToEntityProperty(cursor.getString(offset + 21)), // bridgeOptions
            cursor.isNull(offset + 22) ? null : reservationOptionsConverter.convertToEntityProperty(cursor.getString(offset + 22)), // reservationOptions
            cursor.getShort(offset + 23) != 0, // participantAnonymity
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // primaryAccessNumber
            cursor.getShort(offset + 25) != 0 // useHtml5
        );
        // Returns a new instance built from this row; attaching and identity-scope caching are
        // done by the base class callers.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MeetingRoom entity, int offset) {
        // Overwrites every field of an existing instance with the row's values, so fields that are
        // NULL in the row are set to null rather than kept.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMeetingRoomsId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMeetingRoomUrlsId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvailability(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setConfId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConferenceName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeleted(cursor.getShort(offset + 6) != 0);
        entity.setHashWebApiAuth(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setListenPassCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMaxParticipants(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMeetingRoomId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setModeratorEmail(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setModeratorPassCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setModeratorSecurityCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setParticipantPassCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPtok(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRoomName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSecurityCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStatus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTimeZone(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setWebMeetingServer(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // List columns go through the same converters used in bindValues, so the stored text
        // round-trips to a list; a NULL column gives a null list and skips the converter.
        entity.setBridgeOptions(cursor.isNull(offset + 21) ? null : bridgeOptionsConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setReservationOptions(cursor.isNull(offset + 22) ? null : reservationOptionsConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setParticipantAnonymity(cursor.getShort(offset + 23) != 0);
        entity.setPrimaryAccessNumber(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setUseHtml5(cursor.getShort(offset + 25) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MeetingRoom entity, long rowId) {
        // Called after an insert with the new SQLite rowid, which for an INTEGER PRIMARY KEY
        // column is the _id itself, so the entity now carries its database key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MeetingRoom entity) {
        // Accepts a null entity and returns null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
 
    @Override    
    public boolean hasKey(MeetingRoom entity) {
        // An entity whose id is still null has never been inserted or loaded, so it has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells greenDAO that rows of this table may be updated in place.
        return true;
    }
    
    /** Internal query to resolve the "clientInfoResult_MeetingRooms" to-many relationship of ClientInfoResult. */
    public List<MeetingRoom> _queryClientInfoResult_MeetingRooms(String meetingRoomsId) {
        // Synchronizing on the DAO ensures only one thread builds and stores the shared query.
        synchronized (this) {
            if (clientInfoResult_MeetingRoomsQuery == null) {
                QueryBuilder<MeetingRoom> queryBuilder = queryBuilder();
                // The condition is fixed at build time with an empty value at parameter 0; each
                // call sets the actual meetingRoomsId before running it.
                queryBuilder.where(Properties.MeetingRoomsId.eq(null));
                clientInfoResult_MeetingRoomsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting parameter 0 here
        // cannot change a query that another thread is running.
        Query<MeetingRoom> query = clientInfoResult_MeetingRoomsQuery.forCurrentThread();
        query.setParameter(0, meetingRoomsId);
        // Returns every room whose MEETING_ROOMS_ID equals the argument, or an empty list when
        // none match.
        return query.list();
    }

    /**
     * Cached SQL prefix for deep queries, built on first use.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Lists MEETING_ROOM columns under alias T and then MeetingRoomUrls columns under
            // alias T0, so each result row holds this entity's 26 columns first and the joined
            // entity's columns after them.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getMeetingRoomUrlsDao().getAllColumns());
            builder.append(" FROM MEETING_ROOM T");
            // A LEFT JOIN keeps rooms with no matching URLs row; for those rows every T0 column is
            // NULL.
            builder.append(" LEFT JOIN MEETING_ROOM_URLS T0 ON T.\"MEETING_ROOM_URLS_ID\"=T0.\"_id\"");
            // The trailing space lets callers append a WHERE clause straight after the prefix.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected MeetingRoom loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads the room from column 0; lock controls whether loadCurrent takes the identity-scope
        // lock itself, and callers that already hold it pass false.
        MeetingRoom entity = loadCurrent(cursor, 0, lock);
        // The joined columns start right after this table's columns, so with 26 columns here the
        // MeetingRoomUrls data begins at position 26.
        int offset = getAllColumns().length;

        // Builds or looks up the related entity from the joined columns; the result is set on the
        // room even when it is null after an unmatched LEFT JOIN.
        MeetingRoomUrls meetingRoomUrls = loadCurrentOther(daoSession.getMeetingRoomUrlsDao(), cursor, offset);
        entity.setMeetingRoomUrls(meetingRoomUrls);

        return entity;    
    }

    public MeetingRoom loadDeep(Long key) {
        // Deep loading by key only works for a table with exactly one primary key column.
        assertSinglePk();
        // A null key returns null without running any query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test on T's primary key with one bound parameter, for example WHERE
        // T."_id"=?.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a string because rawQuery takes String arguments only; SQLite still
        // compares it against the integer key.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor;
        if (!((Object) db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, keyArray);
        } else {
            cursor = SQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db, sql, keyArray);
        }
        
        try {
            // No row gives null, and more than one row is an error, because a key lookup must
            // match exactly one row.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock as true because this method holds no identity-scope lock of its own.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the early null return and the
            // exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new MeetingRoom objects. */
    public List<MeetingRoom> loadAllDeepFromCursor(Cursor cursor) {
        // The count is taken first so the list and the identity scope can be sized before any row
        // is read.
        int count = cursor.getCount();
        List<MeetingRoom> list = new ArrayList<MeetingRoom>(count);
        
        // An empty cursor skips the locking and returns an empty list.
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop rather than for each row, which
            // is why loadCurrentDeep is given lock as false; the finally block releases it even if
            // a row fails to load.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // Rows are read from the cursor's first row until moveToNext fails; the cursor
                    // is not closed here.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Same as loadAllDeepFromCursor, but also closes the cursor whether loading succeeds or
     * throws.
     */
    protected List<MeetingRoom> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MeetingRoom> queryDeep(String where, String... selectionArg) {
        // where is appended without changes, so it must begin with WHERE or another clause and
        // refer to the aliases T and T0, for example queryDeep("WHERE T.\"ROOM_NAME\"=?",
        // "Lobby").
        String sql = getSelectDeep() + where;
        // Uses the same instrumented-or-direct dispatch as loadDeep, and binds selectionArg to the
        // ? markers in order.
        Cursor cursor = !((Object) db instanceof SQLiteDatabase) ? db.rawQuery(sql, selectionArg)
                : SQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db, sql, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
