/*
 * Owns the schema for every entity DAO. createAllTables and dropAllTables run each DAO's table
 * statement, and the constructor registers every DAO class so its config lands in daoConfigMap.
 * newSession builds DaoSession objects from that map over the same database. OpenHelper creates
 * all tables when a database file is first opened at SCHEMA_VERSION, and DevOpenHelper answers an
 * upgrade by dropping and recreating them. newDevSession chains these steps: it opens through
 * DevOpenHelper, wraps the result in a DaoMaster and returns a session.
 */
package com.valrefen.convergencemeetings.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.valrefen.convergencemeetings.models.elkmodels.LogsModelDao;
import com.valrefen.convergencemeetings.models.getPhoneNumberModel.PhoneDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the base master and OpenHelper; an existing file with a lower stored version
     * triggers onUpgrade, which in DevOpenHelper wipes all tables.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, an existing table makes its CREATE TABLE throw, and the calls
        // after it do not run.
        AddressDao.createTable(db, ifNotExists);
        AttendeeDao.createTable(db, ifNotExists);
        AudioDetailDao.createTable(db, ifNotExists);
        ClientContactDetailsDao.createTable(db, ifNotExists);
        ClientDetailsDao.createTable(db, ifNotExists);
        ClientInfoResponseDao.createTable(db, ifNotExists);
        ClientInfoResultDao.createTable(db, ifNotExists);
        CompanyDetailsDao.createTable(db, ifNotExists);
        ConferenceOptionDao.createTable(db, ifNotExists);
        ErrorDao.createTable(db, ifNotExists);
        ErrorsDao.createTable(db, ifNotExists);
        FeatureDao.createTable(db, ifNotExists);
        FeatureDataDao.createTable(db, ifNotExists);
        MeetingInfoResponseDao.createTable(db, ifNotExists);
        MeetingRoomDao.createTable(db, ifNotExists);
        MeetingRoomDetailDao.createTable(db, ifNotExists);
        MeetingRoomGetResultDao.createTable(db, ifNotExists);
        MeetingRoomOptionDao.createTable(db, ifNotExists);
        MeetingRoomUrlsDao.createTable(db, ifNotExists);
        PackageDao.createTable(db, ifNotExists);
        PhoneInformationDao.createTable(db, ifNotExists);
        PresenterDao.createTable(db, ifNotExists);
        ProductDao.createTable(db, ifNotExists);
        ProductDataDao.createTable(db, ifNotExists);
        ReservationOptionsDao.createTable(db, ifNotExists);
        UUIDDao.createTable(db, ifNotExists);
        WebConferenceOptionDao.createTable(db, ifNotExists);
        // The two DAOs imported from sub-packages belong to the same schema and are created last.
        LogsModelDao.createTable(db, ifNotExists);
        PhoneDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, missing tables are skipped, which is how DevOpenHelper calls this;
        // with false, the first missing table throws and the tables after it remain.
        AddressDao.dropTable(db, ifExists);
        AttendeeDao.dropTable(db, ifExists);
        AudioDetailDao.dropTable(db, ifExists);
        ClientContactDetailsDao.dropTable(db, ifExists);
        ClientDetailsDao.dropTable(db, ifExists);
        ClientInfoResponseDao.dropTable(db, ifExists);
        ClientInfoResultDao.dropTable(db, ifExists);
        CompanyDetailsDao.dropTable(db, ifExists);
        ConferenceOptionDao.dropTable(db, ifExists);
        ErrorDao.dropTable(db, ifExists);
        ErrorsDao.dropTable(db, ifExists);
        FeatureDao.dropTable(db, ifExists);
        FeatureDataDao.dropTable(db, ifExists);
        MeetingInfoResponseDao.dropTable(db, ifExists);
        MeetingRoomDao.dropTable(db, ifExists);
        MeetingRoomDetailDao.dropTable(db, ifExists);
        MeetingRoomGetResultDao.dropTable(db, ifExists);
        MeetingRoomOptionDao.dropTable(db, ifExists);
        MeetingRoomUrlsDao.dropTable(db, ifExists);
        PackageDao.dropTable(db, ifExists);
        PhoneInformationDao.dropTable(db, ifExists);
        PresenterDao.dropTable(db, ifExists);
        ProductDao.dropTable(db, ifExists);
        ProductDataDao.dropTable(db, ifExists);
        ReservationOptionsDao.dropTable(db, ifExists);
        UUIDDao.dropTable(db, ifExists);
        WebConferenceOptionDao.dropTable(db, ifExists);
        LogsModelDao.dropTable(db, ifExists);
        PhoneDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, running onCreate for a new database or the
        // dropping onUpgrade for an older version.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in the Database interface and delegates to the other
        // constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig for that DAO to daoConfigMap; a class left out here
        // gets no config in sessions from newSession.
        registerDaoClass(AddressDao.class);
        registerDaoClass(AttendeeDao.class);
        registerDaoClass(AudioDetailDao.class);
        registerDaoClass(ClientContactDetailsDao.class);
        registerDaoClass(ClientDetailsDao.class);
        registerDaoClass(ClientInfoResponseDao.class);
        registerDaoClass(ClientInfoResultDao.class);
        registerDaoClass(CompanyDetailsDao.class);
        registerDaoClass(ConferenceOptionDao.class);
        registerDaoClass(ErrorDao.class);
        registerDaoClass(ErrorsDao.class);
        registerDaoClass(FeatureDao.class);
        registerDaoClass(FeatureDataDao.class);
        registerDaoClass(MeetingInfoResponseDao.class);
        registerDaoClass(MeetingRoomDao.class);
        registerDaoClass(MeetingRoomDetailDao.class);
        registerDaoClass(MeetingRoomGetResultDao.class);
        registerDaoClass(MeetingRoomOptionDao.class);
        registerDaoClass(MeetingRoomUrlsDao.class);
        registerDaoClass(PackageDao.class);
        registerDaoClass(PhoneInformationDao.class);
        registerDaoClass(PresenterDao.class);
        registerDaoClass(ProductDao.class);
        registerDaoClass(ProductDataDao.class);
        registerDaoClass(ReservationOptionsDao.class);
        registerDaoClass(UUIDDao.class);
        registerDaoClass(WebConferenceOptionDao.class);
        registerDaoClass(LogsModelDao.class);
        registerDaoClass(PhoneDao.class);
    }

    public DaoSession newSession() {
        // With the Session identity scope, loading the same key twice in one session returns the
        // same entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the scope, such as IdentityScopeType.None for a fresh object on
        // each load.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs only for a database without a schema, so plain CREATE TABLE is used.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with IF EXISTS so tables absent from the old schema are skipped, then rebuilds
            // through onCreate; every stored row is lost on upgrade.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
