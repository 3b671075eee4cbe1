/*
 * Maps AudioDetail objects to rows of the AUDIO_DETAIL SQLite table for greenDAO, which calls the
 * overridden hooks here whenever it saves or loads an entity. Writes go through bindValues, which
 * puts each field into a numbered statement slot; reads go through readEntity, which pulls each
 * field from a cursor column. The two list fields are stored as single TEXT columns and changed to
 * and from strings by GreenConverter instances. The static createTable and dropTable must run
 * against the database before any query, and a cached query loads the rows that belong to one
 * audio-only conference.
 */
package com.valrefen.convergencemeetings.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "AUDIO_DETAIL".
*/
public class AudioDetailDao extends AbstractDao<AudioDetail, Long> {

    /**
     * Table name shared by the DDL below and the greenDAO config; it must match the quoted name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "AUDIO_DETAIL";

    /**
     * Properties of entity AudioDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal, and it matches both the column order in
         * createTable and the cursor offset in readEntity; for example ConferenceName has ordinal
         * 4, so it binds at slot 5 and reads from offset + 4. The true flag marks _id as the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AudioDetailId = new Property(1, String.class, "audioDetailId", false, "AUDIO_DETAIL_ID");
        public final static Property AudioOnlyConferencesId = new Property(2, String.class, "audioOnlyConferencesId", false, "AUDIO_ONLY_CONFERENCES_ID");
        public final static Property ConfId = new Property(3, String.class, "confId", false, "CONF_ID");
        public final static Property ConferenceName = new Property(4, String.class, "conferenceName", false, "CONFERENCE_NAME");
        public final static Property ListenPassCode = new Property(5, String.class, "listenPassCode", false, "LISTEN_PASS_CODE");
        public final static Property ModeratorPassCode = new Property(6, String.class, "moderatorPassCode", false, "MODERATOR_PASS_CODE");
        public final static Property ParticipantPassCode = new Property(7, String.class, "participantPassCode", false, "PARTICIPANT_PASS_CODE");
        /**
         * Stored as TEXT even though the entity field is a List of strings; bindValues and
         * readEntity convert it through bridgeOptionsConverter.
         */
        public final static Property BridgeOptions = new Property(8, String.class, "bridgeOptions", false, "BRIDGE_OPTIONS");
        public final static Property ReservationOptions = new Property(9, String.class, "reservationOptions", false, "RESERVATION_OPTIONS");
    }

    /**
     * Each list column has its own converter instance, and bindValues and readEntity both use it,
     * so the stored strings for one column are always written and read by the same converter.
     */
    private final GreenConverter bridgeOptionsConverter = new GreenConverter();
    private final GreenConverter reservationOptionsConverter = new GreenConverter();
    /**
     * Only the two-argument constructor sets this; with the config-only constructor it stays null,
     * and attachEntity passes that null on to the entity.
     */
    private DaoSession daoSession;

    /**
     * Built on the first call to _queryClientInfoResult_AudioOnlyConferences and then reused for
     * every later call, guarded by synchronized on this DAO.
     */
    private Query<AudioDetail> clientInfoResult_AudioOnlyConferencesQuery;

    public AudioDetailDao(DaoConfig config) {
        super(config);
    }
    
    public AudioDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table is not an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid, which is why
        // updateKeyAfterInsert can copy the insert's row id straight into the entity id.
        String sql = "CREATE TABLE " + constraint + "\"AUDIO_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AUDIO_DETAIL_ID\" TEXT," + // 1: audioDetailId
                "\"AUDIO_ONLY_CONFERENCES_ID\" TEXT," + // 2: audioOnlyConferencesId
                "\"CONF_ID\" TEXT," + // 3: confId
                "\"CONFERENCE_NAME\" TEXT," + // 4: conferenceName
                "\"LISTEN_PASS_CODE\" TEXT," + // 5: listenPassCode
                "\"MODERATOR_PASS_CODE\" TEXT," + // 6: moderatorPassCode
                "\"PARTICIPANT_PASS_CODE\" TEXT," + // 7: participantPassCode
                "\"BRIDGE_OPTIONS\" TEXT," + // 8: bridgeOptions
                "\"RESERVATION_OPTIONS\" TEXT);"; // 9: reservationOptions
        // Route through the New Relic instrumentation when the database is a raw SQLiteDatabase
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails in SQLite instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_DETAIL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioDetail entity) {
        // Statements are reused across inserts, so stale values from the previous entity must be
        // cleared; each null field below is then left unbound and stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement slots are 1-based, one higher than the Property ordinal, so id goes to
            // slot 1 and reservationOptions to slot 10.
            stmt.bindLong(1, id);
        }
 
        String audioDetailId = entity.getAudioDetailId();
        if (audioDetailId != null) {
            stmt.bindString(2, audioDetailId);
        }
 
        String audioOnlyConferencesId = entity.getAudioOnlyConferencesId();
        if (audioOnlyConferencesId != null) {
            stmt.bindString(3, audioOnlyConferencesId);
        }
 
        String confId = entity.getConfId();
        if (confId != null) {
            stmt.bindString(4, confId);
        }
 
        String conferenceName = entity.getConferenceName();
        if (conferenceName != null) {
            stmt.bindString(5, conferenceName);
        }
 
        String listenPassCode = entity.getListenPassCode();
        if (listenPassCode != null) {
            stmt.bindString(6, listenPassCode);
        }
 
        String moderatorPassCode = entity.getModeratorPassCode();
        if (moderatorPassCode != null) {
            stmt.bindString(7, moderatorPassCode);
        }
 
        String participantPassCode = entity.getParticipantPassCode();
        if (participantPassCode != null) {
            stmt.bindString(8, participantPassCode);
        }
 
        List<String> bridgeOptions = entity.getBridgeOptions();
        if (bridgeOptions != null) {
            // Only a non-null list is converted; a null list leaves the column NULL, and
            // readEntity gives it back as null, not as an empty list.
            stmt.bindString(9, bridgeOptionsConverter.convertToDatabaseValue(bridgeOptions));
        }
 
        List<String> reservationOptions = entity.getReservationOptions();
        if (reservationOptions != null) {
            stmt.bindString(10, reservationOptionsConverter.convertToDatabaseValue(reservationOptions));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioDetail entity) {
        // Same binding as the DatabaseStatement overload, used when greenDAO works on a raw
        // SQLiteStatement; the slot numbers and null rules of the two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String audioDetailId = entity.getAudioDetailId();
        if (audioDetailId != null) {
            stmt.bindString(2, audioDetailId);
        }
 
        String audioOnlyConferencesId = entity.getAudioOnlyConferencesId();
        if (audioOnlyConferencesId != null) {
            stmt.bindString(3, audioOnlyConferencesId);
        }
 
        String confId = entity.getConfId();
        if (confId != null) {
            stmt.bindString(4, confId);
        }
 
        String conferenceName = entity.getConferenceName();
        if (conferenceName != null) {
            stmt.bindString(5, conferenceName);
        }
 
        String listenPassCode = entity.getListenPassCode();
        if (listenPassCode != null) {
            stmt.bindString(6, listenPassCode);
        }
 
        String moderatorPassCode = entity.getModeratorPassCode();
        if (moderatorPassCode != null) {
            stmt.bindString(7, moderatorPassCode);
        }
 
        String participantPassCode = entity.getParticipantPassCode();
        if (participantPassCode != null) {
            stmt.bindString(8, participantPassCode);
        }
 
        List<String> bridgeOptions = entity.getBridgeOptions();
        if (bridgeOptions != null) {
            stmt.bindString(9, bridgeOptionsConverter.convertToDatabaseValue(bridgeOptions));
        }
 
        List<String> reservationOptions = entity.getReservationOptions();
        if (reservationOptions != null) {
            stmt.bindString(10, reservationOptionsConverter.convertToDatabaseValue(reservationOptions));
        }
    }

    @Override
    protected final void attachEntity(AudioDetail entity) {
        super.attachEntity(entity);
        // Gives the entity the session this DAO was built with, after the base class has
        // registered it.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's part of the row, so it is read at the offset
        // itself.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AudioDetail readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start partway through a wider joined row; with
        // offset 3, id comes from column 3 and conferenceName from column 7. Each NULL column
        // becomes a null field.
        AudioDetail entity = new AudioDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // audioDetailId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // audioOnlyConferencesId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // confId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // conferenceName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // listenPassCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // moderatorPassCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // participantPassCode
            cursor.isNull(offset + 8) ? null : bridgeOptionsConverter.convertToEntityProperty(cursor.getString(offset + 8)), // bridgeOptions
            cursor.isNull(offset + 9) ? null : reservationOptionsConverter.convertToEntityProperty(cursor.getString(offset + 9)) // reservationOptions
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AudioDetail entity, int offset) {
        // Fills an existing instance in place, using the same column order and null handling as
        // the constructing readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAudioDetailId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAudioOnlyConferencesId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setConfId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setConferenceName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setListenPassCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setModeratorPassCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setParticipantPassCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBridgeOptions(cursor.isNull(offset + 8) ? null : bridgeOptionsConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setReservationOptions(cursor.isNull(offset + 9) ? null : reservationOptionsConverter.convertToEntityProperty(cursor.getString(offset + 9)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AudioDetail entity, long rowId) {
        // Called after an insert with the new row id, so an entity saved with a null id gets the
        // id that SQLite assigned to it.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AudioDetail entity) {
        // Gives null for a null entity, the same result as an entity with no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AudioDetail entity) {
        // Unlike getKey, this reads the id without a null check, so the entity must be non-null; a
        // null id means the row has not been inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "clientInfoResult_AudioOnlyConferences" to-many relationship of AudioOnlyConferences. */
    public List<AudioDetail> _queryClientInfoResult_AudioOnlyConferences(String audioOnlyConferencesId) {
        synchronized (this) {
            // The query is built once under the lock so that concurrent first calls do not each
            // build and store their own copy.
            if (clientInfoResult_AudioOnlyConferencesQuery == null) {
                QueryBuilder<AudioDetail> queryBuilder = queryBuilder();
                // Null is only a placeholder for the single where parameter, index 0; every call
                // sets the real value before listing.
                queryBuilder.where(Properties.AudioOnlyConferencesId.eq(null));
                clientInfoResult_AudioOnlyConferencesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread hands each thread its own query instance, so setParameter here does not
        // change the parameter for other threads using the shared cached query.
        Query<AudioDetail> query = clientInfoResult_AudioOnlyConferencesQuery.forCurrentThread();
        query.setParameter(0, audioOnlyConferencesId);
        // Returns every AudioDetail whose AUDIO_ONLY_CONFERENCES_ID equals the given id, and an
        // empty list when none match.
        return query.list();
    }

}
