/*
 * Holds the stored settings of one meeting room as a plain data object: a nullable Long key, text
 * fields, integer limits and boolean flags, each read and written through a matching getter and
 * setter. Instances are built either with the no-argument constructor and then filled field by
 * field through setters, or with the all-fields constructor, whose parameter order mirrors the
 * field order. Setters store values exactly as given, with no checks, trimming or range limits. A
 * MeetingRoomGetResult links to a row of this type by storing this id as a decimal string and
 * parsing it back with Long.valueOf when the link is loaded.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "MEETING_ROOM_DETAIL".
 */
public class MeetingRoomDetail {

    /**
     * Kept as a boxed Long so it can be null before the row is first stored;
     * MeetingRoomGetResult.setMeetingRoomDetail turns a null id into a null link string rather
     * than the text "null".
     */
    private Long id;
    /**
     * A separate String identifier, independent of id; nothing in this class keeps the two in
     * step.
     */
    private String meetingRoomDetailId;
    /**
     * Primitive flags default to false and ints to 0 under the no-argument constructor, so a flag
     * that was never set cannot be told apart from one set to false.
     */
    private boolean anonymousEvaluation;
    /**
     * A plain int, so a missing value reads as 0 rather than null.
     */
    private int audioConferenceId;
    private String audioProviderType;
    private boolean autoAcceptRegistrants;
    private String availability;
    private String category;
    private String conferenceDescription;
    private String conferenceTitle;
    private String invitationMessage;
    private String invitationSubject;
    /**
     * Both limits are plain ints with no bounds checks; zero or negative values are stored as
     * given.
     */
    private int maxParticipants;
    private int maxRegistrants;
    private String moderatorEmail;
    private String moderatorInvitationMessage;
    private String moderatorInvitationSubject;
    private String moderatorName;
    private String moderatorSecurityCode;
    private String pONumber;
    private boolean recordAllEvents;
    /**
     * Kept as raw text; no parsing or time-zone conversion happens here, so its format is whatever
     * the caller supplied, and timeZone is a separate String that is not applied to it.
     */
    private String registrationClosedDateTime;
    private String roomName;
    private String securityCode;
    private boolean sendEmailOnRegistration;
    private String timeZone;
    private String webProviderType;
    private boolean secure;
    private String defaultLanguage;
    private boolean useHtml5;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Leaves id and every String null and every primitive at its zero value, for filling through
     * setters.
     */
    public MeetingRoomDetail() {
    }

    /**
     * Assigns each argument to the field of the same name in declaration order; many neighbouring
     * parameters share a type, for example the run of Strings from moderatorEmail to pONumber, so
     * swapping two arguments still compiles and silently stores values in the wrong fields.
     */
    public MeetingRoomDetail(Long id, String meetingRoomDetailId, boolean anonymousEvaluation, int audioConferenceId, String audioProviderType, boolean autoAcceptRegistrants, String availability, String category, String conferenceDescription, String conferenceTitle, String invitationMessage, String invitationSubject, int maxParticipants, int maxRegistrants, String moderatorEmail, String moderatorInvitationMessage, String moderatorInvitationSubject, String moderatorName, String moderatorSecurityCode, String pONumber, boolean recordAllEvents, String registrationClosedDateTime, String roomName, String securityCode, boolean sendEmailOnRegistration, String timeZone, String webProviderType, boolean secure, String defaultLanguage, boolean useHtml5) {
        this.id = id;
        this.meetingRoomDetailId = meetingRoomDetailId;
        this.anonymousEvaluation = anonymousEvaluation;
        this.audioConferenceId = audioConferenceId;
        this.audioProviderType = audioProviderType;
        this.autoAcceptRegistrants = autoAcceptRegistrants;
        this.availability = availability;
        this.category = category;
        this.conferenceDescription = conferenceDescription;
        this.conferenceTitle = conferenceTitle;
        this.invitationMessage = invitationMessage;
        this.invitationSubject = invitationSubject;
        this.maxParticipants = maxParticipants;
        this.maxRegistrants = maxRegistrants;
        this.moderatorEmail = moderatorEmail;
        this.moderatorInvitationMessage = moderatorInvitationMessage;
        this.moderatorInvitationSubject = moderatorInvitationSubject;
        this.moderatorName = moderatorName;
        this.moderatorSecurityCode = moderatorSecurityCode;
        this.pONumber = pONumber;
        this.recordAllEvents = recordAllEvents;
        this.registrationClosedDateTime = registrationClosedDateTime;
        this.roomName = roomName;
        this.securityCode = securityCode;
        this.sendEmailOnRegistration = sendEmailOnRegistration;
        this.timeZone = timeZone;
        this.webProviderType = webProviderType;
        this.secure = secure;
        this.defaultLanguage = defaultLanguage;
        this.useHtml5 = useHtml5;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // The handle lands in a transient field, so Java serialization skips it and a deserialized
        // copy has it null again.
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    /**
     * Changing the id does not update a MeetingRoomGetResult.meetingRoomDetailId already derived
     * from the old value, so that link keeps pointing at the old key.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getMeetingRoomDetailId() {
        return meetingRoomDetailId;
    }

    public void setMeetingRoomDetailId(String meetingRoomDetailId) {
        this.meetingRoomDetailId = meetingRoomDetailId;
    }

    /**
     * Boolean accessors here are named getX rather than isX, matching the pattern used by every
     * flag in this class.
     */
    public boolean getAnonymousEvaluation() {
        return anonymousEvaluation;
    }

    public void setAnonymousEvaluation(boolean anonymousEvaluation) {
        this.anonymousEvaluation = anonymousEvaluation;
    }

    public int getAudioConferenceId() {
        return audioConferenceId;
    }

    public void setAudioConferenceId(int audioConferenceId) {
        this.audioConferenceId = audioConferenceId;
    }

    public String getAudioProviderType() {
        return audioProviderType;
    }

    public void setAudioProviderType(String audioProviderType) {
        this.audioProviderType = audioProviderType;
    }

    public boolean getAutoAcceptRegistrants() {
        return autoAcceptRegistrants;
    }

    public void setAutoAcceptRegistrants(boolean autoAcceptRegistrants) {
        this.autoAcceptRegistrants = autoAcceptRegistrants;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getConferenceDescription() {
        return conferenceDescription;
    }

    public void setConferenceDescription(String conferenceDescription) {
        this.conferenceDescription = conferenceDescription;
    }

    public String getConferenceTitle() {
        return conferenceTitle;
    }

    public void setConferenceTitle(String conferenceTitle) {
        this.conferenceTitle = conferenceTitle;
    }

    public String getInvitationMessage() {
        return invitationMessage;
    }

    public void setInvitationMessage(String invitationMessage) {
        this.invitationMessage = invitationMessage;
    }

    public String getInvitationSubject() {
        return invitationSubject;
    }

    public void setInvitationSubject(String invitationSubject) {
        this.invitationSubject = invitationSubject;
    }

    public int getMaxParticipants() {
        return maxParticipants;
    }

    public void setMaxParticipants(int maxParticipants) {
        this.maxParticipants = maxParticipants;
    }

    public int getMaxRegistrants() {
        return maxRegistrants;
    }

    public void setMaxRegistrants(int maxRegistrants) {
        this.maxRegistrants = maxRegistrants;
    }

    public String getModeratorEmail() {
        return moderatorEmail;
    }

    public void setModeratorEmail(String moderatorEmail) {
        this.moderatorEmail = moderatorEmail;
    }

    public String getModeratorInvitationMessage() {
        return moderatorInvitationMessage;
    }

    public void setModeratorInvitationMessage(String moderatorInvitationMessage) {
        this.moderatorInvitationMessage = moderatorInvitationMessage;
    }

    public String getModeratorInvitationSubject() {
        return moderatorInvitationSubject;
    }

    public void setModeratorInvitationSubject(String moderatorInvitationSubject) {
        this.moderatorInvitationSubject = moderatorInvitationSubject;
    }

    public String getModeratorName() {
        return moderatorName;
    }

    public void setModeratorName(String moderatorName) {
        this.moderatorName = moderatorName;
    }

    public String getModeratorSecurityCode() {
        return moderatorSecurityCode;
    }

    public void setModeratorSecurityCode(String moderatorSecurityCode) {
        this.moderatorSecurityCode = moderatorSecurityCode;
    }

    public String getPONumber() {
        return pONumber;
    }

    public void setPONumber(String pONumber) {
        this.pONumber = pONumber;
    }

    public boolean getRecordAllEvents() {
        return recordAllEvents;
    }

    public void setRecordAllEvents(boolean recordAllEvents) {
        this.recordAllEvents = recordAllEvents;
    }

    public String getRegistrationClosedDateTime() {
        return registrationClosedDateTime;
    }

    public void setRegistrationClosedDateTime(String registrationClosedDateTime) {
        this.registrationClosedDateTime = registrationClosedDateTime;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public boolean getSendEmailOnRegistration() {
        return sendEmailOnRegistration;
    }

    public void setSendEmailOnRegistration(boolean sendEmailOnRegistration) {
        this.sendEmailOnRegistration = sendEmailOnRegistration;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getWebProviderType() {
        return webProviderType;
    }

    public void setWebProviderType(String webProviderType) {
        this.webProviderType = webProviderType;
    }

    public boolean getSecure() {
        return secure;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    public boolean getUseHtml5() {
        return useHtml5;
    }

    /**
     * Like every setter here it only overwrites the field; nothing in this class writes to the
     * database, so persisting a change is left to whoever saves the entity.
     */
    public void setUseHtml5(boolean useHtml5) {
        this.useHtml5 = useHtml5;
    }

}
