/*
 * Maps ClientContactDetails entities to rows of the CLIENT_CONTACT_DETAILS table through
 * greenDAO's AbstractDao, using the id column as a Long key. Writes go through bindValues, which
 * fills statement parameters in the same column order that createTable declares and readEntity
 * reads back, and updateKeyAfterInsert then copies the new row id into the entity. The
 * deep-loading methods build one cached SELECT that left-joins the ADDRESS table, read the contact
 * columns first and the address columns after them, and attach the Address to each contact. Each
 * raw SQL call here goes through the instrumentation helper when the Database is an
 * SQLiteDatabase, and through the Database interface otherwise.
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
 * DAO for table "CLIENT_CONTACT_DETAILS".
*/
public class ClientContactDetailsDao extends AbstractDao<ClientContactDetails, Long> {

    /**
     * Table name used by greenDAO when it builds its own statements; it must match the quoted name
     * in createTable, dropTable and the deep SELECT.
     */
    public static final String TABLENAME = "CLIENT_CONTACT_DETAILS";

    /**
     * Properties of entity ClientContactDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which equals the column's position in
         * createTable and its cursor offset in readEntity; bindValues uses ordinal plus one,
         * because statement parameters are 1-based. This id column is the only primary key (the
         * true flag) and maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ADDRESS_ID holds the address row id as text; getSelectDeep joins it against
         * ADDRESS."_id", and createTable indexes it.
         */
        public final static Property AddressId = new Property(1, String.class, "addressId", false, "ADDRESS_ID");
        public final static Property Email = new Property(2, String.class, "email", false, "EMAIL");
        public final static Property Fax = new Property(3, String.class, "fax", false, "FAX");
        public final static Property FaxIntlPrefix = new Property(4, String.class, "faxIntlPrefix", false, "FAX_INTL_PREFIX");
        public final static Property FirstName = new Property(5, String.class, "firstName", false, "FIRST_NAME");
        public final static Property HomePhone = new Property(6, String.class, "homePhone", false, "HOME_PHONE");
        public final static Property HomePhoneExt = new Property(7, String.class, "homePhoneExt", false, "HOME_PHONE_EXT");
        public final static Property HomePhoneIntlPrefix = new Property(8, String.class, "homePhoneIntlPrefix", false, "HOME_PHONE_INTL_PREFIX");
        /**
         * The four boolean properties are stored as INTEGER NOT NULL, written as 1 or 0 and read
         * back as nonzero-is-true.
         */
        public final static Property HomePhoneIsDefault = new Property(9, boolean.class, "homePhoneIsDefault", false, "HOME_PHONE_IS_DEFAULT");
        public final static Property JobTitle = new Property(10, String.class, "jobTitle", false, "JOB_TITLE");
        public final static Property LastName = new Property(11, String.class, "lastName", false, "LAST_NAME");
        public final static Property MobilePhone = new Property(12, String.class, "mobilePhone", false, "MOBILE_PHONE");
        public final static Property MobilePhoneExt = new Property(13, String.class, "mobilePhoneExt", false, "MOBILE_PHONE_EXT");
        public final static Property MobilePhoneIntlPrefix = new Property(14, String.class, "mobilePhoneIntlPrefix", false, "MOBILE_PHONE_INTL_PREFIX");
        public final static Property MobilePhoneIsDefault = new Property(15, boolean.class, "mobilePhoneIsDefault", false, "MOBILE_PHONE_IS_DEFAULT");
        public final static Property Phone = new Property(16, String.class, "phone", false, "PHONE");
        public final static Property PhoneExt = new Property(17, String.class, "phoneExt", false, "PHONE_EXT");
        public final static Property PhoneIntlPrefix = new Property(18, String.class, "phoneIntlPrefix", false, "PHONE_INTL_PREFIX");
        public final static Property PhoneIsDefault = new Property(19, boolean.class, "phoneIsDefault", false, "PHONE_IS_DEFAULT");
        public final static Property SecondaryPhone = new Property(20, String.class, "secondaryPhone", false, "SECONDARY_PHONE");
        public final static Property SecondaryPhoneExt = new Property(21, String.class, "secondaryPhoneExt", false, "SECONDARY_PHONE_EXT");
        public final static Property SecondaryPhoneIntlPrefix = new Property(22, String.class, "secondaryPhoneIntlPrefix", false, "SECONDARY_PHONE_INTL_PREFIX");
        public final static Property SecondaryPhoneIsDefault = new Property(23, boolean.class, "secondaryPhoneIsDefault", false, "SECONDARY_PHONE_IS_DEFAULT");
    }

    /**
     * Lazily built SELECT prefix for the deep queries; null until getSelectDeep first runs, then
     * reused for the life of this DAO.
     */
    private String selectDeep;
    /**
     * Session handed to attached entities and used to reach the Address DAO; only the two-argument
     * constructor sets it, so the deep methods need that constructor.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so attachEntity passes null to entities and the deep-loading methods
     * cannot reach the Address DAO.
     */
    public ClientContactDetailsDao(DaoConfig config) {
        super(config);
    }
    
    public ClientContactDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept in a field of its own because attachEntity and the deep-loading methods read it
        // directly.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the CREATE INDEX below, so calling with ifNotExists true
        // makes the whole method safe to repeat on a database that already has the table and
        // index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        SQLiteDatabase sqLiteDatabase;
        String instrumented;
        // Chooses the execution route: a non-null value means the statement goes through the
        // instrumentation helper, while null sends it through the greenDAO Database interface.
        sqLiteDatabase = (Object) db instanceof SQLiteDatabase ? (SQLiteDatabase) (Object) db : null;
        // Column order here must stay in step with the Properties ordinals, bindValues indexes and
        // readEntity offsets; inserting a column anywhere but the end shifts all of them.
        // AUTOINCREMENT lets SQLite assign the id when bindValues leaves parameter 1 unbound.
        instrumented = "CREATE TABLE " + constraint + "\"CLIENT_CONTACT_DETAILS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ADDRESS_ID\" TEXT," + // 1: addressId
                "\"EMAIL\" TEXT," + // 2: email
                "\"FAX\" TEXT," + // 3: fax
                "\"FAX_INTL_PREFIX\" TEXT," + // 4: faxIntlPrefix
                "\"FIRST_NAME\" TEXT," + // 5: firstName
                "\"HOME_PHONE\" TEXT," + // 6: homePhone
                "\"HOME_PHONE_EXT\" TEXT," + // 7: homePhoneExt
                "\"HOME_PHONE_INTL_PREFIX\" TEXT," + // 8: homePhoneIntlPrefix
                "\"HOME_PHONE_IS_DEFAULT\" INTEGER NOT NULL ," + // 9: homePhoneIsDefault
                "\"JOB_TITLE\" TEXT," + // 10: jobTitle
                "\"LAST_NAME\" TEXT," + // 11: lastName
                "\"MOBILE_PHONE\" TEXT," + // 12: mobilePhone
                "\"MOBILE_PHONE_EXT\" TEXT," + // 13: mobilePhoneExt
                "\"MOBILE_PHONE_INTL_PREFIX\" TEXT," + // 14: mobilePhoneIntlPrefix
                "\"MOBILE_PHONE_IS_DEFAULT\" INTEGER NOT NULL ," + // 15: mobilePhoneIsDefault
                "\"PHONE\" TEXT," + // 16: phone
                "\"PHONE_EXT\" TEXT," + // 17: phoneExt
                "\"PHONE_INTL_PREFIX\" TEXT," + // 18: phoneIntlPrefix
                "\"PHONE_IS_DEFAULT\" INTEGER NOT NULL ," + // 19: phoneIsDefault
                "\"SECONDARY_PHONE\" TEXT," + // 20: secondaryPhone
                "\"SECONDARY_PHONE_EXT\" TEXT," + // 21: secondaryPhoneExt
                "\"SECONDARY_PHONE_INTL_PREFIX\" TEXT," + // 22: secondaryPhoneIntlPrefix
                "\"SECONDARY_PHONE_IS_DEFAULT\" INTEGER NOT NULL );"; // 23: secondaryPhoneIsDefault
        // Both branches run the same SQL; only the route differs.
        if (null == sqLiteDatabase) {
            db.execSQL(instrumented);
        } else {
            SQLiteInstrumentation.execSQL(sqLiteDatabase, instrumented);
        }
        // Add Indexes
        instrumented = "CREATE INDEX " + constraint + "IDX_CLIENT_CONTACT_DETAILS_ADDRESS_ID ON \"CLIENT_CONTACT_DETAILS\"" +
                " (\"ADDRESS_ID\" ASC);";
        if (null == sqLiteDatabase) {
            db.execSQL(instrumented);
        } else {
            SQLiteInstrumentation.execSQL(sqLiteDatabase, instrumented);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the statement fails when the table is absent; with it, dropping a
        // missing table is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLIENT_CONTACT_DETAILS\"";
        SQLiteDatabase sqLiteDatabase;
        sqLiteDatabase = (Object) db instanceof SQLiteDatabase ? (SQLiteDatabase) (Object) db : null;
        if (null == sqLiteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(sqLiteDatabase, sql);
        }
    }

    /**
     * Binds one entity for insert or update on greenDAO's statement wrapper; the parameter number
     * of each field is its Property ordinal plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ClientContactDetails entity) {
        // Statements are reused across entities, so old bindings are cleared first; a field left
        // unbound after this is written as SQL NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        // A null id is left unbound, so an insert gets a fresh id from AUTOINCREMENT; a non-null
        // id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String addressId = entity.getAddressId();
        if (addressId != null) {
            stmt.bindString(2, addressId);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(3, email);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(4, fax);
        }
 
        String faxIntlPrefix = entity.getFaxIntlPrefix();
        if (faxIntlPrefix != null) {
            stmt.bindString(5, faxIntlPrefix);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(6, firstName);
        }
 
        String homePhone = entity.getHomePhone();
        if (homePhone != null) {
            stmt.bindString(7, homePhone);
        }
 
        String homePhoneExt = entity.getHomePhoneExt();
        if (homePhoneExt != null) {
            stmt.bindString(8, homePhoneExt);
        }
 
        String homePhoneIntlPrefix = entity.getHomePhoneIntlPrefix();
        if (homePhoneIntlPrefix != null) {
            stmt.bindString(9, homePhoneIntlPrefix);
        }
        // Booleans are always bound, never skipped, because their columns are NOT NULL; for
        // example, homePhoneIsDefault true becomes 1 at parameter 10.
        stmt.bindLong(10, entity.getHomePhoneIsDefault() ? 1L: 0L);
 
        String jobTitle = entity.getJobTitle();
        if (jobTitle != null) {
            stmt.bindString(11, jobTitle);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(12, lastName);
        }
 
        String mobilePhone = entity.getMobilePhone();
        if (mobilePhone != null) {
            stmt.bindString(13, mobilePhone);
        }
 
        String mobilePhoneExt = entity.getMobilePhoneExt();
        if (mobilePhoneExt != null) {
            stmt.bindString(14, mobilePhoneExt);
        }
 
        String mobilePhoneIntlPrefix = entity.getMobilePhoneIntlPrefix();
        if (mobilePhoneIntlPrefix != null) {
            stmt.bindString(15, mobilePhoneIntlPrefix);
        }
        stmt.bindLong(16, entity.getMobilePhoneIsDefault() ? 1L: 0L);
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(17, phone);
        }
 
        String phoneExt = entity.getPhoneExt();
        if (phoneExt != null) {
            stmt.bindString(18, phoneExt);
        }
 
        String phoneIntlPrefix = entity.getPhoneIntlPrefix();
        if (phoneIntlPrefix != null) {
            stmt.bindString(19, phoneIntlPrefix);
        }
        stmt.bindLong(20, entity.getPhoneIsDefault() ? 1L: 0L);
 
        String secondaryPhone = entity.getSecondaryPhone();
        if (secondaryPhone != null) {
            stmt.bindString(21, secondaryPhone);
        }
 
        String secondaryPhoneExt = entity.getSecondaryPhoneExt();
        if (secondaryPhoneExt != null) {
            stmt.bindString(22, secondaryPhoneExt);
        }
 
        String secondaryPhoneIntlPrefix = entity.getSecondaryPhoneIntlPrefix();
        if (secondaryPhoneIntlPrefix != null) {
            stmt.bindString(23, secondaryPhoneIntlPrefix);
        }
        stmt.bindLong(24, entity.getSecondaryPhoneIsDefault() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both must
     * change together, with identical parameter numbers.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ClientContactDetails entity) {
        // Clears bindings left from a previous entity, so unset text fields end up as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bound only when present; an absent id lets SQLite assign one on insert.
            stmt.bindLong(1, id);
        }
 
        String addressId = entity.getAddressId();
        if (addressId != null) {
            stmt.bindString(2, addressId);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(3, email);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(4, fax);
        }
 
        String faxIntlPrefix = entity.getFaxIntlPrefix();
        if (faxIntlPrefix != null) {
            stmt.bindString(5, faxIntlPrefix);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(6, firstName);
        }
 
        String homePhone = entity.getHomePhone();
        if (homePhone != null) {
            stmt.bindString(7, homePhone);
        }
 
        String homePhoneExt = entity.getHomePhoneExt();
        if (homePhoneExt != null) {
            stmt.bindString(8, homePhoneExt);
        }
 
        String homePhoneIntlPrefix = entity.getHomePhoneIntlPrefix();
        if (homePhoneIntlPrefix != null) {
            stmt.bindString(9, homePhoneIntlPrefix);
        }
        // Written as 1 or 0 every time, matching the NOT NULL column.
        stmt.bindLong(10, entity.getHomePhoneIsDefault() ? 1L: 0L);
 
        String jobTitle = entity.getJobTitle();
        if (jobTitle != null) {
            stmt.bindString(11, jobTitle);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(12, lastName);
        }
 
        String mobilePhone = entity.getMobilePhone();
        if (mobilePhone != null) {
            stmt.bindString(13, mobilePhone);
        }
 
        String mobilePhoneExt = entity.getMobilePhoneExt();
        if (mobilePhoneExt != null) {
            stmt.bindString(14, mobilePhoneExt);
        }
 
        String mobilePhoneIntlPrefix = entity.getMobilePhoneIntlPrefix();
        if (mobilePhoneIntlPrefix != null) {
            stmt.bindString(15, mobilePhoneIntlPrefix);
        }
        stmt.bindLong(16, entity.getMobilePhoneIsDefault() ? 1L: 0L);
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(17, phone);
        }
 
        String phoneExt = entity.getPhoneExt();
        if (phoneExt != null) {
            stmt.bindString(18, phoneExt);
        }
 
        String phoneIntlPrefix = entity.getPhoneIntlPrefix();
        if (phoneIntlPrefix != null) {
            stmt.bindString(19, phoneIntlPrefix);
        }
        stmt.bindLong(20, entity.getPhoneIsDefault() ? 1L: 0L);
 
        String secondaryPhone = entity.getSecondaryPhone();
        if (secondaryPhone != null) {
            stmt.bindString(21, secondaryPhone);
        }
 
        String secondaryPhoneExt = entity.getSecondaryPhoneExt();
        if (secondaryPhoneExt != null) {
            stmt.bindString(22, secondaryPhoneExt);
        }
 
        String secondaryPhoneIntlPrefix = entity.getSecondaryPhoneIntlPrefix();
        if (secondaryPhoneIntlPrefix != null) {
            stmt.bindString(23, secondaryPhoneIntlPrefix);
        }
        stmt.bindLong(24, entity.getSecondaryPhoneIsDefault() ? 1L: 0L);
    }

    /**
     * After the base class registers the entity, it receives this DAO's session, which is null if
     * the one-argument constructor was used.
     */
    @Override
    protected final void attachEntity(ClientContactDetails entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key is the first column of the row block starting at offset; a NULL id yields a null
     * key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the 24 columns beginning at offset, so the same code reads a plain
     * row at offset 0 or a joined row where the block starts later. Text columns map SQL NULL to
     * null, while booleans use getShort without a null check, which relies on the NOT NULL
     * columns.
     */
    @Override
    public ClientContactDetails readEntity(Cursor cursor, int offset) {
        ClientContactDetails entity = new ClientContactDetails( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // addressId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // email
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fax
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // faxIntlPrefix
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // firstName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // homePhone
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // homePhoneExt
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // homePhoneIntlPrefix
            cursor.getShort(offset + 9) != 0, // homePhoneIsDefault
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // jobTitle
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lastName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // mobilePhone
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // mobilePhoneExt
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // mobilePhoneIntlPrefix
            cursor.getShort(offset + 15) != 0, // mobilePhoneIsDefault
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // phone
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // phoneExt
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // phoneIntlPrefix
            cursor.getShort(offset + 19) != 0, // phoneIsDefault
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // secondaryPhone
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // secondaryPhoneExt
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // secondaryPhoneIntlPrefix
            cursor.getShort(offset + 23) != 0 // secondaryPhoneIsDefault
        );
        // The returned entity is not yet attached to the session; greenDAO's loading path handles
        // that.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row, in the same offsets as the
     * constructor form, so a refresh leaves no field stale.
     */
    @Override
    public void readEntity(Cursor cursor, ClientContactDetails entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAddressId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFax(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFaxIntlPrefix(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFirstName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHomePhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHomePhoneExt(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHomePhoneIntlPrefix(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // A stored value of 0 gives false and any other value true; for example 1 gives true.
        entity.setHomePhoneIsDefault(cursor.getShort(offset + 9) != 0);
        entity.setJobTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLastName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMobilePhone(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMobilePhoneExt(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMobilePhoneIntlPrefix(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMobilePhoneIsDefault(cursor.getShort(offset + 15) != 0);
        entity.setPhone(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPhoneExt(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPhoneIntlPrefix(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPhoneIsDefault(cursor.getShort(offset + 19) != 0);
        entity.setSecondaryPhone(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSecondaryPhoneExt(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSecondaryPhoneIntlPrefix(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSecondaryPhoneIsDefault(cursor.getShort(offset + 23) != 0);
     }
    
    /**
     * After an insert, SQLite's row id becomes the entity's id, so an entity inserted with a null
     * id holds its new key afterwards; the same value is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ClientContactDetails entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Unlike hasKey, this accepts a null entity and returns null for it.
     */
    @Override
    public Long getKey(ClientContactDetails entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; it reports whether the entity already has an id, which is not yet
     * the case for one that has never been inserted.
     */
    @Override
    public boolean hasKey(ClientContactDetails entity) {
        return entity.getId() != null;
    }

    /**
     * Lets greenDAO refresh this entity type from the cursor in place through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds the deep SELECT once and caches it. Contact columns come first under alias T and
     * address columns follow under alias T0, which is the layout loadCurrentDeep depends on.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // Needs daoSession; with the one-argument constructor this line cannot reach the
            // Address DAO.
            SqlUtils.appendColumns(builder, "T0", daoSession.getAddressDao().getAllColumns());

            builder.append(" FROM CLIENT_CONTACT_DETAILS T");

            // A LEFT JOIN keeps contacts whose ADDRESS_ID matches no address row; their T0 columns
            // come back as NULL.
            builder.append(" LEFT JOIN ADDRESS T0 ON T.\"ADDRESS_ID\"=T0.\"_id\"");

            // The trailing space lets callers append a clause such as "WHERE ..." directly without
            // adding a separator.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads one joined row: the contact from columns starting at 0, then the Address from the
     * columns right after it.
     */
    protected ClientContactDetails loadCurrentDeep(Cursor cursor, boolean lock) {
        ClientContactDetails entity = loadCurrent(cursor, 0, lock);
        // The address block starts after all of this DAO's columns; with 24 contact columns, the
        // Address id is at cursor index 24.
        int offset = getAllColumns().length;

        // Loads the address through the Address DAO so that its own rules apply, then attaches the
        // result to the contact.
        Address address = loadCurrentOther(daoSession.getAddressDao(), cursor, offset);
        entity.setAddress(address);

        return entity;    
    }

    /**
     * Loads one contact and its address by primary key, or returns null when the key is null or no
     * row matches.
     */
    public ClientContactDetails loadDeep(Long key) {
        // Fails early unless the entity has exactly one primary-key column, since the WHERE clause
        // below binds a single value.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test with a placeholder on T's primary-key column, so the key travels
        // as a bound argument, not as text in the SQL.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is bound as text, its decimal form; for example key 42 becomes "42".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor;
        Database db = this.db;
        SQLiteDatabase sqLiteDatabase;
        sqLiteDatabase = (Object) db instanceof SQLiteDatabase ? (SQLiteDatabase) (Object) db : null;

        if (null == sqLiteDatabase) {
            cursor = db.rawQuery(sql, keyArray);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(sqLiteDatabase, sql, keyArray);
        }
        
        try {
            // moveToFirst returning false means no matching row, so the method returns null.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true, because this single read does not hold the identity-scope lock,
            // unlike the batch in loadAllDeepFromCursor.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closes the cursor on every path, including the early null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ClientContactDetails objects. */
    public List<ClientContactDetails> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the row count up front; an empty cursor skips the loop and returns
        // an empty list without taking the lock.
        int count = cursor.getCount();
        List<ClientContactDetails> list = new ArrayList<ClientContactDetails>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch and given room for count
            // entries, so rows are not locked one at a time.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // Passes lock false because the scope lock is already held here.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally keeps the scope usable even if reading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Owns the cursor: it is closed after loading, even on failure, so callers must not use it
     * afterwards.
     */
    protected List<ClientContactDetails> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments and get the matching ClientContactDetails. */
    public List<ClientContactDetails> queryDeep(String where, String... selectionArg) {
        // Runs the deep SELECT with the caller's text appended as is, so where should begin with a
        // keyword such as "WHERE" or "ORDER BY", or be empty to load every contact; selectionArg
        // fills its placeholders in order.
        Cursor cursor;
        Database db = this.db;
        SQLiteDatabase sqLiteDatabase;
        sqLiteDatabase = (Object) db instanceof SQLiteDatabase ? (SQLiteDatabase) (Object) db : null;
        // The cached prefix ends in a space, so for example a where of "WHERE T.\"EMAIL\"=?" joins
        // as valid SQL.
        String instrumented = getSelectDeep() + where;

        if (null == sqLiteDatabase) {
            cursor = db.rawQuery(instrumented, selectionArg);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(sqLiteDatabase, instrumented, selectionArg);
        }

        // The cursor is read and closed here, and the caller gets only the list.
        return loadDeepAllAndCloseCursor(cursor);
    }
}
