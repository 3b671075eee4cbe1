/*
 * Maps ClientInfoResponse entities to the one-column CLIENT_INFO_RESPONSE table for the
 * AbstractDao base class, which drives inserts and loads through these overrides. bindValues
 * writes the id to statement parameter 1. readKey and readEntity read the id back from the cursor
 * at an offset, and updateKeyAfterInsert stores the new row id in the entity.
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
 * DAO for table "CLIENT_INFO_RESPONSE".
*/
public class ClientInfoResponseDao extends AbstractDao<ClientInfoResponse, Long> {

    public static final String TABLENAME = "CLIENT_INFO_RESPONSE";

    /**
     * Properties of entity ClientInfoResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor position readEntity reads; the true flag marks _id as the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public ClientInfoResponseDao(DaoConfig config) {
        super(config);
    }
    
    public ClientInfoResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite choose the id when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CLIENT_INFO_RESPONSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLIENT_INFO_RESPONSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClientInfoResponse entity) {
        // The statement is reused, and a null id skips binding, so clearing first leaves parameter
        // 1 NULL instead of the previous entity's id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ClientInfoResponse entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row; a NULL id reads as null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ClientInfoResponse readEntity(Cursor cursor, int offset) {
        ClientInfoResponse entity = new ClientInfoResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ClientInfoResponse entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ClientInfoResponse entity, long rowId) {
        // Writes the row id SQLite chose back into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ClientInfoResponse entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ClientInfoResponse entity) {
        // Unlike getKey, this dereferences the entity, so it must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
