/*
 * Holds one cached meeting-room search result as a plain mutable bean, whose fields map to the
 * columns of the SEARCH_RESULT table read and written through SearchResultDao. The no-argument
 * constructor leaves everything unset. The full constructor sets all twenty-one fields in the
 * order they are declared, and each field then has one getter and one setter that pass the value
 * through unchanged.
 */
package com.valrefen.network.models;

/**
 * Entity mapped to table "SEARCH_RESULT".
 */
public class SearchResult {

    /**
     * A boxed Long, so it can stay null, as the no-argument constructor leaves it.
     */
    private Long id;
    /**
     * This field and the other boxed Integer and Boolean fields may be null, so a caller must
     * check them before unboxing.
     */
    private Integer attended;
    private Integer clientId;
    private String deletedDate;
    private String description;
    private Integer desktopMeetingId;
    private Boolean favorite;
    private Integer hubConfId;
    private String meetingType;
    private String meetingUrl;
    private String moderatorSecurityCode;
    private String modifiedDate;
    private String securityCode;
    private String userType;
    private String firstName;
    private String lastName;
    private String furl;
    /**
     * The primitives from here on cannot be null: conferenceId and brandId default to 0 and
     * UseHtml5 to false. conferenceId is the same id that SearchResponseItem carries.
     */
    private int conferenceId;
    /**
     * The capitalized name is kept as it stands by getUseHtml5 and setUseHtml5.
     */
    private boolean UseHtml5;
    private int brandId;
    private String profileImageUrl;

    /**
     * Every String and boxed field starts null, conferenceId and brandId start at 0, and UseHtml5
     * starts false.
     */
    public SearchResult() {
    }

    /**
     * The arguments must follow the field order exactly. Several arguments share a type (many
     * Strings and Integers), so swapping two of them still compiles but puts each value into the
     * wrong field and column.
     */
    public SearchResult(Long id, Integer attended, Integer clientId, String deletedDate, String description, Integer desktopMeetingId, Boolean favorite, Integer hubConfId, String meetingType, String meetingUrl, String moderatorSecurityCode, String modifiedDate, String securityCode, String userType, String firstName, String lastName, String furl, int conferenceId, boolean UseHtml5, int brandId, String profileImageUrl) {
        this.id = id;
        this.attended = attended;
        this.clientId = clientId;
        this.deletedDate = deletedDate;
        this.description = description;
        this.desktopMeetingId = desktopMeetingId;
        this.favorite = favorite;
        this.hubConfId = hubConfId;
        this.meetingType = meetingType;
        this.meetingUrl = meetingUrl;
        this.moderatorSecurityCode = moderatorSecurityCode;
        this.modifiedDate = modifiedDate;
        this.securityCode = securityCode;
        this.userType = userType;
        this.firstName = firstName;
        this.lastName = lastName;
        this.furl = furl;
        this.conferenceId = conferenceId;
        this.UseHtml5 = UseHtml5;
        this.brandId = brandId;
        this.profileImageUrl = profileImageUrl;
    }

    /**
     * Returns null until an id has been set, either here or by the full constructor.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getAttended() {
        return attended;
    }

    public void setAttended(Integer attended) {
        this.attended = attended;
    }

    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public String getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(String deletedDate) {
        this.deletedDate = deletedDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getDesktopMeetingId() {
        return desktopMeetingId;
    }

    public void setDesktopMeetingId(Integer desktopMeetingId) {
        this.desktopMeetingId = desktopMeetingId;
    }

    /**
     * Returns a boxed Boolean that can be null, so unboxing it directly into a boolean throws when
     * it is unset.
     */
    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public Integer getHubConfId() {
        return hubConfId;
    }

    public void setHubConfId(Integer hubConfId) {
        this.hubConfId = hubConfId;
    }

    public String getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public String getMeetingUrl() {
        return meetingUrl;
    }

    public void setMeetingUrl(String meetingUrl) {
        this.meetingUrl = meetingUrl;
    }

    public String getModeratorSecurityCode() {
        return moderatorSecurityCode;
    }

    public void setModeratorSecurityCode(String moderatorSecurityCode) {
        this.moderatorSecurityCode = moderatorSecurityCode;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFurl() {
        return furl;
    }

    public void setFurl(String furl) {
        this.furl = furl;
    }

    /**
     * Returns 0, never null, when no conference id was set.
     */
    public int getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(int conferenceId) {
        this.conferenceId = conferenceId;
    }

    /**
     * Returns false when unset, because the field is a primitive.
     */
    public boolean getUseHtml5() {
        return UseHtml5;
    }

    public void setUseHtml5(boolean UseHtml5) {
        this.UseHtml5 = UseHtml5;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    /**
     * Stores the string as given, with no check of its form.
     */
    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

}
