/*
 * Builds one database session that holds a data access object for each of 29 entity types, all
 * working over the same Database handed to the superclass. The constructor runs in three phases
 * per type. It copies the shared DaoConfig and gives that copy an identity scope of the requested
 * kind. It builds the DAO over that copy with this session as its owner. It registers the DAO
 * under its entity class so that greenDAO's generic session calls such as insert, load or delete,
 * which take only an entity, can find the right DAO. clear() empties every identity scope at once,
 * and the getters hand out the DAOs for typed queries.
 */
package com.valrefen.convergencemeetings.models;

import com.valrefen.convergencemeetings.models.elkmodels.LogsModel;
import com.valrefen.convergencemeetings.models.elkmodels.LogsModelDao;
import com.valrefen.convergencemeetings.models.getPhoneNumberModel.Phone;
import com.valrefen.convergencemeetings.models.getPhoneNumberModel.PhoneDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Each config here is this session's own clone, so its identity scope (the cache of loaded
     * entities) belongs to this session alone and is never shared with another DaoSession built
     * from the same map.
     */
    private final DaoConfig addressDaoConfig;
    private final DaoConfig attendeeDaoConfig;
    private final DaoConfig audioDetailDaoConfig;
    private final DaoConfig clientContactDetailsDaoConfig;
    private final DaoConfig clientDetailsDaoConfig;
    private final DaoConfig clientInfoResponseDaoConfig;
    private final DaoConfig clientInfoResultDaoConfig;
    private final DaoConfig companyDetailsDaoConfig;
    private final DaoConfig conferenceOptionDaoConfig;
    private final DaoConfig errorDaoConfig;
    private final DaoConfig errorsDaoConfig;
    private final DaoConfig featureDaoConfig;
    private final DaoConfig featureDataDaoConfig;
    private final DaoConfig meetingInfoResponseDaoConfig;
    private final DaoConfig meetingRoomDaoConfig;
    private final DaoConfig meetingRoomDetailDaoConfig;
    private final DaoConfig meetingRoomGetResultDaoConfig;
    private final DaoConfig meetingRoomOptionDaoConfig;
    private final DaoConfig meetingRoomUrlsDaoConfig;
    private final DaoConfig packageDaoConfig;
    private final DaoConfig phoneInformationDaoConfig;
    private final DaoConfig presenterDaoConfig;
    private final DaoConfig productDaoConfig;
    private final DaoConfig productDataDaoConfig;
    private final DaoConfig reservationOptionsDaoConfig;
    private final DaoConfig uUIDDaoConfig;
    private final DaoConfig webConferenceOptionDaoConfig;
    private final DaoConfig logsModelDaoConfig;
    private final DaoConfig phoneDaoConfig;

    /**
     * Each DAO is built once in the constructor and kept for the life of the session, so every
     * getter below returns the same instance on every call rather than a new one.
     */
    private final AddressDao addressDao;
    private final AttendeeDao attendeeDao;
    private final AudioDetailDao audioDetailDao;
    private final ClientContactDetailsDao clientContactDetailsDao;
    private final ClientDetailsDao clientDetailsDao;
    private final ClientInfoResponseDao clientInfoResponseDao;
    private final ClientInfoResultDao clientInfoResultDao;
    private final CompanyDetailsDao companyDetailsDao;
    private final ConferenceOptionDao conferenceOptionDao;
    private final ErrorDao errorDao;
    private final ErrorsDao errorsDao;
    private final FeatureDao featureDao;
    private final FeatureDataDao featureDataDao;
    private final MeetingInfoResponseDao meetingInfoResponseDao;
    private final MeetingRoomDao meetingRoomDao;
    private final MeetingRoomDetailDao meetingRoomDetailDao;
    private final MeetingRoomGetResultDao meetingRoomGetResultDao;
    private final MeetingRoomOptionDao meetingRoomOptionDao;
    private final MeetingRoomUrlsDao meetingRoomUrlsDao;
    private final PackageDao packageDao;
    private final PhoneInformationDao phoneInformationDao;
    private final PresenterDao presenterDao;
    private final ProductDao productDao;
    private final ProductDataDao productDataDao;
    private final ReservationOptionsDao reservationOptionsDao;
    private final UUIDDao uUIDDao;
    private final WebConferenceOptionDao webConferenceOptionDao;
    private final LogsModelDao logsModelDao;
    private final PhoneDao phoneDao;

    /**
     * The map must hold an entry for each of the 29 DAO classes used below. A missing entry makes
     * get return null, and the clone call on it throws a NullPointerException before the session
     * exists. The type argument decides caching: IdentityScopeType.Session keeps one object per
     * row key, while None makes every load build a fresh object.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to AbstractDaoSession, so all DAOs of this session read and write
        // through this one connection and share its transactions.
        super(db);

        // Cloning before initIdentityScope matters. Scoping the map's own config would put a cache
        // on the shared object, and other sessions built from the same map would see entities
        // loaded here.
        addressDaoConfig = daoConfigMap.get(AddressDao.class).clone();
        // Must run before the DAO is created at the line further down, because the DAO picks up
        // its identity scope from this config when it is built.
        addressDaoConfig.initIdentityScope(type);

        attendeeDaoConfig = daoConfigMap.get(AttendeeDao.class).clone();
        attendeeDaoConfig.initIdentityScope(type);

        audioDetailDaoConfig = daoConfigMap.get(AudioDetailDao.class).clone();
        audioDetailDaoConfig.initIdentityScope(type);

        clientContactDetailsDaoConfig = daoConfigMap.get(ClientContactDetailsDao.class).clone();
        clientContactDetailsDaoConfig.initIdentityScope(type);

        clientDetailsDaoConfig = daoConfigMap.get(ClientDetailsDao.class).clone();
        clientDetailsDaoConfig.initIdentityScope(type);

        clientInfoResponseDaoConfig = daoConfigMap.get(ClientInfoResponseDao.class).clone();
        clientInfoResponseDaoConfig.initIdentityScope(type);

        clientInfoResultDaoConfig = daoConfigMap.get(ClientInfoResultDao.class).clone();
        clientInfoResultDaoConfig.initIdentityScope(type);

        companyDetailsDaoConfig = daoConfigMap.get(CompanyDetailsDao.class).clone();
        companyDetailsDaoConfig.initIdentityScope(type);

        conferenceOptionDaoConfig = daoConfigMap.get(ConferenceOptionDao.class).clone();
        conferenceOptionDaoConfig.initIdentityScope(type);

        errorDaoConfig = daoConfigMap.get(ErrorDao.class).clone();
        errorDaoConfig.initIdentityScope(type);

        errorsDaoConfig = daoConfigMap.get(ErrorsDao.class).clone();
        errorsDaoConfig.initIdentityScope(type);

        featureDaoConfig = daoConfigMap.get(FeatureDao.class).clone();
        featureDaoConfig.initIdentityScope(type);

        featureDataDaoConfig = daoConfigMap.get(FeatureDataDao.class).clone();
        featureDataDaoConfig.initIdentityScope(type);

        meetingInfoResponseDaoConfig = daoConfigMap.get(MeetingInfoResponseDao.class).clone();
        meetingInfoResponseDaoConfig.initIdentityScope(type);

        meetingRoomDaoConfig = daoConfigMap.get(MeetingRoomDao.class).clone();
        meetingRoomDaoConfig.initIdentityScope(type);

        meetingRoomDetailDaoConfig = daoConfigMap.get(MeetingRoomDetailDao.class).clone();
        meetingRoomDetailDaoConfig.initIdentityScope(type);

        meetingRoomGetResultDaoConfig = daoConfigMap.get(MeetingRoomGetResultDao.class).clone();
        meetingRoomGetResultDaoConfig.initIdentityScope(type);

        meetingRoomOptionDaoConfig = daoConfigMap.get(MeetingRoomOptionDao.class).clone();
        meetingRoomOptionDaoConfig.initIdentityScope(type);

        meetingRoomUrlsDaoConfig = daoConfigMap.get(MeetingRoomUrlsDao.class).clone();
        meetingRoomUrlsDaoConfig.initIdentityScope(type);

        packageDaoConfig = daoConfigMap.get(PackageDao.class).clone();
        packageDaoConfig.initIdentityScope(type);

        phoneInformationDaoConfig = daoConfigMap.get(PhoneInformationDao.class).clone();
        phoneInformationDaoConfig.initIdentityScope(type);

        presenterDaoConfig = daoConfigMap.get(PresenterDao.class).clone();
        presenterDaoConfig.initIdentityScope(type);

        productDaoConfig = daoConfigMap.get(ProductDao.class).clone();
        productDaoConfig.initIdentityScope(type);

        productDataDaoConfig = daoConfigMap.get(ProductDataDao.class).clone();
        productDataDaoConfig.initIdentityScope(type);

        reservationOptionsDaoConfig = daoConfigMap.get(ReservationOptionsDao.class).clone();
        reservationOptionsDaoConfig.initIdentityScope(type);

        uUIDDaoConfig = daoConfigMap.get(UUIDDao.class).clone();
        uUIDDaoConfig.initIdentityScope(type);

        webConferenceOptionDaoConfig = daoConfigMap.get(WebConferenceOptionDao.class).clone();
        webConferenceOptionDaoConfig.initIdentityScope(type);

        // LogsModel and Phone come from subpackages through the imports above, but they are wired
        // the same way as the types in this package. A new entity type needs a config here, a DAO
        // and a registration below, and a line in clear().
        logsModelDaoConfig = daoConfigMap.get(LogsModelDao.class).clone();
        logsModelDaoConfig.initIdentityScope(type);

        phoneDaoConfig = daoConfigMap.get(PhoneDao.class).clone();
        phoneDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, and each one gets
        // this session so it can reach the session and its other DAOs.
        addressDao = new AddressDao(addressDaoConfig, this);
        attendeeDao = new AttendeeDao(attendeeDaoConfig, this);
        audioDetailDao = new AudioDetailDao(audioDetailDaoConfig, this);
        clientContactDetailsDao = new ClientContactDetailsDao(clientContactDetailsDaoConfig, this);
        clientDetailsDao = new ClientDetailsDao(clientDetailsDaoConfig, this);
        clientInfoResponseDao = new ClientInfoResponseDao(clientInfoResponseDaoConfig, this);
        clientInfoResultDao = new ClientInfoResultDao(clientInfoResultDaoConfig, this);
        companyDetailsDao = new CompanyDetailsDao(companyDetailsDaoConfig, this);
        conferenceOptionDao = new ConferenceOptionDao(conferenceOptionDaoConfig, this);
        errorDao = new ErrorDao(errorDaoConfig, this);
        errorsDao = new ErrorsDao(errorsDaoConfig, this);
        featureDao = new FeatureDao(featureDaoConfig, this);
        featureDataDao = new FeatureDataDao(featureDataDaoConfig, this);
        meetingInfoResponseDao = new MeetingInfoResponseDao(meetingInfoResponseDaoConfig, this);
        meetingRoomDao = new MeetingRoomDao(meetingRoomDaoConfig, this);
        meetingRoomDetailDao = new MeetingRoomDetailDao(meetingRoomDetailDaoConfig, this);
        meetingRoomGetResultDao = new MeetingRoomGetResultDao(meetingRoomGetResultDaoConfig, this);
        meetingRoomOptionDao = new MeetingRoomOptionDao(meetingRoomOptionDaoConfig, this);
        meetingRoomUrlsDao = new MeetingRoomUrlsDao(meetingRoomUrlsDaoConfig, this);
        packageDao = new PackageDao(packageDaoConfig, this);
        phoneInformationDao = new PhoneInformationDao(phoneInformationDaoConfig, this);
        presenterDao = new PresenterDao(presenterDaoConfig, this);
        productDao = new ProductDao(productDaoConfig, this);
        productDataDao = new ProductDataDao(productDataDaoConfig, this);
        reservationOptionsDao = new ReservationOptionsDao(reservationOptionsDaoConfig, this);
        uUIDDao = new UUIDDao(uUIDDaoConfig, this);
        webConferenceOptionDao = new WebConferenceOptionDao(webConferenceOptionDaoConfig, this);
        logsModelDao = new LogsModelDao(logsModelDaoConfig, this);
        phoneDao = new PhoneDao(phoneDaoConfig, this);

        // registerDao maps an entity class to its DAO inside AbstractDaoSession. A type left
        // unregistered still works through its getter, but the generic session methods fail for it
        // because no DAO is found for its class.
        registerDao(Address.class, addressDao);
        registerDao(Attendee.class, attendeeDao);
        registerDao(AudioDetail.class, audioDetailDao);
        registerDao(ClientContactDetails.class, clientContactDetailsDao);
        registerDao(ClientDetails.class, clientDetailsDao);
        registerDao(ClientInfoResponse.class, clientInfoResponseDao);
        registerDao(ClientInfoResult.class, clientInfoResultDao);
        registerDao(CompanyDetails.class, companyDetailsDao);
        registerDao(ConferenceOption.class, conferenceOptionDao);
        // A class named Error in this package takes precedence over the implicitly imported
        // java.lang.Error, so this key is the package's own entity class.
        registerDao(Error.class, errorDao);
        registerDao(Errors.class, errorsDao);
        registerDao(Feature.class, featureDao);
        registerDao(FeatureData.class, featureDataDao);
        registerDao(MeetingInfoResponse.class, meetingInfoResponseDao);
        registerDao(MeetingRoom.class, meetingRoomDao);
        registerDao(MeetingRoomDetail.class, meetingRoomDetailDao);
        registerDao(MeetingRoomGetResult.class, meetingRoomGetResultDao);
        registerDao(MeetingRoomOption.class, meetingRoomOptionDao);
        registerDao(MeetingRoomUrls.class, meetingRoomUrlsDao);
        // As with Error, a Package class in this package shadows java.lang.Package here, so the
        // key is the entity type that PackageDao stores.
        registerDao(Package.class, packageDao);
        registerDao(PhoneInformation.class, phoneInformationDao);
        registerDao(Presenter.class, presenterDao);
        registerDao(Product.class, productDao);
        registerDao(ProductData.class, productDataDao);
        registerDao(ReservationOptions.class, reservationOptionsDao);
        // UUID is not imported from java.util, so this name resolves to a class in this package,
        // the entity stored by UUIDDao.
        registerDao(UUID.class, uUIDDao);
        registerDao(WebConferenceOption.class, webConferenceOptionDao);
        // These last two keys come from the imported subpackage classes, and their DAOs share the
        // same database and session as the rest.
        registerDao(LogsModel.class, logsModelDao);
        registerDao(Phone.class, phoneDao);
    }
    
    /**
     * Empties the cached entities of all 29 identity scopes without touching the database. After a
     * call, a load reads the row again and, under a Session scope, returns a new object. Objects
     * the caller still holds stay usable but are no longer the instance the session hands out for
     * that key. Under a None scope there is no cache to empty.
     */
    public void clear() {
        // The order of these calls does not matter, because each scope belongs to one config only
        // and none refers to another.
        addressDaoConfig.clearIdentityScope();
        attendeeDaoConfig.clearIdentityScope();
        audioDetailDaoConfig.clearIdentityScope();
        clientContactDetailsDaoConfig.clearIdentityScope();
        clientDetailsDaoConfig.clearIdentityScope();
        clientInfoResponseDaoConfig.clearIdentityScope();
        clientInfoResultDaoConfig.clearIdentityScope();
        companyDetailsDaoConfig.clearIdentityScope();
        conferenceOptionDaoConfig.clearIdentityScope();
        errorDaoConfig.clearIdentityScope();
        errorsDaoConfig.clearIdentityScope();
        featureDaoConfig.clearIdentityScope();
        featureDataDaoConfig.clearIdentityScope();
        meetingInfoResponseDaoConfig.clearIdentityScope();
        meetingRoomDaoConfig.clearIdentityScope();
        meetingRoomDetailDaoConfig.clearIdentityScope();
        meetingRoomGetResultDaoConfig.clearIdentityScope();
        meetingRoomOptionDaoConfig.clearIdentityScope();
        meetingRoomUrlsDaoConfig.clearIdentityScope();
        packageDaoConfig.clearIdentityScope();
        phoneInformationDaoConfig.clearIdentityScope();
        presenterDaoConfig.clearIdentityScope();
        productDaoConfig.clearIdentityScope();
        productDataDaoConfig.clearIdentityScope();
        reservationOptionsDaoConfig.clearIdentityScope();
        uUIDDaoConfig.clearIdentityScope();
        webConferenceOptionDaoConfig.clearIdentityScope();
        logsModelDaoConfig.clearIdentityScope();
        // The last scope cleared is the one for Phone. Any config added to the constructor needs
        // its own line here, or its cache survives clear().
        phoneDaoConfig.clearIdentityScope();
    }

    /**
     * Like every getter below, this returns the instance built in the constructor with no lazy
     * creation, so it is never null once the constructor has finished.
     */
    public AddressDao getAddressDao() {
        return addressDao;
    }

    public AttendeeDao getAttendeeDao() {
        return attendeeDao;
    }

    public AudioDetailDao getAudioDetailDao() {
        return audioDetailDao;
    }

    public ClientContactDetailsDao getClientContactDetailsDao() {
        return clientContactDetailsDao;
    }

    public ClientDetailsDao getClientDetailsDao() {
        return clientDetailsDao;
    }

    public ClientInfoResponseDao getClientInfoResponseDao() {
        return clientInfoResponseDao;
    }

    public ClientInfoResultDao getClientInfoResultDao() {
        return clientInfoResultDao;
    }

    public CompanyDetailsDao getCompanyDetailsDao() {
        return companyDetailsDao;
    }

    public ConferenceOptionDao getConferenceOptionDao() {
        return conferenceOptionDao;
    }

    public ErrorDao getErrorDao() {
        return errorDao;
    }

    public ErrorsDao getErrorsDao() {
        return errorsDao;
    }

    public FeatureDao getFeatureDao() {
        return featureDao;
    }

    public FeatureDataDao getFeatureDataDao() {
        return featureDataDao;
    }

    public MeetingInfoResponseDao getMeetingInfoResponseDao() {
        return meetingInfoResponseDao;
    }

    /**
     * Lookups through this DAO share this session's MeetingRoom identity scope, so two loads of
     * the same key under a Session scope give back one object until clear() is called.
     */
    public MeetingRoomDao getMeetingRoomDao() {
        return meetingRoomDao;
    }

    public MeetingRoomDetailDao getMeetingRoomDetailDao() {
        return meetingRoomDetailDao;
    }

    public MeetingRoomGetResultDao getMeetingRoomGetResultDao() {
        return meetingRoomGetResultDao;
    }

    public MeetingRoomOptionDao getMeetingRoomOptionDao() {
        return meetingRoomOptionDao;
    }

    public MeetingRoomUrlsDao getMeetingRoomUrlsDao() {
        return meetingRoomUrlsDao;
    }

    public PackageDao getPackageDao() {
        return packageDao;
    }

    public PhoneInformationDao getPhoneInformationDao() {
        return phoneInformationDao;
    }

    public PresenterDao getPresenterDao() {
        return presenterDao;
    }

    public ProductDao getProductDao() {
        return productDao;
    }

    public ProductDataDao getProductDataDao() {
        return productDataDao;
    }

    public ReservationOptionsDao getReservationOptionsDao() {
        return reservationOptionsDao;
    }

    /**
     * The getter name keeps the capital UUID while the field is named uUIDDao, so callers use
     * getUUIDDao even though the field name differs.
     */
    public UUIDDao getUUIDDao() {
        return uUIDDao;
    }

    public WebConferenceOptionDao getWebConferenceOptionDao() {
        return webConferenceOptionDao;
    }

    /**
     * Returns the DAO for LogsModel from the elkmodels subpackage. It uses the same connection as
     * the meeting DAOs, so its writes can join their transactions.
     */
    public LogsModelDao getLogsModelDao() {
        return logsModelDao;
    }

    /**
     * Returns the DAO for Phone from the getPhoneNumberModel subpackage. It is separate from
     * PhoneInformationDao, which has its own config, identity scope and entity class.
     */
    public PhoneDao getPhoneDao() {
        return phoneDao;
    }

}
