/*
 * Maps FeatureData objects to the FEATURE_DATA table, whose single column is the AUTOINCREMENT key
 * _id, through greenDAO's AbstractDao. The static methods create and drop the table; bindValues
 * binds the id to statement parameter 1 in both statement types; readKey and the readEntity pair
 * read it from a cursor at a column offset; updateKeyAfterInsert gives the entity the row id
 * SQLite chose so later updates and deletes can find it.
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
 * DAO for table "FEATURE_DATA".
*/
public class FeatureDataDao extends AbstractDao<FeatureData, Long> {

    public static final String TABLENAME = "FEATURE_DATA";

    /**
     * Properties of entity FeatureData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 links Java field id, marked as primary key, to column _id; readKey and
         * readEntity depend on this position.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public FeatureDataDao(DaoConfig config) {
        super(config);
    }
    
    public FeatureDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True yields IF NOT EXISTS so an existing FEATURE_DATA table is kept; false makes CREATE
        // TABLE fail on an existing one.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FEATURE_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEATURE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeatureData entity) {
        // Clears previous bindings first so nothing from another entity stays bound when id is
        // null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Null ids are left unbound, so the insert stores NULL and SQLite fills in the next
        // AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FeatureData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked before getLong because getLong would turn a NULL cell into 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FeatureData readEntity(Cursor cursor, int offset) {
        FeatureData entity = new FeatureData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FeatureData entity, int offset) {
        // Overwrites the id of an existing object in place instead of building a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FeatureData entity, long rowId) {
        // Copies the new row id to the entity, e.g. rowId 12 makes getId return 12, and returns it
        // as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FeatureData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FeatureData entity) {
        // Reads entity without a null check, so unlike getKey a null argument is not accepted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
