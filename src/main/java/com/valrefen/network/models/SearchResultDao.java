/*
 * Maps SearchResult objects to rows of the SEARCH_RESULT table and back. Each column keeps the
 * same position everywhere: the Properties ordinal, its place in createTable, the statement
 * parameter index (ordinal plus one) and the cursor offset in both readEntity methods. The two
 * bindValues methods write an entity into an insert or update statement, while readKey and
 * readEntity turn a cursor row back into an entity. After an insert, updateKeyAfterInsert writes
 * the new rowid into the entity, and getKey and hasKey report it. Adding or moving a column means
 * changing every one of these places in the same order.
 */
package com.valrefen.network.models;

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
 * DAO for table "SEARCH_RESULT".
*/
public class SearchResultDao extends AbstractDao<SearchResult, Long> {

    /**
     * createTable and dropTable spell the table name out again instead of using this constant, so
     * renaming the table means editing all three.
     */
    public static final String TABLENAME = "SEARCH_RESULT";

    /**
     * Properties of entity SearchResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; it maps to the "_id" column, statement
         * parameter 1 and cursor offset 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Attended = new Property(1, Integer.class, "attended", false, "ATTENDED");
        public final static Property ClientId = new Property(2, Integer.class, "clientId", false, "CLIENT_ID");
        public final static Property DeletedDate = new Property(3, String.class, "deletedDate", false, "DELETED_DATE");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property DesktopMeetingId = new Property(5, Integer.class, "desktopMeetingId", false, "DESKTOP_MEETING_ID");
        /**
         * Boolean value stored in an INTEGER column as 1 or 0; a null value stays SQL NULL.
         */
        public final static Property Favorite = new Property(6, Boolean.class, "favorite", false, "FAVORITE");
        public final static Property HubConfId = new Property(7, Integer.class, "hubConfId", false, "HUB_CONF_ID");
        public final static Property MeetingType = new Property(8, String.class, "meetingType", false, "MEETING_TYPE");
        public final static Property MeetingUrl = new Property(9, String.class, "meetingUrl", false, "MEETING_URL");
        public final static Property ModeratorSecurityCode = new Property(10, String.class, "moderatorSecurityCode", false, "MODERATOR_SECURITY_CODE");
        public final static Property ModifiedDate = new Property(11, String.class, "modifiedDate", false, "MODIFIED_DATE");
        public final static Property SecurityCode = new Property(12, String.class, "securityCode", false, "SECURITY_CODE");
        public final static Property UserType = new Property(13, String.class, "userType", false, "USER_TYPE");
        public final static Property FirstName = new Property(14, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(15, String.class, "lastName", false, "LAST_NAME");
        public final static Property Furl = new Property(16, String.class, "furl", false, "FURL");
        /**
         * The next three properties use primitive types, so they can never be null. Each matches a
         * NOT NULL column and is bound without a null check.
         */
        public final static Property ConferenceId = new Property(17, int.class, "conferenceId", false, "CONFERENCE_ID");
        public final static Property UseHtml5 = new Property(18, boolean.class, "UseHtml5", false, "USE_HTML5");
        public final static Property BrandId = new Property(19, int.class, "brandId", false, "BRAND_ID");
        public final static Property ProfileImageUrl = new Property(20, String.class, "profileImageUrl", false, "PROFILE_IMAGE_URL");
    }


    /**
     * Builds the DAO without a session, so it is not registered with any DaoSession.
     */
    public SearchResultDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The constructor DaoSession uses; it passes itself as the owning session.
     */
    public SearchResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space matters: with ifNotExists true the statement starts CREATE TABLE IF
        // NOT EXISTS "SEARCH_RESULT" (, and with false it starts CREATE TABLE "SEARCH_RESULT" (.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. Under SQLite's AUTOINCREMENT, the
        // rowids of deleted rows are not handed out again.
        String sql = "CREATE TABLE " + constraint + "\"SEARCH_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ATTENDED\" INTEGER," + // 1: attended
                "\"CLIENT_ID\" INTEGER," + // 2: clientId
                "\"DELETED_DATE\" TEXT," + // 3: deletedDate
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"DESKTOP_MEETING_ID\" INTEGER," + // 5: desktopMeetingId
                "\"FAVORITE\" INTEGER," + // 6: favorite
                "\"HUB_CONF_ID\" INTEGER," + // 7: hubConfId
                "\"MEETING_TYPE\" TEXT," + // 8: meetingType
                "\"MEETING_URL\" TEXT," + // 9: meetingUrl
                "\"MODERATOR_SECURITY_CODE\" TEXT," + // 10: moderatorSecurityCode
                "\"MODIFIED_DATE\" TEXT," + // 11: modifiedDate
                "\"SECURITY_CODE\" TEXT," + // 12: securityCode
                "\"USER_TYPE\" TEXT," + // 13: userType
                "\"FIRST_NAME\" TEXT," + // 14: firstName
                "\"LAST_NAME\" TEXT," + // 15: lastName
                "\"FURL\" TEXT," + // 16: furl
                "\"CONFERENCE_ID\" INTEGER NOT NULL ," + // 17: conferenceId
                "\"USE_HTML5\" INTEGER NOT NULL ," + // 18: UseHtml5
                "\"BRAND_ID\" INTEGER NOT NULL ," + // 19: brandId
                "\"PROFILE_IMAGE_URL\" TEXT);"; // 20: profileImageUrl
        // Plain SQLiteDatabase instances go through New Relic's instrumentation
        if (!((Object) db instanceof SQLiteDatabase)) {
            // Any Database that is not an SQLiteDatabase runs the statement directly.
            db.execSQL(sql);
        } else {
            // The double cast through Object is needed because the compiler rejects a direct cast
            // from the Database interface to the final SQLiteDatabase class, which does not
            // implement it.
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement reads DROP TABLE IF EXISTS "SEARCH_RESULT", so dropping
        // a missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_RESULT\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchResult entity) {
        // Statements are reused across entities. Clearing first turns every parameter back to
        // NULL, so a null field skipped below is stored as NULL and not as a value left over from
        // the previous entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next rowid, which
        // updateKeyAfterInsert then copies into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer attended = entity.getAttended();
        if (attended != null) {
            stmt.bindLong(2, attended);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(3, clientId);
        }
 
        String deletedDate = entity.getDeletedDate();
        if (deletedDate != null) {
            stmt.bindString(4, deletedDate);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        Integer desktopMeetingId = entity.getDesktopMeetingId();
        if (desktopMeetingId != null) {
            stmt.bindLong(6, desktopMeetingId);
        }
 
        Boolean favorite = entity.getFavorite();
        if (favorite != null) {
            // For example, TRUE is bound as 1L and FALSE as 0L; a null Boolean leaves parameter 7
            // as NULL.
            stmt.bindLong(7, favorite ? 1L: 0L);
        }
 
        Integer hubConfId = entity.getHubConfId();
        if (hubConfId != null) {
            stmt.bindLong(8, hubConfId);
        }
 
        String meetingType = entity.getMeetingType();
        if (meetingType != null) {
            stmt.bindString(9, meetingType);
        }
 
        String meetingUrl = entity.getMeetingUrl();
        if (meetingUrl != null) {
            stmt.bindString(10, meetingUrl);
        }
 
        String moderatorSecurityCode = entity.getModeratorSecurityCode();
        if (moderatorSecurityCode != null) {
            stmt.bindString(11, moderatorSecurityCode);
        }
 
        String modifiedDate = entity.getModifiedDate();
        if (modifiedDate != null) {
            stmt.bindString(12, modifiedDate);
        }
 
        String securityCode = entity.getSecurityCode();
        if (securityCode != null) {
            stmt.bindString(13, securityCode);
        }
 
        String userType = entity.getUserType();
        if (userType != null) {
            stmt.bindString(14, userType);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(15, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(16, lastName);
        }
 
        String furl = entity.getFurl();
        if (furl != null) {
            stmt.bindString(17, furl);
        }
        // conferenceId, UseHtml5 and brandId are primitives, so they are always bound; this
        // satisfies their NOT NULL columns.
        stmt.bindLong(18, entity.getConferenceId());
        // true is stored as 1 and false as 0; readEntity treats any nonzero value as true.
        stmt.bindLong(19, entity.getUseHtml5() ? 1L: 0L);
        stmt.bindLong(20, entity.getBrandId());
 
        String profileImageUrl = entity.getProfileImageUrl();
        if (profileImageUrl != null) {
            // Parameter 21 is ordinal 20 plus one, the last column.
            stmt.bindString(21, profileImageUrl);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchResult entity) {
        // Same binding as the DatabaseStatement overload above, for a plain SQLiteStatement. The
        // two must stay identical in indexes and null handling.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer attended = entity.getAttended();
        if (attended != null) {
            stmt.bindLong(2, attended);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(3, clientId);
        }
 
        String deletedDate = entity.getDeletedDate();
        if (deletedDate != null) {
            stmt.bindString(4, deletedDate);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        Integer desktopMeetingId = entity.getDesktopMeetingId();
        if (desktopMeetingId != null) {
            stmt.bindLong(6, desktopMeetingId);
        }
 
        Boolean favorite = entity.getFavorite();
        if (favorite != null) {
            stmt.bindLong(7, favorite ? 1L: 0L);
        }
 
        Integer hubConfId = entity.getHubConfId();
        if (hubConfId != null) {
            stmt.bindLong(8, hubConfId);
        }
 
        String meetingType = entity.getMeetingType();
        if (meetingType != null) {
            stmt.bindString(9, meetingType);
        }
 
        String meetingUrl = entity.getMeetingUrl();
        if (meetingUrl != null) {
            stmt.bindString(10, meetingUrl);
        }
 
        String moderatorSecurityCode = entity.getModeratorSecurityCode();
        if (moderatorSecurityCode != null) {
            stmt.bindString(11, moderatorSecurityCode);
        }
 
        String modifiedDate = entity.getModifiedDate();
        if (modifiedDate != null) {
            stmt.bindString(12, modifiedDate);
        }
 
        String securityCode = entity.getSecurityCode();
        if (securityCode != null) {
            stmt.bindString(13, securityCode);
        }
 
        String userType = entity.getUserType();
        if (userType != null) {
            stmt.bindString(14, userType);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(15, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(16, lastName);
        }
 
        String furl = entity.getFurl();
        if (furl != null) {
            stmt.bindString(17, furl);
        }
        stmt.bindLong(18, entity.getConferenceId());
        stmt.bindLong(19, entity.getUseHtml5() ? 1L: 0L);
        stmt.bindLong(20, entity.getBrandId());
 
        String profileImageUrl = entity.getProfileImageUrl();
        if (profileImageUrl != null) {
            stmt.bindString(21, profileImageUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; the key sits at offset +
        // 0. A NULL id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchResult readEntity(Cursor cursor, int offset) {
        // The arguments must follow the constructor's parameter order, which is the column order.
        // For example, with offset 0 the cursor column 6 becomes favorite; with offset 5 the same
        // value is read from column 11.
        SearchResult entity = new SearchResult( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // attended
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // clientId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deletedDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // desktopMeetingId
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // favorite
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // hubConfId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // meetingType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // meetingUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // moderatorSecurityCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // modifiedDate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // securityCode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // userType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // firstName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // lastName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // furl
            cursor.getInt(offset + 17), // conferenceId
            cursor.getShort(offset + 18) != 0, // UseHtml5
            cursor.getInt(offset + 19), // brandId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // profileImageUrl
        );
        // A new instance is built on every call; it is not looked up in any cache here.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchResult entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column mapping
        // and null rules as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAttended(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setClientId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDeletedDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDesktopMeetingId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setFavorite(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setHubConfId(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setMeetingType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMeetingUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setModeratorSecurityCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setModifiedDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSecurityCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFirstName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLastName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFurl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Primitive setters with no null check, matching the NOT NULL columns.
        entity.setConferenceId(cursor.getInt(offset + 17));
        entity.setUseHtml5(cursor.getShort(offset + 18) != 0);
        entity.setBrandId(cursor.getInt(offset + 19));
        entity.setProfileImageUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SearchResult entity, long rowId) {
        // Copies the rowid SQLite returned into the entity and returns it as the key. For example,
        // an insert that returns rowId 42 leaves entity.getId() equal to 42L.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SearchResult entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SearchResult entity) {
        // False while the id is null, for example before an insert has filled it in through
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Always true; SearchResult has a setter for every column, which readEntity(Cursor,
        // entity, offset) and updateKeyAfterInsert both rely on.
        return true;
    }
    
}
