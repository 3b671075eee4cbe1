/*
 * Maps LogsModel objects to the one-column LOGS_MODEL table for greenDAO. The static createTable
 * and dropTable send DDL to the given Database. AbstractDao calls the overridden hooks: bindValues
 * fills insert statements, readKey and readEntity read cursor rows, and updateKeyAfterInsert
 * copies the new row id onto the object. DaoSession is imported from the parent models package
 * because the two-argument constructor takes one.
 */
package com.valrefen.convergencemeetings.models.elkmodels;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.valrefen.convergencemeetings.models.DaoSession;

/** 
 * DAO for table "LOGS_MODEL".
*/
public class LogsModelDao extends AbstractDao<LogsModel, Long> {

    public static final String TABLENAME = "LOGS_MODEL";

    /**
     * Properties of entity LogsModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the read offset and, one-based, bind index 1, and it must match the "_id"
         * column created below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public LogsModelDao(DaoConfig config) {
        super(config);
    }
    
    public LogsModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Chooses between failing on an existing table and silently skipping creation.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOGS_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGS_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LogsModel entity) {
        // Clears bindings left from the previous entity, since the statement is reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is not bound, so NULL is inserted and AUTOINCREMENT generates the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LogsModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked before getLong because getLong would read a NULL key as 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LogsModel readEntity(Cursor cursor, int offset) {
        LogsModel entity = new LogsModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LogsModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LogsModel entity, long rowId) {
        // Gives the inserted object the key SQLite assigned, so later calls see it as keyed.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LogsModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LogsModel entity) {
        // True only when an id is present. The entity itself must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
