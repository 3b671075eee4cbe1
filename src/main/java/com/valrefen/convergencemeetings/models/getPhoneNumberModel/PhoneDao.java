/*
 * Maps Phone objects to and from the PHONE table for greenDAO. Properties fixes each field's
 * column position, and createTable lays out the columns in that order. bindValues writes a Phone
 * into an insert or update statement, while readEntity and readKey read a cursor row back. The
 * field at position n of Properties is read at cursor offset + n and bound at statement index n +
 * 1, so all of these must change together.
 */
package com.valrefen.convergencemeetings.models.getPhoneNumberModel;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.valrefen.convergencemeetings.models.DaoSession;

/** 
 * DAO for table "PHONE".
*/
public class PhoneDao extends AbstractDao<Phone, Long> {

    public static final String TABLENAME = "PHONE";

    /**
     * Properties of entity Phone.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks id as the primary key, which maps to the "_id" column that
         * createTable declares.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CountryCode = new Property(1, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property PhoneNumber = new Property(2, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property LastUsed = new Property(3, Long.class, "lastUsed", false, "LAST_USED");
    }


    public PhoneDao(DaoConfig config) {
        super(config);
    }
    
    public PhoneDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table already exists, so a second
        // call does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PHONE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COUNTRY_CODE\" TEXT," + // 1: countryCode
                "\"PHONE_NUMBER\" TEXT," + // 2: phoneNumber
                "\"LAST_USED\" INTEGER);"); // 3: lastUsed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHONE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Phone entity) {
        // Clearing first matters because null fields are skipped below. Without it, a reused
        // statement would keep the previous Phone's values in those slots instead of binding NULL.
        stmt.clearBindings();
 
        // A null id leaves slot 1 unbound, so SQLite picks the AUTOINCREMENT key;
        // updateKeyAfterInsert then copies that key into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(2, countryCode);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(3, phoneNumber);
        }
 
        Long lastUsed = entity.getLastUsed();
        if (lastUsed != null) {
            stmt.bindLong(4, lastUsed);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Phone entity) {
        // Binds the same four slots as the DatabaseStatement overload, so a column change must be
        // made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(2, countryCode);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(3, phoneNumber);
        }
 
        Long lastUsed = entity.getLastUsed();
        if (lastUsed != null) {
            stmt.bindLong(4, lastUsed);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of the entity's columns, so with offset 4 in a joined query it is
        // read from cursor column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Phone readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before reading, because getLong and getString give no
        // null for a NULL column.
        Phone entity = new Phone( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // countryCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phoneNumber
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // lastUsed
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Phone entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCountryCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhoneNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastUsed(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Phone entity, long rowId) {
        // Example: inserting a Phone with a null id that SQLite stores as row 7 leaves getId()
        // returning 7 afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Phone entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Phone entity) {
        // A Phone counts as stored once it has an id; a null id means it still needs an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update statements on Phone rows, not only inserts and
        // deletes.
        return true;
    }
    
}
