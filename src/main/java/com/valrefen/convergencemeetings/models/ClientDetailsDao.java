/*
 * Maps ClientDetails entities to the CLIENT_DETAILS SQLite table and back, building on greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues writes an entity's fields
 * into an insert or update statement, and readEntity/readKey rebuild entities from cursor rows.
 * Every path depends on one fixed column order: a property's ordinal is its cursor offset, and
 * that ordinal plus one is its bind index. The deep-load methods join each row with its
 * CLIENT_CONTACT_DETAILS row through the DaoSession and attach the result to the entity. Every
 * statement is sent either directly to the Database or through SQLiteInstrumentation, depending on
 * the runtime type of the handle.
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
 * DAO for table "CLIENT_DETAILS".
*/
public class ClientDetailsDao extends AbstractDao<ClientDetails, Long> {

    /**
     * Table name used by the generated SQL; the string literals in createTable, dropTable and
     * getSelectDeep repeat it rather than reading this constant.
     */
    public static final String TABLENAME = "CLIENT_DETAILS";

    /**
     * Properties of entity ClientDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, mapped to the "_id" column; ordinals 0 to 17 must match
         * both the CREATE TABLE column order and the cursor offsets read in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClientContactDetailsId = new Property(1, String.class, "clientContactDetailsId", false, "CLIENT_CONTACT_DETAILS_ID");
        /**
         * Booleans and the int billToId map to NOT NULL INTEGER columns, so they are always bound;
         * a boolean is stored as 1 or 0.
         */
        public final static Property Active = new Property(2, boolean.class, "active", false, "ACTIVE");
        public final static Property BillToId = new Property(3, int.class, "billToId", false, "BILL_TO_ID");
        public final static Property ClientId = new Property(4, String.class, "clientId", false, "CLIENT_ID");
        public final static Property CreditCardDetail = new Property(5, String.class, "creditCardDetail", false, "CREDIT_CARD_DETAIL");
        public final static Property DefaultLanguage = new Property(6, String.class, "defaultLanguage", false, "DEFAULT_LANGUAGE");
        public final static Property Hold = new Property(7, boolean.class, "hold", false, "HOLD");
        public final static Property OperationComments = new Property(8, String.class, "operationComments", false, "OPERATION_COMMENTS");
        public final static Property Password = new Property(9, String.class, "password", false, "PASSWORD");
        public final static Property PasswordCanBeModified = new Property(10, boolean.class, "passwordCanBeModified", false, "PASSWORD_CAN_BE_MODIFIED");
        /**
         * Declared as String because the List of promotion codes is kept in the column as one text
         * value produced by promotionCodesConverter.
         */
        public final static Property PromotionCodes = new Property(11, String.class, "promotionCodes", false, "PROMOTION_CODES");
        public final static Property SoftPhoneAutoConnect = new Property(12, boolean.class, "softPhoneAutoConnect", false, "SOFT_PHONE_AUTO_CONNECT");
        public final static Property SoftPhoneEnable = new Property(13, boolean.class, "softPhoneEnable", false, "SOFT_PHONE_ENABLE");
        public final static Property SpecialInfo = new Property(14, String.class, "specialInfo", false, "SPECIAL_INFO");
        public final static Property SubscriptionId = new Property(15, String.class, "subscriptionId", false, "SUBSCRIPTION_ID");
        public final static Property TerritoryCode = new Property(16, String.class, "territoryCode", false, "TERRITORY_CODE");
        public final static Property ProfileImageUrl = new Property(17, String.class, "profileImageUrl", false, "PROFILE_IMAGE_URL");
    }

    /**
     * Shared by bindValues and readEntity so that a list is turned into text and back by the same
     * converter.
     */
    private final GreenConverter promotionCodesConverter = new GreenConverter();

    /**
     * Stays null when the single-argument constructor is used; attachEntity, getSelectDeep and the
     * deep loads all read it.
     */
    private DaoSession daoSession;

    /**
     * Cached deep SELECT text, built on first use by getSelectDeep.
     */
    private String selectDeep;

    public ClientDetailsDao(DaoConfig config) {
        super(config);
    }
    
    public ClientDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards the index too, so createTable(db, true) can run against an
        // existing schema without failing on either statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String createSql = "CREATE TABLE " + constraint + "\"CLIENT_DETAILS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLIENT_CONTACT_DETAILS_ID\" TEXT," + // 1: clientContactDetailsId
                "\"ACTIVE\" INTEGER NOT NULL ," + // 2: active
                "\"BILL_TO_ID\" INTEGER NOT NULL ," + // 3: billToId
                "\"CLIENT_ID\" TEXT," + // 4: clientId
                "\"CREDIT_CARD_DETAIL\" TEXT," + // 5: creditCardDetail
                "\"DEFAULT_LANGUAGE\" TEXT," + // 6: defaultLanguage
                "\"HOLD\" INTEGER NOT NULL ," + // 7: hold
                "\"OPERATION_COMMENTS\" TEXT," + // 8: operationComments
                "\"PASSWORD\" TEXT," + // 9: password
                "\"PASSWORD_CAN_BE_MODIFIED\" INTEGER NOT NULL ," + // 10: passwordCanBeModified
                "\"PROMOTION_CODES\" TEXT," + // 11: promotionCodes
                "\"SOFT_PHONE_AUTO_CONNECT\" INTEGER NOT NULL ," + // 12: softPhoneAutoConnect
                "\"SOFT_PHONE_ENABLE\" INTEGER NOT NULL ," + // 13: softPhoneEnable
                "\"SPECIAL_INFO\" TEXT," + // 14: specialInfo
                "\"SUBSCRIPTION_ID\" TEXT," + // 15: subscriptionId
                "\"TERRITORY_CODE\" TEXT," + // 16: territoryCode
                "\"PROFILE_IMAGE_URL\" TEXT);"; // 17: profileImageUrl
        // Decided once and reused for both statements: a SQLiteDatabase handle goes through
        // SQLiteInstrumentation.execSQL, any other Database runs execSQL itself.
        boolean instrumented = (Object) db instanceof SQLiteDatabase;
        if (!instrumented) {
            db.execSQL(createSql);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, createSql);
        }
        // Add Indexes
        String indexSql = "CREATE INDEX " + constraint + "IDX_CLIENT_DETAILS_CLIENT_CONTACT_DETAILS_ID" +
                " ON \"CLIENT_DETAILS\"" +
                " (\"CLIENT_CONTACT_DETAILS_ID\" ASC);";
        // Runs after the table statement because the index refers to the CLIENT_DETAILS table,
        // which must already exist.
        if (!instrumented) {
            db.execSQL(indexSql);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, indexSql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes the statement fail instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLIENT_DETAILS\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClientDetails entity) {
        // Statements are reused between entities, so old bindings are cleared first; otherwise a
        // null field left unbound would keep the previous entity's value rather than become NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so the AUTOINCREMENT key lets SQLite pick the row id,
        // which updateKeyAfterInsert then copies into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String clientContactDetailsId = entity.getClientContactDetailsId();
        if (clientContactDetailsId != null) {
            stmt.bindString(2, clientContactDetailsId);
        }
        // Bind index is the property ordinal plus one: active is ordinal 2, so it binds at 3,
        // stored as 1 for true and 0 for false.
        stmt.bindLong(3, entity.getActive() ? 1L: 0L);
        stmt.bindLong(4, entity.getBillToId());
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(5, clientId);
        }
 
        String creditCardDetail = entity.getCreditCardDetail();
        if (creditCardDetail != null) {
            stmt.bindString(6, creditCardDetail);
        }
 
        String defaultLanguage = entity.getDefaultLanguage();
        if (defaultLanguage != null) {
            stmt.bindString(7, defaultLanguage);
        }
        stmt.bindLong(8, entity.getHold() ? 1L: 0L);
 
        String operationComments = entity.getOperationComments();
        if (operationComments != null) {
            stmt.bindString(9, operationComments);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(10, password);
        }
        stmt.bindLong(11, entity.getPasswordCanBeModified() ? 1L: 0L);
 
        List<String> promotionCodes = entity.getPromotionCodes();
        // The list is only bound when non-null; a null list leaves PROMOTION_CODES as NULL, which
        // readEntity turns back into null instead of calling the converter.
        if (promotionCodes != null) {
            stmt.bindString(12, promotionCodesConverter.convertToDatabaseValue(promotionCodes));
        }
        stmt.bindLong(13, entity.getSoftPhoneAutoConnect() ? 1L: 0L);
        stmt.bindLong(14, entity.getSoftPhoneEnable() ? 1L: 0L);
 
        String specialInfo = entity.getSpecialInfo();
        if (specialInfo != null) {
            stmt.bindString(15, specialInfo);
        }
 
        String subscriptionId = entity.getSubscriptionId();
        if (subscriptionId != null) {
            stmt.bindString(16, subscriptionId);
        }
 
        String territoryCode = entity.getTerritoryCode();
        if (territoryCode != null) {
            stmt.bindString(17, territoryCode);
        }
 
        String profileImageUrl = entity.getProfileImageUrl();
        if (profileImageUrl != null) {
            stmt.bindString(18, profileImageUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ClientDetails entity) {
        // Same bindings as the DatabaseStatement overload, slot for slot, for a raw Android
        // SQLiteStatement; a column change has to be made in both overloads.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String clientContactDetailsId = entity.getClientContactDetailsId();
        if (clientContactDetailsId != null) {
            stmt.bindString(2, clientContactDetailsId);
        }
        stmt.bindLong(3, entity.getActive() ? 1L: 0L);
        stmt.bindLong(4, entity.getBillToId());
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(5, clientId);
        }
 
        String creditCardDetail = entity.getCreditCardDetail();
        if (creditCardDetail != null) {
            stmt.bindString(6, creditCardDetail);
        }
 
        String defaultLanguage = entity.getDefaultLanguage();
        if (defaultLanguage != null) {
            stmt.bindString(7, defaultLanguage);
        }
        stmt.bindLong(8, entity.getHold() ? 1L: 0L);
 
        String operationComments = entity.getOperationComments();
        if (operationComments != null) {
            stmt.bindString(9, operationComments);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(10, password);
        }
        stmt.bindLong(11, entity.getPasswordCanBeModified() ? 1L: 0L);
 
        List<String> promotionCodes = entity.getPromotionCodes();
        if (promotionCodes != null) {
            // Uses the same converter as the other overload, so either statement kind writes the
            // same text for a given list.
            stmt.bindString(12, promotionCodesConverter.convertToDatabaseValue(promotionCodes));
        }
        stmt.bindLong(13, entity.getSoftPhoneAutoConnect() ? 1L: 0L);
        stmt.bindLong(14, entity.getSoftPhoneEnable() ? 1L: 0L);
 
        String specialInfo = entity.getSpecialInfo();
        if (specialInfo != null) {
            stmt.bindString(15, specialInfo);
        }
 
        String subscriptionId = entity.getSubscriptionId();
        if (subscriptionId != null) {
            stmt.bindString(16, subscriptionId);
        }
 
        String territoryCode = entity.getTerritoryCode();
        if (territoryCode != null) {
            stmt.bindString(17, territoryCode);
        }
 
        String profileImageUrl = entity.getProfileImageUrl();
        if (profileImageUrl != null) {
            stmt.bindString(18, profileImageUrl);
        }
    }

    @Override
    protected final void attachEntity(ClientDetails entity) {
        // Lets the base class register the entity first, then hands it this DAO's session, which
        // is null when the single-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row segment starting at offset; a NULL there gives
        // null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ClientDetails readEntity(Cursor cursor, int offset) {
        // Cursor offsets equal property ordinals plus offset; for example, promotionCodes is
        // ordinal 11, so with offset 0 it is read from column 11, having been bound at index 12.
        ClientDetails entity = new ClientDetails( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // clientContactDetailsId
            cursor.getShort(offset + 2) != 0, // active
            cursor.getInt(offset + 3), // billToId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // clientId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // creditCardDetail
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // defaultLanguage
            cursor.getShort(offset + 7) != 0, // hold
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // operationComments
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // password
            cursor.getShort(offset + 10) != 0, // passwordCanBeModified
            cursor.isNull(offset + 11) ? null : promotionCodesConverter.convertToEntityProperty(cursor.getString(offset + 11)), // promotionCodes
            cursor.getShort(offset + 12) != 0, // softPhoneAutoConnect
            cursor.getShort(offset + 13) != 0, // softPhoneEnable
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // specialInfo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // subscriptionId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // territoryCode
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // profileImageUrl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ClientDetails entity, int offset) {
        // Fills an existing entity from the row instead of building a new one, with the same
        // offsets and null handling as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClientContactDetailsId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setActive(cursor.getShort(offset + 2) != 0);
        entity.setBillToId(cursor.getInt(offset + 3));
        entity.setClientId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreditCardDetail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDefaultLanguage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHold(cursor.getShort(offset + 7) != 0);
        entity.setOperationComments(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPassword(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPasswordCanBeModified(cursor.getShort(offset + 10) != 0);
        // NULL stays null; only a non-NULL text value is passed to the converter to rebuild the
        // list.
        entity.setPromotionCodes(cursor.isNull(offset + 11) ? null : promotionCodesConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setSoftPhoneAutoConnect(cursor.getShort(offset + 12) != 0);
        entity.setSoftPhoneEnable(cursor.getShort(offset + 13) != 0);
        entity.setSpecialInfo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSubscriptionId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTerritoryCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setProfileImageUrl(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ClientDetails entity, long rowId) {
        // Stores the row id SQLite assigned on insert in the entity, so hasKey is true from then
        // on and later updates target this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ClientDetails entity) {
        // Null-safe: a null entity gives a null key, whereas hasKey calls getId directly and needs
        // a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ClientDetails entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    protected String getSelectDeep() {
        // Built once and cached; it needs daoSession to fetch the contact-details DAO's columns,
        // so this DAO must have been made with the two-argument constructor.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // This table's columns come first under alias T and the joined ones under T0, which is
            // why loadCurrentDeep reads the joined entity starting at getAllColumns().length.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getClientContactDetailsDao().getAllColumns());
            builder.append(" FROM CLIENT_DETAILS T");
            // A LEFT JOIN keeps client rows that have no matching contact-details row; the columns
            // under T0 are then all NULL for that row.
            builder.append(" LEFT JOIN CLIENT_CONTACT_DETAILS T0 ON T.\"CLIENT_CONTACT_DETAILS_ID\"=T0.\"_id\"");
            // Trailing space lets callers append a WHERE clause directly, as loadDeep and
            // queryDeep do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected ClientDetails loadCurrentDeep(Cursor cursor, boolean lock) {
        // The main entity is read from offset 0 with the caller's lock flag, then the related
        // entity from the columns right after it.
        ClientDetails entity = loadCurrent(cursor, 0, lock);
        // With 18 columns in this table, the joined contact-details columns start at cursor offset
        // 18.
        int offset = getAllColumns().length;

        ClientContactDetails clientContactDetails = loadCurrentOther(daoSession.getClientContactDetailsDao(), cursor, offset);
        entity.setClientContactDetails(clientContactDetails);

        return entity;    
    }

    public ClientDetails loadDeep(Long key) {
        // Checks that the entity has exactly one primary key column before building the key
        // lookup.
        assertSinglePk();
        // A null key returns null at once, without running any query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is sent as a string argument, matching the "?" placeholder that
        // appendColumnsEqValue adds for the "_id" column under alias T.
        String[] keyArray = new String[] { key.toString() };
        Database db = this.db;
        Cursor cursor;
        if (!((Object) db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, keyArray);
        } else {
            cursor = SQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db, sql, keyArray);
        }
        
        try {
            // No row gives null; a first row that is not also the last means the key matched more
            // than one row, which is reported as an IllegalStateException with the row count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Loads with lock true because this single read does not hold the identity-scope lock
            // already.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closes the cursor on every path, including the early null return and the exception.
            cursor.close();
        }
    }
    

    /** Reads all available rows from the given cursor and returns a list of new ClientDetails objects. */
    public List<ClientDetails> loadAllDeepFromCursor(Cursor cursor) {
        // Sizes the list from the row count up front; an empty cursor skips the lock entirely and
        // returns an empty list.
        int count = cursor.getCount();
        List<ClientDetails> list = new ArrayList<ClientDetails>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // Locks the identity scope once for the whole batch and reserves room for count
                // entries, so each row below is loaded with lock false.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocks in finally so a failure while reading a row does not leave the identity
                // scope locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Takes ownership of the cursor and closes it once all rows are read, even when reading
     * throws.
     */
    protected List<ClientDetails> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<ClientDetails> queryDeep(String where, String... selectionArg) {
        Database db = this.db;
        // The where text is appended as given after the cached SELECT and its trailing space, so
        // it must begin with its own keyword such as WHERE, with selectionArg filling its
        // placeholders.
        String sql = getSelectDeep() + where;
        Cursor cursor;
        if (!((Object) db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectionArg);
        } else {
            cursor = SQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db, sql, selectionArg);
        }
        // The cursor comes from whichever raw query path matches the handle type and is always
        // closed by loadDeepAllAndCloseCursor.
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
