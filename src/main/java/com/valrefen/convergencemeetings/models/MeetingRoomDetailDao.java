/*
 * Maps MeetingRoomDetail objects to and from rows of one thirty-column SQLite table, building on
 * greenDAO's AbstractDao, which runs inserts, loads and updates and calls the overrides here.
 * Property ordinals, the column order in createTable, the bind indices in both bindValues methods
 * and the cursor offsets in both readEntity methods all share one order: the column at ordinal n
 * is bound at index n + 1 and read at offset + n. Null text fields become SQL NULL and booleans
 * are stored as 1 or 0. Inserts hand the new row id back through updateKeyAfterInsert, and
 * attachEntity gives entities the session.
 */
package com.valrefen.convergencemeetings.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MEETING_ROOM_DETAIL".
*/
public class MeetingRoomDetailDao extends AbstractDao<MeetingRoomDetail, Long> {

    /**
     * createTable and dropTable write this table name inline rather than reading this constant, so
     * a rename must change all three places together.
     */
    public static final String TABLENAME = "MEETING_ROOM_DETAIL";

    /**
     * Properties of entity MeetingRoomDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property whose primary-key flag is true; its column is "_id",
         * unlike the upper-case names of the others, and it holds the Long key that readKey,
         * getKey and updateKeyAfterInsert work with.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each Property carries its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal must equal the column's position in createTable and its read offset,
         * so ordinal 1 is read at offset + 1 and bound at index 2.
         */
        public final static Property MeetingRoomDetailId = new Property(1, String.class, "meetingRoomDetailId", false, "MEETING_ROOM_DETAIL_ID");
        /**
         * Properties declared with boolean.class, like this one, map to INTEGER NOT NULL columns
         * holding 1 for true or 0 for false.
         */
        public final static Property AnonymousEvaluation = new Property(2, boolean.class, "anonymousEvaluation", false, "ANONYMOUS_EVALUATION");
        /**
         * Properties declared with int.class map to INTEGER NOT NULL columns and are read with
         * getInt, so they never come back as null.
         */
        public final static Property AudioConferenceId = new Property(3, int.class, "audioConferenceId", false, "AUDIO_CONFERENCE_ID");
        public final static Property AudioProviderType = new Property(4, String.class, "audioProviderType", false, "AUDIO_PROVIDER_TYPE");
        public final static Property AutoAcceptRegistrants = new Property(5, boolean.class, "autoAcceptRegistrants", false, "AUTO_ACCEPT_REGISTRANTS");
        public final static Property Availability = new Property(6, String.class, "availability", false, "AVAILABILITY");
        public final static Property Category = new Property(7, String.class, "category", false, "CATEGORY");
        public final static Property ConferenceDescription = new Property(8, String.class, "conferenceDescription", false, "CONFERENCE_DESCRIPTION");
        public final static Property ConferenceTitle = new Property(9, String.class, "conferenceTitle", false, "CONFERENCE_TITLE");
        public final static Property InvitationMessage = new Property(10, String.class, "invitationMessage", false, "INVITATION_MESSAGE");
        public final static Property InvitationSubject = new Property(11, String.class, "invitationSubject", false, "INVITATION_SUBJECT");
        public final static Property MaxParticipants = new Property(12, int.class, "maxParticipants", false, "MAX_PARTICIPANTS");
        public final static Property MaxRegistrants = new Property(13, int.class, "maxRegistrants", false, "MAX_REGISTRANTS");
        public final static Property ModeratorEmail = new Property(14, String.class, "moderatorEmail", false, "MODERATOR_EMAIL");
        public final static Property ModeratorInvitationMessage = new Property(15, String.class, "moderatorInvitationMessage", false, "MODERATOR_INVITATION_MESSAGE");
        public final static Property ModeratorInvitationSubject = new Property(16, String.class, "moderatorInvitationSubject", false, "MODERATOR_INVITATION_SUBJECT");
        public final static Property ModeratorName = new Property(17, String.class, "moderatorName", false, "MODERATOR_NAME");
        public final static Property ModeratorSecurityCode = new Property(18, String.class, "moderatorSecurityCode", false, "MODERATOR_SECURITY_CODE");
        /**
         * The column name splits the field name at the capital after the leading p, giving
         * P_ONUMBER; queries written by hand must use that exact name, and this property sits at
         * ordinal 19 and bind index 20.
         */
        public final static Property PONumber = new Property(19, String.class, "pONumber", false, "P_ONUMBER");
        public final static Property RecordAllEvents = new Property(20, boolean.class, "recordAllEvents", false, "RECORD_ALL_EVENTS");
        public final static Property RegistrationClosedDateTime = new Property(21, String.class, "registrationClosedDateTime", false, "REGISTRATION_CLOSED_DATE_TIME");
        public final static Property RoomName = new Property(22, String.class, "roomName", false, "ROOM_NAME");
        public final static Property SecurityCode = new Property(23, String.class, "securityCode", false, "SECURITY_CODE");
        public final static Property SendEmailOnRegistration = new Property(24, boolean.class, "sendEmailOnRegistration", false, "SEND_EMAIL_ON_REGISTRATION");
        public final static Property TimeZone = new Property(25, String.class, "timeZone", false, "TIME_ZONE");
        public final static Property WebProviderType = new Property(26, String.class, "webProviderType", false, "WEB_PROVIDER_TYPE");
        public final static Property Secure = new Property(27, boolean.class, "secure", false, "SECURE");
        public final static Property DefaultLanguage = new Property(28, String.class, "defaultLanguage", false, "DEFAULT_LANGUAGE");
        /**
         * Ordinal 29 is the last, so one row spans cursor columns offset + 0 through offset + 29
         * and bind indices 1 through 30.
         */
        public final static Property UseHtml5 = new Property(29, boolean.class, "useHtml5", false, "USE_HTML5");
    }

    /**
     * Handed to each entity in attachEntity; it stays null when the one-argument constructor is
     * used, so entities attached through such a DAO receive a null session.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, which attachEntity then passes on to entities.
     */
    public MeetingRoomDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes to the base class and is also kept in the field here for attachEntity.
     */
    public MeetingRoomDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the row layout that readEntity reads by offset; the nine
        // primitive fields get NOT NULL, so every row must carry a value for each of them. The _id
        // column is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns the key when _id is left
        // NULL on insert.
        String sql = "CREATE TABLE " + constraint + "\"MEETING_ROOM_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MEETING_ROOM_DETAIL_ID\" TEXT," + // 1: meetingRoomDetailId
                "\"ANONYMOUS_EVALUATION\" INTEGER NOT NULL ," + // 2: anonymousEvaluation
                "\"AUDIO_CONFERENCE_ID\" INTEGER NOT NULL ," + // 3: audioConferenceId
                "\"AUDIO_PROVIDER_TYPE\" TEXT," + // 4: audioProviderType
                "\"AUTO_ACCEPT_REGISTRANTS\" INTEGER NOT NULL ," + // 5: autoAcceptRegistrants
                "\"AVAILABILITY\" TEXT," + // 6: availability
                "\"CATEGORY\" TEXT," + // 7: category
                "\"CONFERENCE_DESCRIPTION\" TEXT," + // 8: conferenceDescription
                "\"CONFERENCE_TITLE\" TEXT," + // 9: conferenceTitle
                "\"INVITATION_MESSAGE\" TEXT," + // 10: invitationMessage
                "\"INVITATION_SUBJECT\" TEXT," + // 11: invitationSubject
                "\"MAX_PARTICIPANTS\" INTEGER NOT NULL ," + // 12: maxParticipants
                "\"MAX_REGISTRANTS\" INTEGER NOT NULL ," + // 13: maxRegistrants
                "\"MODERATOR_EMAIL\" TEXT," + // 14: moderatorEmail
                "\"MODERATOR_INVITATION_MESSAGE\" TEXT," + // 15: moderatorInvitationMessage
                "\"MODERATOR_INVITATION_SUBJECT\" TEXT," + // 16: moderatorInvitationSubject
                "\"MODERATOR_NAME\" TEXT," + // 17: moderatorName
                "\"MODERATOR_SECURITY_CODE\" TEXT," + // 18: moderatorSecurityCode
                "\"P_ONUMBER\" TEXT," + // 19: pONumber
                "\"RECORD_ALL_EVENTS\" INTEGER NOT NULL ," + // 20: recordAllEvents
                "\"REGISTRATION_CLOSED_DATE_TIME\" TEXT," + // 21: registrationClosedDateTime
                "\"ROOM_NAME\" TEXT," + // 22: roomName
                "\"SECURITY_CODE\" TEXT," + // 23: securityCode
                "\"SEND_EMAIL_ON_REGISTRATION\" INTEGER NOT NULL ," + // 24: sendEmailOnRegistration
                "\"TIME_ZONE\" TEXT," + // 25: timeZone
                "\"WEB_PROVIDER_TYPE\" TEXT," + // 26: webProviderType
                "\"SECURE\" INTEGER NOT NULL ," + // 27: secure
                "\"DEFAULT_LANGUAGE\" TEXT," + // 28: defaultLanguage
                "\"USE_HTML5\" INTEGER NOT NULL );"; // 29: useHtml5
        // The cast through Object lets the language accept an instanceof test between the Database
        // interface and the SQLiteDatabase class; when db is an SQLiteDatabase the SQL goes
        // through the SQLiteInstrumentation helper, otherwise straight to db.execSQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            // Same SQL string, run by the instrumentation helper on the SQLiteDatabase itself.
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is absent; with true that case
        // becomes a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEETING_ROOM_DETAIL\"";
        // Picks the execution path the same way createTable does.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * Binds one entity to a prepared statement through greenDAO's Database abstraction; the
     * SQLiteStatement overload below repeats the same binding for Android's own statement type, so
     * the two bodies must change together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MeetingRoomDetail entity) {
        // Clearing first matters because null fields are skipped rather than bound; without it a
        // statement reused from an earlier entity would keep that entity's values in those slots
        // instead of NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so it is NULL and, on insert, the AUTOINCREMENT
        // column assigns the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable String is bound only when present; a null leaves its slot NULL after
        // clearBindings, which these TEXT columns allow.
        String meetingRoomDetailId = entity.getMeetingRoomDetailId();
        if (meetingRoomDetailId != null) {
            stmt.bindString(2, meetingRoomDetailId);
        }
        // Booleans are written as 1L for true and 0L for false, matching the getShort(...) != 0
        // test in readEntity.
        stmt.bindLong(3, entity.getAnonymousEvaluation() ? 1L: 0L);
        // Bound as a long with no null check, in line with the int type this property declares and
        // the NOT NULL column it fills.
        stmt.bindLong(4, entity.getAudioConferenceId());
 
        String audioProviderType = entity.getAudioProviderType();
        if (audioProviderType != null) {
            stmt.bindString(5, audioProviderType);
        }
        stmt.bindLong(6, entity.getAutoAcceptRegistrants() ? 1L: 0L);
 
        String availability = entity.getAvailability();
        if (availability != null) {
            stmt.bindString(7, availability);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(8, category);
        }
 
        String conferenceDescription = entity.getConferenceDescription();
        if (conferenceDescription != null) {
            stmt.bindString(9, conferenceDescription);
        }
 
        String conferenceTitle = entity.getConferenceTitle();
        if (conferenceTitle != null) {
            stmt.bindString(10, conferenceTitle);
        }
 
        String invitationMessage = entity.getInvitationMessage();
        if (invitationMessage != null) {
            stmt.bindString(11, invitationMessage);
        }
 
        String invitationSubject = entity.getInvitationSubject();
        if (invitationSubject != null) {
            stmt.bindString(12, invitationSubject);
        }
        // For example maxParticipants, ordinal 12, goes to bind index 13; every index in this
        // method is its property's ordinal plus one.
        stmt.bindLong(13, entity.getMaxParticipants());
        stmt.bindLong(14, entity.getMaxRegistrants());
 
        String moderatorEmail = entity.getModeratorEmail();
        if (moderatorEmail != null) {
            stmt.bindString(15, moderatorEmail);
        }
 
        String moderatorInvitationMessage = entity.getModeratorInvitationMessage();
        if (moderatorInvitationMessage != null) {
            stmt.bindString(16, moderatorInvitationMessage);
        }
 
        String moderatorInvitationSubject = entity.getModeratorInvitationSubject();
        if (moderatorInvitationSubject != null) {
            stmt.bindString(17, moderatorInvitationSubject);
        }
 
        String moderatorName = entity.getModeratorName();
        if (moderatorName != null) {
            stmt.bindString(18, moderatorName);
        }
 
        String moderatorSecurityCode = entity.getModeratorSecurityCode();
        if (moderatorSecurityCode != null) {
            stmt.bindString(19, moderatorSecurityCode);
        }
 
        String pONumber = entity.getPONumber();
        if (pONumber != null) {
            // pONumber, ordinal 19, binds to index 20, the P_ONUMBER column.
            stmt.bindString(20, pONumber);
        }
        stmt.bindLong(21, entity.getRecordAllEvents() ? 1L: 0L);
 
        String registrationClosedDateTime = entity.getRegistrationClosedDateTime();
        if (registrationClosedDateTime != null) {
            stmt.bindString(22, registrationClosedDateTime);
        }
 
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(23, roomName);
        }
 
        String securityCode = entity.getSecurityCode();
        if (securityCode != null) {
            stmt.bindString(24, securityCode);
        }
        stmt.bindLong(25, entity.getSendEmailOnRegistration() ? 1L: 0L);
 
        String timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindString(26, timeZone);
        }
 
        String webProviderType = entity.getWebProviderType();
        if (webProviderType != null) {
            stmt.bindString(27, webProviderType);
        }
        stmt.bindLong(28, entity.getSecure() ? 1L: 0L);
 
        String defaultLanguage = entity.getDefaultLanguage();
        if (defaultLanguage != null) {
            stmt.bindString(29, defaultLanguage);
        }
        // Index 30 matches ordinal 29, useHtml5, the last column in createTable.
        stmt.bindLong(30, entity.getUseHtml5() ? 1L: 0L);
    }

    /**
     * Same binding as the overload above, on Android's SQLiteStatement; any column added, removed
     * or reordered must be changed in both methods and in createTable and readEntity.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MeetingRoomDetail entity) {
        // Cleared for the same reason as above, so skipped nulls do not keep values left from a
        // previous entity.
        stmt.clearBindings();
 
        // A null id again leaves index 1 as NULL so SQLite picks the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String meetingRoomDetailId = entity.getMeetingRoomDetailId();
        if (meetingRoomDetailId != null) {
            stmt.bindString(2, meetingRoomDetailId);
        }
        // Boolean stored as 1 or 0 at index 3 for ordinal 2.
        stmt.bindLong(3, entity.getAnonymousEvaluation() ? 1L: 0L);
        stmt.bindLong(4, entity.getAudioConferenceId());
 
        String audioProviderType = entity.getAudioProviderType();
        if (audioProviderType != null) {
            stmt.bindString(5, audioProviderType);
        }
        stmt.bindLong(6, entity.getAutoAcceptRegistrants() ? 1L: 0L);
 
        String availability = entity.getAvailability();
        if (availability != null) {
            stmt.bindString(7, availability);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(8, category);
        }
 
        String conferenceDescription = entity.getConferenceDescription();
        if (conferenceDescription != null) {
            stmt.bindString(9, conferenceDescription);
        }
 
        String conferenceTitle = entity.getConferenceTitle();
        if (conferenceTitle != null) {
            stmt.bindString(10, conferenceTitle);
        }
 
        String invitationMessage = entity.getInvitationMessage();
        if (invitationMessage != null) {
            stmt.bindString(11, invitationMessage);
        }
 
        String invitationSubject = entity.getInvitationSubject();
        if (invitationSubject != null) {
            stmt.bindString(12, invitationSubject);
        }
        stmt.bindLong(13, entity.getMaxParticipants());
        stmt.bindLong(14, entity.getMaxRegistrants());
 
        String moderatorEmail = entity.getModeratorEmail();
        if (moderatorEmail != null) {
            stmt.bindString(15, moderatorEmail);
        }
 
        String moderatorInvitationMessage = entity.getModeratorInvitationMessage();
        if (moderatorInvitationMessage != null) {
            stmt.bindString(16, moderatorInvitationMessage);
        }
 
        String moderatorInvitationSubject = entity.getModeratorInvitationSubject();
        if (moderatorInvitationSubject != null) {
            stmt.bindString(17, moderatorInvitationSubject);
        }
 
        String moderatorName = entity.getModeratorName();
        if (moderatorName != null) {
            stmt.bindString(18, moderatorName);
        }
 
        String moderatorSecurityCode = entity.getModeratorSecurityCode();
        if (moderatorSecurityCode != null) {
            stmt.bindString(19, moderatorSecurityCode);
        }
 
        // Ordinal 19 binds to index 20, the same slot as in the other overload.
        String pONumber = entity.getPONumber();
        if (pONumber != null) {
            stmt.bindString(20, pONumber);
        }
        stmt.bindLong(21, entity.getRecordAllEvents() ? 1L: 0L);
 
        String registrationClosedDateTime = entity.getRegistrationClosedDateTime();
        if (registrationClosedDateTime != null) {
            stmt.bindString(22, registrationClosedDateTime);
        }
 
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(23, roomName);
        }
 
        String securityCode = entity.getSecurityCode();
        if (securityCode != null) {
            stmt.bindString(24, securityCode);
        }
        stmt.bindLong(25, entity.getSendEmailOnRegistration() ? 1L: 0L);
 
        String timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindString(26, timeZone);
        }
 
        String webProviderType = entity.getWebProviderType();
        if (webProviderType != null) {
            stmt.bindString(27, webProviderType);
        }
        stmt.bindLong(28, entity.getSecure() ? 1L: 0L);
 
        String defaultLanguage = entity.getDefaultLanguage();
        if (defaultLanguage != null) {
            stmt.bindString(29, defaultLanguage);
        }
        // useHtml5 ends the binding at index 30, mirroring the overload above.
        stmt.bindLong(30, entity.getUseHtml5() ? 1L: 0L);
    }

    /**
     * Runs the base class's attach step first, then passes this DAO's session to the entity
     * through __setDaoSession; with the one-argument constructor that session is null.
     */
    @Override
    protected final void attachEntity(MeetingRoomDetail entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key column at offset + 0; isNull is checked first because getLong returns a
     * primitive long and could not yield null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MeetingRoomDetail readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, passing constructor arguments in ordinal order; offset
        // lets these columns start anywhere in the cursor, so with offset 5 the key is read from
        // column 5 and useHtml5 from column 34. Text and the Long key use an isNull check,
        // booleans become getShort(...) != 0 and ints are read with getInt directly, which the NOT
        // NULL columns allow.
        MeetingRoomDetail entity = new MeetingRoomDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // meetingRoomDetailId
            cursor.getShort(offset + 2) != 0, // anonymousEvaluation
            cursor.getInt(offset + 3), // audioConferenceId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // audioProviderType
            cursor.getShort(offset + 5) != 0, // autoAcceptRegistrants
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // availability
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // category
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // conferenceDescription
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // conferenceTitle
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // invitationMessage
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // invitationSubject
            cursor.getInt(offset + 12), // maxParticipants
            cursor.getInt(offset + 13), // maxRegistrants
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // moderatorEmail
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // moderatorInvitationMessage
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // moderatorInvitationSubject
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // moderatorName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // moderatorSecurityCode
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // pONumber
            cursor.getShort(offset + 20) != 0, // recordAllEvents
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // registrationClosedDateTime
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // roomName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // securityCode
            cursor.getShort(offset + 24) != 0, // sendEmailOnRegistration
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // timeZone
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // webProviderType
            cursor.getShort(offset + 27) != 0, // secure
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // defaultLanguage
            cursor.getShort(offset + 29) != 0 // useHtml5
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MeetingRoomDetail entity, int offset) {
        // Refreshes an existing entity in place instead of building one; every field is
        // overwritten, the id included, from the same offsets readEntity uses above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMeetingRoomDetailId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A stored 1 reads as true and 0 as false, since any non-zero short counts as true.
        entity.setAnonymousEvaluation(cursor.getShort(offset + 2) != 0);
        entity.setAudioConferenceId(cursor.getInt(offset + 3));
        entity.setAudioProviderType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAutoAcceptRegistrants(cursor.getShort(offset + 5) != 0);
        entity.setAvailability(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCategory(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setConferenceDescription(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setConferenceTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setInvitationMessage(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInvitationSubject(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Read with getInt and no isNull check, matching the NOT NULL column for this int
        // property.
        entity.setMaxParticipants(cursor.getInt(offset + 12));
        entity.setMaxRegistrants(cursor.getInt(offset + 13));
        entity.setModeratorEmail(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setModeratorInvitationMessage(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setModeratorInvitationSubject(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setModeratorName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setModeratorSecurityCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPONumber(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRecordAllEvents(cursor.getShort(offset + 20) != 0);
        entity.setRegistrationClosedDateTime(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setRoomName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSecurityCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSendEmailOnRegistration(cursor.getShort(offset + 24) != 0);
        entity.setTimeZone(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setWebProviderType(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSecure(cursor.getShort(offset + 27) != 0);
        entity.setDefaultLanguage(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // offset + 29 is the last column of the row, the useHtml5 flag.
        entity.setUseHtml5(cursor.getShort(offset + 29) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MeetingRoomDetail entity, long rowId) {
        // After an insert the base DAO passes the row id SQLite assigned; storing it makes hasKey
        // true for this entity afterwards. For example, an entity inserted with a null id that
        // gets row id 17 ends up with id 17, and 17 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MeetingRoomDetail entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MeetingRoomDetail entity) {
        // Unlike getKey there is no null check here, so a null entity raises NullPointerException;
        // an entity whose id is still null reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base DAO that entities of this type may be updated in place.
        return true;
    }
    
}
