/*
 * Maps CompanyDetails entities to COMPANY_DETAILS, a table with only an autoincrement _id column.
 * bindValues puts the id into statement parameter 1, the read methods take it from the cursor at
 * an offset, and updateKeyAfterInsert copies the generated row id back into the entity. The static
 * createTable and dropTable let DaoMaster manage the schema without an instance.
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
 * DAO for table "COMPANY_DETAILS".
*/
public class CompanyDetailsDao extends AbstractDao<CompanyDetails, Long> {

    public static final String TABLENAME = "COMPANY_DETAILS";

    /**
     * Properties of entity CompanyDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor position the read methods use; true marks _id as the primary
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public CompanyDetailsDao(DaoConfig config) {
        super(config);
    }
    
    public CompanyDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false, an existing table makes this statement fail.
        db.execSQL("CREATE TABLE " + constraint + "\"COMPANY_DETAILS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPANY_DETAILS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CompanyDetails entity) {
        // A null id is left unbound, so clearing keeps parameter 1 NULL on a reused statement and
        // SQLite assigns the id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CompanyDetails entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL column yields null instead of the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CompanyDetails readEntity(Cursor cursor, int offset) {
        CompanyDetails entity = new CompanyDetails( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CompanyDetails entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CompanyDetails entity, long rowId) {
        // Keeps the entity's id in step with the row SQLite just created.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CompanyDetails entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CompanyDetails entity) {
        // Dereferences the entity, so it must be non-null, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
