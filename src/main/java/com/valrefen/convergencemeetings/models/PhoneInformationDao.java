/*
 * Maps PhoneInformation objects to the one-column PHONE_INFORMATION table for greenDAO's
 * AbstractDao. Schema work happens in the static createTable and dropTable. Writes go through
 * bindValues and reads through readKey and readEntity. After an insert, updateKeyAfterInsert
 * stores the generated row id on the object. Since the id is the only column, each method reads or
 * binds just that one value.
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
 * DAO for table "PHONE_INFORMATION".
*/
public class PhoneInformationDao extends AbstractDao<PhoneInformation, Long> {

    public static final String TABLENAME = "PHONE_INFORMATION";

    /**
     * Properties of entity PhoneInformation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal 0, Java type Long, property name "id", primary key true, and
         * column "_id". The ordinal is the column offset used by readKey and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public PhoneInformationDao(DaoConfig config) {
        super(config);
    }
    
    public PhoneInformationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes a no-op when the table is already there,
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PHONE_INFORMATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHONE_INFORMATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhoneInformation entity) {
        // Drops any value left from the previous entity bound to this reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Binding nothing for a null id means NULL is inserted, and AUTOINCREMENT then hands out a
        // fresh row id. Bind index 1 is one-based, matching ordinal 0.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhoneInformation entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first because getLong returns 0 for NULL, which would look like a real
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PhoneInformation readEntity(Cursor cursor, int offset) {
        PhoneInformation entity = new PhoneInformation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PhoneInformation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PhoneInformation entity, long rowId) {
        // Returns the same row id that was just set, so the caller and the object agree on the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PhoneInformation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhoneInformation entity) {
        // The entity must be non-null here, whereas getKey accepts null and returns null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
