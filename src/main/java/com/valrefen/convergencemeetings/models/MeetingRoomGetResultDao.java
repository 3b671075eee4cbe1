/*
 * Maps MeetingRoomGetResult entities to rows of the MEETING_ROOM_GET_RESULT table for greenDAO.
 * AbstractDao drives inserts and updates through the bindValues overloads, and turns query rows
 * back into entities through readKey and readEntity. The column order fixed by Properties is
 * shared by createTable, both bindValues methods and both readEntity methods, so a column added or
 * moved in one place must be changed in all of them. The deep-loading methods build one cached
 * SELECT that left-joins the audio detail, meeting room detail and meeting room URLs tables. They
 * then slice each cursor row by column counts to fill the related objects. Deep loading and entity
 * attachment rely on the DaoSession passed to the two-argument constructor.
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

/**
 * DAO for table "MEETING_ROOM_GET_RESULT".
*/
public class MeetingRoomGetResultDao extends AbstractDao<MeetingRoomGetResult, Long> {

    /**
     * Unquoted table name, the same name that createTable, dropTable and the deep SELECT write out
     * in their SQL.
     */
    public static final String TABLENAME = "MEETING_ROOM_GET_RESULT";

    /**
     * Properties of entity MeetingRoomGetResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal used by readEntity as a cursor offset;
         * the statement index in bindValues is that ordinal plus one. The true flag marks this as
         * the primary key, stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MeetingRoomUrlsId = new Property(1, String.class, "meetingRoomUrlsId", false, "MEETING_ROOM_URLS_ID");
        public final static Property AudioDetailId = new Property(2, String.class, "audioDetailId", false, "AUDIO_DETAIL_ID");
        public final static Property MeetingRoomDetailId = new Property(3, String.class, "meetingRoomDetailId", false, "MEETING_ROOM_DETAIL_ID");
        public final static Property CorrelationId = new Property(4, String.class, "correlationId", false, "CORRELATION_ID");
        /**
         * Primitive int property, so its column is declared NOT NULL and is always bound, never
         * skipped as null.
         */
        public final static Property ExecutionTime = new Property(5, int.class, "executionTime", false, "EXECUTION_TIME");
        public final static Property MessageId = new Property(6, String.class, "messageId", false, "MESSAGE_ID");
        public final static Property ServerDateTime = new Property(7, String.class, "serverDateTime", false, "SERVER_DATE_TIME");
        public final static Property AttendeeStartPermission = new Property(8, String.class, "attendeeStartPermission", false, "ATTENDEE_START_PERMISSION");
        public final static Property AttendeeWebPassCode = new Property(9, String.class, "attendeeWebPassCode", false, "ATTENDEE_WEB_PASS_CODE");
        public final static Property ClientId = new Property(10, String.class, "clientId", false, "CLIENT_ID");
        public final static Property HubId = new Property(11, int.class, "hubId", false, "HUB_ID");
        public final static Property HubName = new Property(12, String.class, "hubName", false, "HUB_NAME");
        public final static Property MeetingRoomId = new Property(13, int.class, "meetingRoomId", false, "MEETING_ROOM_ID");
        public final static Property PresenterStartPermission = new Property(14, String.class, "presenterStartPermission", false, "PRESENTER_START_PERMISSION");
        public final static Property Ptok = new Property(15, String.class, "ptok", false, "PTOK");
        public final static Property Status = new Property(16, String.class, "status", false, "STATUS");
        public final static Property WebMeetingServer = new Property(17, String.class, "webMeetingServer", false, "WEB_MEETING_SERVER");
        /**
         * Primitive boolean stored as INTEGER: bindValues writes 1 or 0, and readEntity turns any
         * non-zero value back into true.
         */
        public final static Property ParticipantAnonymity = new Property(18, boolean.class, "participantAnonymity", false, "PARTICIPANT_ANONYMITY");
        public final static Property CustomAudioData = new Property(19, String.class, "customAudioData", false, "CUSTOM_AUDIO_DATA");
        public final static Property HubBrandId = new Property(20, int.class, "hubBrandId", false, "HUB_BRAND_ID");
        public final static Property DeleteReason = new Property(21, String.class, "deleteReason", false, "DELETE_REASON");
        public final static Property DeletedDateTime = new Property(22, String.class, "deletedDateTime", false, "DELETED_DATE_TIME");
    }

    /**
     * Deep SELECT prefix, built on the first call to getSelectDeep and reused after that.
     */
    private String selectDeep;
    /**
     * Set only by the two-argument constructor; getSelectDeep, loadCurrentDeep and attachEntity
     * all read it.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so this instance cannot load deeply and attaches entities to a null
     * session.
     */
    public MeetingRoomGetResultDao(DaoConfig config) {
        super(config);
    }
    
    public MeetingRoomGetResultDao(DaoConfig config, DaoSession daoSession) {
        // The session is also stored locally so that related DAOs can be looked up for joins and
        // handed to loaded entities.
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating the table again is a no-op rather than an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match Properties ordinals. The AUTOINCREMENT primary key lets
        // SQLite assign the id when bindValues leaves it unbound.
        String sql = "CREATE TABLE " + constraint + "\"MEETING_ROOM_GET_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MEETING_ROOM_URLS_ID\" TEXT," + // 1: meetingRoomUrlsId
                "\"AUDIO_DETAIL_ID\" TEXT," + // 2: audioDetailId
                "\"MEETING_ROOM_DETAIL_ID\" TEXT," + // 3: meetingRoomDetailId
                "\"CORRELATION_ID\" TEXT," + // 4: correlationId
                "\"EXECUTION_TIME\" INTEGER NOT NULL ," + // 5: executionTime
                "\"MESSAGE_ID\" TEXT," + // 6: messageId
                "\"SERVER_DATE_TIME\" TEXT," + // 7: serverDateTime
                "\"ATTENDEE_START_PERMISSION\" TEXT," + // 8: attendeeStartPermission
                "\"ATTENDEE_WEB_PASS_CODE\" TEXT," + // 9: attendeeWebPassCode
                "\"CLIENT_ID\" TEXT," + // 10: clientId
                "\"HUB_ID\" INTEGER NOT NULL ," + // 11: hubId
                "\"HUB_NAME\" TEXT," + // 12: hubName
                "\"MEETING_ROOM_ID\" INTEGER NOT NULL ," + // 13: meetingRoomId
                "\"PRESENTER_START_PERMISSION\" TEXT," + // 14: presenterStartPermission
                "\"PTOK\" TEXT," + // 15: ptok
                "\"STATUS\" TEXT," + // 16: status
                "\"WEB_MEETING_SERVER\" TEXT," + // 17: webMeetingServer
                "\"PARTICIPANT_ANONYMITY\" INTEGER NOT NULL ," + // 18: participantAnonymity
                "\"CUSTOM_AUDIO_DATA\" TEXT," + // 19: customAudioData
                "\"HUB_BRAND_ID\" INTEGER NOT NULL ," + // 20: hubBrandId
                "\"DELETE_REASON\" TEXT," + // 21: deleteReason
                "\"DELETED_DATE_TIME\" TEXT);"; // 22: deletedDateTime
        // A database object that is an Android SQLiteDatabase goes through SQLiteInstrumentation;
        // any other Database implementation runs the SQL directly. The same split appears in every
        // method here that sends SQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEETING_ROOM_GET_RESULT\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * Binds entity fields into a prepared insert or update statement through greenDAO's
     * DatabaseStatement wrapper. The statement index is always the Property ordinal plus one,
     * because SQL parameters start at 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MeetingRoomGetResult entity) {
        // Prepared statements are reused, and SQLite keeps old bindings until cleared. Without
        // this call a null field skipped below would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so on insert SQLite assigns the next row id. Later,
        // updateKeyAfterInsert copies it into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String meetingRoomUrlsId = entity.getMeetingRoomUrlsId();
        if (meetingRoomUrlsId != null) {
            stmt.bindString(2, meetingRoomUrlsId);
        }
 
        String audioDetailId = entity.getAudioDetailId();
        if (audioDetailId != null) {
            stmt.bindString(3, audioDetailId);
        }
 
        String meetingRoomDetailId = entity.getMeetingRoomDetailId();
        if (meetingRoomDetailId != null) {
            stmt.bindString(4, meetingRoomDetailId);
        }
 
        String correlationId = entity.getCorrelationId();
        if (correlationId != null) {
            stmt.bindString(5, correlationId);
        }
        // Primitive fields have no null check and are always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(6, entity.getExecutionTime());
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(7, messageId);
        }
 
        String serverDateTime = entity.getServerDateTime();
        if (serverDateTime != null) {
            stmt.bindString(8, serverDateTime);
        }
 
        String attendeeStartPermission = entity.getAttendeeStartPermission();
        if (attendeeStartPermission != null) {
            stmt.bindString(9, attendeeStartPermission);
        }
 
        String attendeeWebPassCode = entity.getAttendeeWebPassCode();
        if (attendeeWebPassCode != null) {
            stmt.bindString(10, attendeeWebPassCode);
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(11, clientId);
        }
        stmt.bindLong(12, entity.getHubId());
 
        String hubName = entity.getHubName();
        if (hubName != null) {
            stmt.bindString(13, hubName);
        }
        stmt.bindLong(14, entity.getMeetingRoomId());
 
        String presenterStartPermission = entity.getPresenterStartPermission();
        if (presenterStartPermission != null) {
            stmt.bindString(15, presenterStartPermission);
        }
 
        String ptok = entity.getPtok();
        if (ptok != null) {
            stmt.bindString(16, ptok);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(17, status);
        }
 
        String webMeetingServer = entity.getWebMeetingServer();
        if (webMeetingServer != null) {
            stmt.bindString(18, webMeetingServer);
        }
        // Example: participantAnonymity true binds 1 and false binds 0.
        stmt.bindLong(19, entity.getParticipantAnonymity() ? 1L: 0L);
 
        String customAudioData = entity.getCustomAudioData();
        if (customAudioData != null) {
            stmt.bindString(20, customAudioData);
        }
        stmt.bindLong(21, entity.getHubBrandId());
 
        String deleteReason = entity.getDeleteReason();
        if (deleteReason != null) {
            stmt.bindString(22, deleteReason);
        }
 
        String deletedDateTime = entity.getDeletedDateTime();
        if (deletedDateTime != null) {
            stmt.bindString(23, deletedDateTime);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement. Both
     * overloads must stay identical in index order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MeetingRoomGetResult entity) {
        // Clears earlier bindings so skipped null fields are sent as NULL, not as stale values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String meetingRoomUrlsId = entity.getMeetingRoomUrlsId();
        if (meetingRoomUrlsId != null) {
            stmt.bindString(2, meetingRoomUrlsId);
        }
 
        String audioDetailId = entity.getAudioDetailId();
        if (audioDetailId != null) {
            stmt.bindString(3, audioDetailId);
        }
 
        String meetingRoomDetailId = entity.getMeetingRoomDetailId();
        if (meetingRoomDetailId != null) {
            stmt.bindString(4, meetingRoomDetailId);
        }
 
        String correlationId = entity.getCorrelationId();
        if (correlationId != null) {
            stmt.bindString(5, correlationId);
        }
        stmt.bindLong(6, entity.getExecutionTime());
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(7, messageId);
        }
 
        String serverDateTime = entity.getServerDateTime();
        if (serverDateTime != null) {
            stmt.bindString(8, serverDateTime);
        }
 
        String attendeeStartPermission = entity.getAttendeeStartPermission();
        if (attendeeStartPermission != null) {
            stmt.bindString(9, attendeeStartPermission);
        }
 
        String attendeeWebPassCode = entity.getAttendeeWebPassCode();
        if (attendeeWebPassCode != null) {
            stmt.bindString(10, attendeeWebPassCode);
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(11, clientId);
        }
        stmt.bindLong(12, entity.getHubId());
 
        String hubName = entity.getHubName();
        if (hubName != null) {
            stmt.bindString(13, hubName);
        }
        stmt.bindLong(14, entity.getMeetingRoomId());
 
        String presenterStartPermission = entity.getPresenterStartPermission();
        if (presenterStartPermission != null) {
            stmt.bindString(15, presenterStartPermission);
        }
 
        String ptok = entity.getPtok();
        if (ptok != null) {
            stmt.bindString(16, ptok);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(17, status);
        }
 
        String webMeetingServer = entity.getWebMeetingServer();
        if (webMeetingServer != null) {
            stmt.bindString(18, webMeetingServer);
        }
        stmt.bindLong(19, entity.getParticipantAnonymity() ? 1L: 0L);
 
        String customAudioData = entity.getCustomAudioData();
        if (customAudioData != null) {
            stmt.bindString(20, customAudioData);
        }
        stmt.bindLong(21, entity.getHubBrandId());
 
        String deleteReason = entity.getDeleteReason();
        if (deleteReason != null) {
            stmt.bindString(22, deleteReason);
        }
 
        String deletedDateTime = entity.getDeletedDateTime();
        if (deletedDateTime != null) {
            stmt.bindString(23, deletedDateTime);
        }
    }

    /**
     * Runs whenever AbstractDao attaches a loaded or inserted entity. It gives the entity this
     * DAO's session so the entity can reach related DAOs.
     */
    @Override
    protected final void attachEntity(MeetingRoomGetResult entity) {
        super.attachEntity(entity);
        // Under the one-argument constructor the session passed here is null.
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the primary key column, at the given offset in the row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id column yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MeetingRoomGetResult readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row starting at offset, reading columns in Properties
        // order. Text columns map NULL to null, while the NOT NULL integer columns are read with
        // no null check.
        MeetingRoomGetResult entity = new MeetingRoomGetResult( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // meetingRoomUrlsId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // audioDetailId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // meetingRoomDetailId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // correlationId
            cursor.getInt(offset + 5), // executionTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // messageId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // serverDateTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // attendeeStartPermission
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // attendeeWebPassCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // clientId
            cursor.getInt(offset + 11), // hubId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // hubName
            cursor.getInt(offset + 13), // meetingRoomId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // presenterStartPermission
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ptok
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // status
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // webMeetingServer
            cursor.getShort(offset + 18) != 0, // participantAnonymity
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // customAudioData
            cursor.getInt(offset + 20), // hubBrandId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // deleteReason
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // deletedDateTime
        );
        // The new entity is returned as it stands; attaching it to the session is left to
        // AbstractDao through attachEntity.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MeetingRoomGetResult entity, int offset) {
        // Overwrites every field of an existing entity from the row, in the same column order as
        // the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMeetingRoomUrlsId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAudioDetailId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMeetingRoomDetailId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCorrelationId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // NOT NULL integer column, so it is read directly into the int setter.
        entity.setExecutionTime(cursor.getInt(offset + 5));
        entity.setMessageId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setServerDateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAttendeeStartPermission(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAttendeeWebPassCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setClientId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHubId(cursor.getInt(offset + 11));
        entity.setHubName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMeetingRoomId(cursor.getInt(offset + 13));
        entity.setPresenterStartPermission(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPtok(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStatus(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setWebMeetingServer(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // The flag column is read as a short, and any non-zero value counts as true.
        entity.setParticipantAnonymity(cursor.getShort(offset + 18) != 0);
        entity.setCustomAudioData(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setHubBrandId(cursor.getInt(offset + 20));
        entity.setDeleteReason(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDeletedDateTime(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MeetingRoomGetResult entity, long rowId) {
        // After an insert, the row id SQLite assigned becomes the entity's id. For example, rowId
        // 42 sets id 42 and returns 42 as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MeetingRoomGetResult entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MeetingRoomGetResult entity) {
        // The entity must not be null here; the result is true only once an id has been assigned.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao run update statements against this table.
        return true;
    }
    
    /**
     * Selects, in order, this table's columns (alias T), then the columns of the audio detail
     * (T0), meeting room detail (T1) and meeting room URLs (T2) tables. loadCurrentDeep depends on
     * exactly this order when it splits a row.
     */
    protected String getSelectDeep() {
		// Built only once; later calls return the cached string.
		if (selectDeep == null) {
			StringBuilder builder = new StringBuilder("SELECT ");
			// Each related DAO is looked up through daoSession, so this needs the session-taking
			// constructor.
			SqlUtils.appendColumns(builder, "T", getAllColumns());
			builder.append(',');
			SqlUtils.appendColumns(builder, "T0", daoSession.getAudioDetailDao().getAllColumns());
			builder.append(',');
			SqlUtils.appendColumns(builder, "T1", daoSession.getMeetingRoomDetailDao().getAllColumns());
			builder.append(',');
			SqlUtils.appendColumns(builder, "T2", daoSession.getMeetingRoomUrlsDao().getAllColumns());
			// LEFT JOIN keeps a result row even when a referenced id matches no related row; the
			// joined columns are then NULL.
			builder.append(" FROM MEETING_ROOM_GET_RESULT T");
			builder.append(" LEFT JOIN AUDIO_DETAIL T0 ON T.\"AUDIO_DETAIL_ID\"=T0.\"_id\"");
			builder.append(" LEFT JOIN MEETING_ROOM_DETAIL T1 ON T.\"MEETING_ROOM_DETAIL_ID\"=T1.\"_id\"");
			builder.append(" LEFT JOIN MEETING_ROOM_URLS T2 ON T.\"MEETING_ROOM_URLS_ID\"=T2.\"_id\"");
			// The trailing space lets callers append "WHERE ..." directly.
			builder.append(' ');
			selectDeep = builder.toString();
		}
		return selectDeep;
	}
    
    /**
     * Reads one cursor row from the deep SELECT into an entity and its three related objects. It
     * slices the row by each DAO's column count, in the same order as getSelectDeep.
     */
    protected MeetingRoomGetResult loadCurrentDeep(Cursor cursor, boolean lock) {
		// This table's columns start the row at offset 0.
		MeetingRoomGetResult entity = loadCurrent(cursor, 0, lock);
		// With the 23 columns declared in Properties, the audio detail columns start at cursor
		// index 23.
		int offset = getAllColumns().length;

		// Whatever loadCurrentOther returns for this block, including the case of NULL columns
		// from an unmatched join, is stored on the entity.
		AudioDetail audioDetail = loadCurrentOther(daoSession.getAudioDetailDao(), cursor, offset);
		entity.setAudioDetail(audioDetail);
		// Moves past the audio detail columns. Example: with 23 own columns and an audio detail
		// table of n columns, the meeting room detail block starts at 23 + n.
		offset += daoSession.getAudioDetailDao().getAllColumns().length;

		MeetingRoomDetail meetingRoomDetail = loadCurrentOther(daoSession.getMeetingRoomDetailDao(), cursor, offset);
		entity.setMeetingRoomDetail(meetingRoomDetail);
		offset += daoSession.getMeetingRoomDetailDao().getAllColumns().length;

		// This is the last block, so the offset needs no further advance.
		MeetingRoomUrls meetingRoomUrls = loadCurrentOther(daoSession.getMeetingRoomUrlsDao(), cursor, offset);
		entity.setMeetingRoomUrls(meetingRoomUrls);

		return entity;    
    }

    /**
     * Loads one entity by primary key together with its three related objects, in a single joined
     * query.
     */
    public MeetingRoomGetResult loadDeep(Long key) {
		// Deep loading by key needs a single-column primary key.
		assertSinglePk();
		// A null key returns null without running a query.
		if (key == null) {
			return null;
		}

		// Starts from the cached deep SELECT and adds a WHERE clause that matches T's primary key
		// column against one placeholder.
		StringBuilder builder = new StringBuilder(getSelectDeep());
		builder.append("WHERE ");
		SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
		String sql = builder.toString();
		
		// The key is sent as its decimal string; for example, key 7 binds "7".
		String[] keyArray = new String[] { key.toString() };
		Cursor cursor;
		if (!((Object) db instanceof SQLiteDatabase)) {
			cursor = db.rawQuery(sql, keyArray);
		} else {
			cursor = SQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db, sql, keyArray);
		}
		
		try {
			// An empty result returns null, and any row after the first raises an exception, so at
			// most one row is ever read.
			boolean available = cursor.moveToFirst();
			if (!available) {
				return null;
			} else if (!cursor.isLast()) {
				// Reports the cursor's full count in the message.
				throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
			}
			// Passes lock true because no identity scope lock is held on this path.
			return loadCurrentDeep(cursor, true);
		} finally {
			// The cursor is closed in every case, including the null return and the exception.
			cursor.close();
		}
	}
    
    /** Reads all available rows from the given cursor and returns a list of new MeetingRoomGetResult objects. */
    public List<MeetingRoomGetResult> loadAllDeepFromCursor(Cursor cursor) {
		// The count is used both to presize the list and to reserve identity-scope room before
		// reading.
		int count = cursor.getCount();
		// An empty cursor skips the loop below and yields an empty list without touching the
		// identity scope.
		List<MeetingRoomGetResult> list = new ArrayList<MeetingRoomGetResult>(count);
		
		// Rows are read from the first one, whatever position the cursor held before.
		if (cursor.moveToFirst()) {
			// The identity scope is locked once for the whole batch rather than once per row.
			if (identityScope != null) {
				identityScope.lock();
				identityScope.reserveRoom(count);
			}
			try {
				do {
					// Passes lock false because the lock is already held above.
					list.add(loadCurrentDeep(cursor, false));
				} while (cursor.moveToNext());
			} finally {
				// Unlocks even if a row fails to load. This method does not close the cursor.
				if (identityScope != null) {
					identityScope.unlock();
				}
			}
		}
		return list;
    }
    
    /**
     * Wraps loadAllDeepFromCursor and always closes the cursor, even when loading throws.
     */
    protected List<MeetingRoomGetResult> loadDeepAllAndCloseCursor(Cursor cursor) {
		try {
			return loadAllDeepFromCursor(cursor);
		} finally {
			cursor.close();
		}
	}
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MeetingRoomGetResult> queryDeep(String where, String... selectionArg) {
		// The where text is appended directly after the deep SELECT, so it must start with the
		// WHERE keyword and may refer to the T, T0, T1 and T2 aliases. For example,
		// queryDeep("WHERE T.\"HUB_ID\"=?", "5") selects rows whose hub id is 5.
		String sql = getSelectDeep() + where;
		Cursor cursor;
		// Each selection argument is bound, in order, to a ? placeholder in the where text.
		if (!((Object) db instanceof SQLiteDatabase)) {
			cursor = db.rawQuery(sql, selectionArg);
		} else {
			cursor = SQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db, sql, selectionArg);
		}
		// The cursor is closed after all rows are read.
		return loadDeepAllAndCloseCursor(cursor);
	}
 
}
