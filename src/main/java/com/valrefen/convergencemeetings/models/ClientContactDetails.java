/*
 * Holds one client contact: name, job title, email, fax, and four phone entries, each made of a
 * number, an extension, an international prefix and an is-default flag. Its postal address is a
 * to-one relation. addressId stores the Address row id as text, and getAddress loads that row
 * through the DaoSession given by __setDaoSession, caching it until addressId changes. setAddress
 * updates the object, the id and the cache together. Entities with no session can still use every
 * plain field, but getAddress then throws whenever it needs to load.
 */
package com.valrefen.convergencemeetings.models;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "CLIENT_CONTACT_DETAILS".
 */
public class ClientContactDetails {

    private Long id;
    /**
     * Holds the Address key as decimal text, such as "42", which getAddress parses back with
     * Long.valueOf.
     */
    private String addressId;
    private String email;
    private String fax;
    private String faxIntlPrefix;
    private String firstName;
    private String homePhone;
    private String homePhoneExt;
    private String homePhoneIntlPrefix;
    /**
     * Primitive booleans, so each is-default flag is false unless set and can never be null.
     */
    private boolean homePhoneIsDefault;
    private String jobTitle;
    private String lastName;
    private String mobilePhone;
    private String mobilePhoneExt;
    private String mobilePhoneIntlPrefix;
    private boolean mobilePhoneIsDefault;
    /**
     * Each is-default flag is set on its own; no method here clears the others when one is set.
     */
    private String phone;
    private String phoneExt;
    private String phoneIntlPrefix;
    private boolean phoneIsDefault;
    private String secondaryPhone;
    private String secondaryPhoneExt;
    private String secondaryPhoneIntlPrefix;
    private boolean secondaryPhoneIsDefault;

    /**
     * Cache of the loaded Address; it is valid only while address__resolvedKey equals addressId.
     */
    private Address address;
    /**
     * transient, like daoSession, so Java serialization skips it; after deserializing it is null,
     * and the next getAddress loads again.
     */
    private transient String address__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public ClientContactDetails() {
    }

    /**
     * The constructor leaves address unloaded and daoSession unset, so getAddress needs
     * __setDaoSession first.
     */
    public ClientContactDetails(Long id, String addressId, String email, String fax, String faxIntlPrefix, String firstName, String homePhone, String homePhoneExt, String homePhoneIntlPrefix, boolean homePhoneIsDefault, String jobTitle, String lastName, String mobilePhone, String mobilePhoneExt, String mobilePhoneIntlPrefix, boolean mobilePhoneIsDefault, String phone, String phoneExt, String phoneIntlPrefix, boolean phoneIsDefault, String secondaryPhone, String secondaryPhoneExt, String secondaryPhoneIntlPrefix, boolean secondaryPhoneIsDefault) {
        this.id = id;
        this.addressId = addressId;
        this.email = email;
        this.fax = fax;
        this.faxIntlPrefix = faxIntlPrefix;
        this.firstName = firstName;
        this.homePhone = homePhone;
        this.homePhoneExt = homePhoneExt;
        this.homePhoneIntlPrefix = homePhoneIntlPrefix;
        this.homePhoneIsDefault = homePhoneIsDefault;
        this.jobTitle = jobTitle;
        this.lastName = lastName;
        this.mobilePhone = mobilePhone;
        this.mobilePhoneExt = mobilePhoneExt;
        this.mobilePhoneIntlPrefix = mobilePhoneIntlPrefix;
        this.mobilePhoneIsDefault = mobilePhoneIsDefault;
        this.phone = phone;
        this.phoneExt = phoneExt;
        this.phoneIntlPrefix = phoneIntlPrefix;
        this.phoneIsDefault = phoneIsDefault;
        this.secondaryPhone = secondaryPhone;
        this.secondaryPhoneExt = secondaryPhoneExt;
        this.secondaryPhoneIntlPrefix = secondaryPhoneIntlPrefix;
        this.secondaryPhoneIsDefault = secondaryPhoneIsDefault;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getFaxIntlPrefix() {
        return faxIntlPrefix;
    }

    public void setFaxIntlPrefix(String faxIntlPrefix) {
        this.faxIntlPrefix = faxIntlPrefix;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getHomePhoneExt() {
        return homePhoneExt;
    }

    public void setHomePhoneExt(String homePhoneExt) {
        this.homePhoneExt = homePhoneExt;
    }

    public String getHomePhoneIntlPrefix() {
        return homePhoneIntlPrefix;
    }

    public void setHomePhoneIntlPrefix(String homePhoneIntlPrefix) {
        this.homePhoneIntlPrefix = homePhoneIntlPrefix;
    }

    public boolean getHomePhoneIsDefault() {
        return homePhoneIsDefault;
    }

    public void setHomePhoneIsDefault(boolean homePhoneIsDefault) {
        this.homePhoneIsDefault = homePhoneIsDefault;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMobilePhoneExt() {
        return mobilePhoneExt;
    }

    public void setMobilePhoneExt(String mobilePhoneExt) {
        this.mobilePhoneExt = mobilePhoneExt;
    }

    public String getMobilePhoneIntlPrefix() {
        return mobilePhoneIntlPrefix;
    }

    public void setMobilePhoneIntlPrefix(String mobilePhoneIntlPrefix) {
        this.mobilePhoneIntlPrefix = mobilePhoneIntlPrefix;
    }

    public boolean getMobilePhoneIsDefault() {
        return mobilePhoneIsDefault;
    }

    public void setMobilePhoneIsDefault(boolean mobilePhoneIsDefault) {
        this.mobilePhoneIsDefault = mobilePhoneIsDefault;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneExt() {
        return phoneExt;
    }

    public void setPhoneExt(String phoneExt) {
        this.phoneExt = phoneExt;
    }

    public String getPhoneIntlPrefix() {
        return phoneIntlPrefix;
    }

    public void setPhoneIntlPrefix(String phoneIntlPrefix) {
        this.phoneIntlPrefix = phoneIntlPrefix;
    }

    public boolean getPhoneIsDefault() {
        return phoneIsDefault;
    }

    public void setPhoneIsDefault(boolean phoneIsDefault) {
        this.phoneIsDefault = phoneIsDefault;
    }

    public String getSecondaryPhone() {
        return secondaryPhone;
    }

    public void setSecondaryPhone(String secondaryPhone) {
        this.secondaryPhone = secondaryPhone;
    }

    public String getSecondaryPhoneExt() {
        return secondaryPhoneExt;
    }

    public void setSecondaryPhoneExt(String secondaryPhoneExt) {
        this.secondaryPhoneExt = secondaryPhoneExt;
    }

    public String getSecondaryPhoneIntlPrefix() {
        return secondaryPhoneIntlPrefix;
    }

    public void setSecondaryPhoneIntlPrefix(String secondaryPhoneIntlPrefix) {
        this.secondaryPhoneIntlPrefix = secondaryPhoneIntlPrefix;
    }

    public boolean getSecondaryPhoneIsDefault() {
        return secondaryPhoneIsDefault;
    }

    public void setSecondaryPhoneIsDefault(boolean secondaryPhoneIsDefault) {
        this.secondaryPhoneIsDefault = secondaryPhoneIsDefault;
    }

    /** To-one relationship, resolved on first access. */
    public Address getAddress() {
        // The key is read once, so the check, the load and the cache all use the same value.
        String __key = this.addressId;
        // A changed addressId forces a reload: if it was resolved with "5" and then
        // setAddressId("7") is called, the next call loads row 7. A null key never counts as
        // resolved, so with addressId null every call comes through here.
        if (address__resolvedKey == null || !address__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Thrown before the key is checked, so a detached entity throws even when
                // addressId is null.
                throw new DaoException("Entity is detached from DAO context");
            }
            // A null key yields no Address and runs no query. Text that is not a whole number
            // makes Long.valueOf throw NumberFormatException, and a missing row gives null from
            // load.
            Address addressNew = __key == null ? null : daoSession.getAddressDao().load(Long.valueOf(__key));
            // Both fields are written under one lock, so setAddress, which takes the same lock,
            // cannot run between the two writes.
            synchronized (this) {
                address = addressNew;
                address__resolvedKey = __key;
            }
        }
        // Returns the cached object, which is null when the key is null or no row matched.
        return address;
    }

    public void setAddress(Address address) {
        // The object, the key and the cache marker change together under the object's lock.
        synchronized (this) {
            this.address = address;
            // An Address with id 42 stores "42"; a null Address, or one not yet inserted, stores
            // null.
            addressId = address == null || address.getId() == null ? null : String.valueOf(address.getId());
            // Marks the relation resolved, so the next getAddress returns this object without
            // loading, as long as addressId is not null.
            address__resolvedKey = addressId;
        }
    }

}
