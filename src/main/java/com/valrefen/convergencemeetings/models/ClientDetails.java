/*
 * Holds one client's account record, with a getter and setter per column and a lazily loaded
 * to-one link to a ClientContactDetails row. The link is keyed by the text field
 * clientContactDetailsId. getClientContactDetails parses that key as a long, loads the row through
 * the DaoSession stored by __setDaoSession, and caches the result along with the key it was loaded
 * for. setClientContactDetails writes the object, its key and the cache key together.
 */
package com.valrefen.convergencemeetings.models;

import java.util.List;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "CLIENT_DETAILS".
 */
public class ClientDetails {

    private Long id;
    /**
     * Foreign key kept as text; the relation getter converts it with Long.valueOf, so it must be
     * null or a decimal long.
     */
    private String clientContactDetailsId;
    private boolean active;
    private int billToId;
    private String clientId;
    private String creditCardDetail;
    private String defaultLanguage;
    private boolean hold;
    private String operationComments;
    private String password;
    private boolean passwordCanBeModified;
    /**
     * The setter stores the list reference it is given and the getter returns that same reference,
     * so changes made through it show up in this entity.
     */
    private List<String> promotionCodes;
    private boolean softPhoneAutoConnect;
    private boolean softPhoneEnable;
    private String specialInfo;
    private String subscriptionId;
    private String territoryCode;
    private String profileImageUrl;

    /**
     * Cached contact details, valid only while clientContactDetails__resolvedKey equals the
     * current clientContactDetailsId.
     */
    private ClientContactDetails clientContactDetails;
    /**
     * Key the cache was resolved for; null means nothing has been resolved or the key itself was
     * null.
     */
    private transient String clientContactDetails__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public ClientDetails() {
    }

    /**
     * Sets every column but neither the session nor the relation cache, so the first relation get
     * resolves from the database.
     */
    public ClientDetails(Long id, String clientContactDetailsId, boolean active, int billToId, String clientId, String creditCardDetail, String defaultLanguage, boolean hold, String operationComments, String password, boolean passwordCanBeModified, List<String> promotionCodes, boolean softPhoneAutoConnect, boolean softPhoneEnable, String specialInfo, String subscriptionId, String territoryCode, String profileImageUrl) {
        this.id = id;
        this.clientContactDetailsId = clientContactDetailsId;
        this.active = active;
        this.billToId = billToId;
        this.clientId = clientId;
        this.creditCardDetail = creditCardDetail;
        this.defaultLanguage = defaultLanguage;
        this.hold = hold;
        this.operationComments = operationComments;
        this.password = password;
        this.passwordCanBeModified = passwordCanBeModified;
        this.promotionCodes = promotionCodes;
        this.softPhoneAutoConnect = softPhoneAutoConnect;
        this.softPhoneEnable = softPhoneEnable;
        this.specialInfo = specialInfo;
        this.subscriptionId = subscriptionId;
        this.territoryCode = territoryCode;
        this.profileImageUrl = profileImageUrl;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Must be set before getClientContactDetails needs a load; without it that call throws
        // DaoException.
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClientContactDetailsId() {
        return clientContactDetailsId;
    }

    public void setClientContactDetailsId(String clientContactDetailsId) {
        this.clientContactDetailsId = clientContactDetailsId;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getBillToId() {
        return billToId;
    }

    public void setBillToId(int billToId) {
        this.billToId = billToId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCreditCardDetail() {
        return creditCardDetail;
    }

    public void setCreditCardDetail(String creditCardDetail) {
        this.creditCardDetail = creditCardDetail;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    public boolean getHold() {
        return hold;
    }

    public void setHold(boolean hold) {
        this.hold = hold;
    }

    public String getOperationComments() {
        return operationComments;
    }

    public void setOperationComments(String operationComments) {
        this.operationComments = operationComments;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean getPasswordCanBeModified() {
        return passwordCanBeModified;
    }

    public void setPasswordCanBeModified(boolean passwordCanBeModified) {
        this.passwordCanBeModified = passwordCanBeModified;
    }

    public List<String> getPromotionCodes() {
        return promotionCodes;
    }

    public void setPromotionCodes(List<String> promotionCodes) {
        this.promotionCodes = promotionCodes;
    }

    public boolean getSoftPhoneAutoConnect() {
        return softPhoneAutoConnect;
    }

    public void setSoftPhoneAutoConnect(boolean softPhoneAutoConnect) {
        this.softPhoneAutoConnect = softPhoneAutoConnect;
    }

    public boolean getSoftPhoneEnable() {
        return softPhoneEnable;
    }

    public void setSoftPhoneEnable(boolean softPhoneEnable) {
        this.softPhoneEnable = softPhoneEnable;
    }

    public String getSpecialInfo() {
        return specialInfo;
    }

    public void setSpecialInfo(String specialInfo) {
        this.specialInfo = specialInfo;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getTerritoryCode() {
        return territoryCode;
    }

    public void setTerritoryCode(String territoryCode) {
        this.territoryCode = territoryCode;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    /** To-one relationship, resolved on first access. */
    public ClientContactDetails getClientContactDetails() {
        // Reuses the cache while the resolved key still matches. For example, id "42" with nothing
        // resolved loads row 42L and caches it under "42"; after setClientContactDetailsId("43"),
        // the next call sees "42" differ from "43" and loads 43L.
        String __key = this.clientContactDetailsId;
        if (clientContactDetails__resolvedKey == null || !clientContactDetails__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            // The session check comes before the null-key test, so a detached entity throws even
            // when the id is null; a null key also leaves the resolved key null, so every such
            // call re-enters this branch.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // A key that is not a decimal long throws NumberFormatException before the cache
            // changes; a missing row loads as null, which is cached like any other result.
            ClientContactDetails clientContactDetailsNew = __key == null ? null : daoSession.getClientContactDetailsDao().load(Long.valueOf(__key));
            // The load runs outside the lock; only the two writes are synchronized, so the object
            // and its key change together.
            synchronized (this) {
                clientContactDetails = clientContactDetailsNew;
                clientContactDetails__resolvedKey = __key;
            }
        }
        return clientContactDetails;
    }

    public void setClientContactDetails(ClientContactDetails clientContactDetails) {
        synchronized (this) {
            this.clientContactDetails = clientContactDetails;
            // Derives the text key from the object's Long id, so id 7 becomes "7"; a null object
            // or one without an id gives a null key.
            clientContactDetailsId = clientContactDetails == null || clientContactDetails.getId() == null ? null : String.valueOf(clientContactDetails.getId());
            // Marking the key as resolved lets the next get return this object without a read;
            // with a null key the getter re-resolves and returns null instead.
            clientContactDetails__resolvedKey = clientContactDetailsId;
        }
    }

}
