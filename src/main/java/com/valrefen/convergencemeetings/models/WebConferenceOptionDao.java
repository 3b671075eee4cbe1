/*
 * Maps WebConferenceOption objects to the one-column WEB_CONFERENCE_OPTION table through greenDAO.
 * The static createTable and dropTable manage the schema on a given Database. During inserts
 * AbstractDao calls bindValues and then updateKeyAfterInsert, which places the generated row id on
 * the object. During loads it calls readKey and readEntity to build keys and objects from a cursor
 * row. The single "_id" column is all any of these methods touch.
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
 * DAO for table "WEB_CONFERENCE_OPTION".
*/
public class WebConferenceOptionDao extends AbstractDao<WebConferenceOption, Long> {

    public static final String TABLENAME = "WEB_CONFERENCE_OPTION";

    /**
     * Properties of entity WebConferenceOption.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Primary key flag true and column "_id" must match the createTable DDL, and ordinal 0 is
         * the cursor offset used below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public WebConferenceOptionDao(DaoConfig config) {
        super(config);
    }
    
    public WebConferenceOptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table name and "_id" are quoted, and the AUTOINCREMENT key lets inserts without an
        // id get a generated one.
        db.execSQL("CREATE TABLE " + constraint + "\"WEB_CONFERENCE_OPTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEB_CONFERENCE_OPTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WebConferenceOption entity) {
        // Clearing first stops an id bound for a previous entity from carrying over into this
        // insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When the id is null nothing is bound, so NULL is stored and SQLite assigns the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WebConferenceOption entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the row, for example offset 1 reads column
        // 1. A NULL becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WebConferenceOption readEntity(Cursor cursor, int offset) {
        WebConferenceOption entity = new WebConferenceOption( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WebConferenceOption entity, int offset) {
        // Updates an object that already exists from the row, overwriting its id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WebConferenceOption entity, long rowId) {
        // Copies the insert's row id onto the object and returns it, so hasKey is true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WebConferenceOption entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WebConferenceOption entity) {
        // Requires a non-null entity, whereas getKey returns null for null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
