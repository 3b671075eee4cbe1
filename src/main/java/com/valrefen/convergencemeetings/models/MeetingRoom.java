/*
 * Holds one row of the MEETING_ROOM table: a Long key, room and conference details kept mostly as
 * strings, three boolean flags, two string lists, and a to-one link to a MeetingRoomUrls row. The
 * link is stored as the text key meetingRoomUrlsId and turned into an object lazily:
 * getMeetingRoomUrls loads it through the DaoSession given by __setDaoSession and caches it with
 * the key it was loaded for, while setMeetingRoomUrls sets object, key and cache marker together.
 * Without a session getMeetingRoomUrls throws unless setMeetingRoomUrls already filled the cache
 * for the current key.
 */
package com.valrefen.convergencemeetings.models;

import java.util.List;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "MEETING_ROOM".
 */
public class MeetingRoom {

    private Long id;
    private String meetingRoomsId;
    /**
     * Key of the linked MeetingRoomUrls row kept as text; getMeetingRoomUrls parses it with
     * Long.valueOf, so it must hold a decimal long such as "42".
     */
    private String meetingRoomUrlsId;
    private String availability;
    private String confId;
    private String conferenceName;
    private boolean deleted;
    private String hashWebApiAuth;
    private String listenPassCode;
    private String maxParticipants;
    private String meetingRoomId;
    private String moderatorEmail;
    private String moderatorPassCode;
    private String moderatorSecurityCode;
    private String participantPassCode;
    private String ptok;
    private String roomName;
    private String securityCode;
    private String status;
    private String timeZone;
    private String webMeetingServer;
    private List<String> bridgeOptions;
    private List<String> reservationOptions;
    private boolean participantAnonymity;
    private String primaryAccessNumber;
    private boolean useHtml5;

    /**
     * Cached related object, current only while meetingRoomUrls__resolvedKey equals
     * meetingRoomUrlsId.
     */
    private MeetingRoomUrls meetingRoomUrls;
    /**
     * Key the cached object was resolved for; null means nothing is resolved, so the next
     * getMeetingRoomUrls looks it up again.
     */
    private transient String meetingRoomUrls__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Leaves every field at its default: null references and false flags.
     */
    public MeetingRoom() {
    }

    /**
     * Sets each column field in declaration order; the link cache and the session stay empty, so
     * resolving the link afterwards needs a session.
     */
    public MeetingRoom(Long id, String meetingRoomsId, String meetingRoomUrlsId, String availability, String confId, String conferenceName, boolean deleted, String hashWebApiAuth, String listenPassCode, String maxParticipants, String meetingRoomId, String moderatorEmail, String moderatorPassCode, String moderatorSecurityCode, String participantPassCode, String ptok, String roomName, String securityCode, String status, String timeZone, String webMeetingServer, List<String> bridgeOptions, List<String> reservationOptions, boolean participantAnonymity, String primaryAccessNumber, boolean useHtml5) {
        this.id = id;
        this.meetingRoomsId = meetingRoomsId;
        this.meetingRoomUrlsId = meetingRoomUrlsId;
        this.availability = availability;
        this.confId = confId;
        this.conferenceName = conferenceName;
        this.deleted = deleted;
        this.hashWebApiAuth = hashWebApiAuth;
        this.listenPassCode = listenPassCode;
        this.maxParticipants = maxParticipants;
        this.meetingRoomId = meetingRoomId;
        this.moderatorEmail = moderatorEmail;
        this.moderatorPassCode = moderatorPassCode;
        this.moderatorSecurityCode = moderatorSecurityCode;
        this.participantPassCode = participantPassCode;
        this.ptok = ptok;
        this.roomName = roomName;
        this.securityCode = securityCode;
        this.status = status;
        this.timeZone = timeZone;
        this.webMeetingServer = webMeetingServer;
        this.bridgeOptions = bridgeOptions;
        this.reservationOptions = reservationOptions;
        this.participantAnonymity = participantAnonymity;
        this.primaryAccessNumber = primaryAccessNumber;
        this.useHtml5 = useHtml5;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Stores the session that getMeetingRoomUrls uses to reach the MeetingRoomUrls DAO.
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMeetingRoomsId() {
        return meetingRoomsId;
    }

    public void setMeetingRoomsId(String meetingRoomsId) {
        this.meetingRoomsId = meetingRoomsId;
    }

    public String getMeetingRoomUrlsId() {
        return meetingRoomUrlsId;
    }

    public void setMeetingRoomUrlsId(String meetingRoomUrlsId) {
        // Changes only the key, not the cache; the next getMeetingRoomUrls sees the mismatch and
        // loads the row for the new key.
        this.meetingRoomUrlsId = meetingRoomUrlsId;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getConferenceName() {
        return conferenceName;
    }

    public void setConferenceName(String conferenceName) {
        this.conferenceName = conferenceName;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getHashWebApiAuth() {
        return hashWebApiAuth;
    }

    public void setHashWebApiAuth(String hashWebApiAuth) {
        this.hashWebApiAuth = hashWebApiAuth;
    }

    public String getListenPassCode() {
        return listenPassCode;
    }

    public void setListenPassCode(String listenPassCode) {
        this.listenPassCode = listenPassCode;
    }

    public String getMaxParticipants() {
        return maxParticipants;
    }

    public void setMaxParticipants(String maxParticipants) {
        this.maxParticipants = maxParticipants;
    }

    public String getMeetingRoomId() {
        return meetingRoomId;
    }

    public void setMeetingRoomId(String meetingRoomId) {
        this.meetingRoomId = meetingRoomId;
    }

    public String getModeratorEmail() {
        return moderatorEmail;
    }

    public void setModeratorEmail(String moderatorEmail) {
        this.moderatorEmail = moderatorEmail;
    }

    public String getModeratorPassCode() {
        return moderatorPassCode;
    }

    public void setModeratorPassCode(String moderatorPassCode) {
        this.moderatorPassCode = moderatorPassCode;
    }

    public String getModeratorSecurityCode() {
        return moderatorSecurityCode;
    }

    public void setModeratorSecurityCode(String moderatorSecurityCode) {
        this.moderatorSecurityCode = moderatorSecurityCode;
    }

    public String getParticipantPassCode() {
        return participantPassCode;
    }

    public void setParticipantPassCode(String participantPassCode) {
        this.participantPassCode = participantPassCode;
    }

    public String getPtok() {
        return ptok;
    }

    public void setPtok(String ptok) {
        this.ptok = ptok;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getWebMeetingServer() {
        return webMeetingServer;
    }

    public void setWebMeetingServer(String webMeetingServer) {
        this.webMeetingServer = webMeetingServer;
    }

    public List<String> getBridgeOptions() {
        return bridgeOptions;
    }

    public void setBridgeOptions(List<String> bridgeOptions) {
        this.bridgeOptions = bridgeOptions;
    }

    public List<String> getReservationOptions() {
        return reservationOptions;
    }

    public void setReservationOptions(List<String> reservationOptions) {
        this.reservationOptions = reservationOptions;
    }

    public boolean getParticipantAnonymity() {
        return participantAnonymity;
    }

    public void setParticipantAnonymity(boolean participantAnonymity) {
        this.participantAnonymity = participantAnonymity;
    }

    public String getPrimaryAccessNumber() {
        return primaryAccessNumber;
    }

    public void setPrimaryAccessNumber(String primaryAccessNumber) {
        this.primaryAccessNumber = primaryAccessNumber;
    }

    public boolean getUseHtml5() {
        return useHtml5;
    }

    public void setUseHtml5(boolean useHtml5) {
        this.useHtml5 = useHtml5;
    }

    /** To-one relationship, resolved on first access. */
    public MeetingRoomUrls getMeetingRoomUrls() {
        // Reads the key once so the comparison, the load and the stored marker all use the same
        // value.
        String __key = this.meetingRoomUrlsId;
        // Loads when nothing is resolved yet or the key changed; e.g. cached for "5" with key now
        // "6" loads row 6, while a repeat call with "5" returns the cached object with no query.
        if (meetingRoomUrls__resolvedKey == null || !meetingRoomUrls__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            // A null marker always enters this branch, so even a null key with no session ends in
            // this exception.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // A null key gives a null link without a query; otherwise the text is parsed as a
            // Long, and a non-numeric value throws NumberFormatException before any load.
            MeetingRoomUrls meetingRoomUrlsNew = __key == null ? null : daoSession.getMeetingRoomUrlsDao().load(Long.valueOf(__key));
            // The load runs outside the lock; only the object and its marker are written under it,
            // so these two writes cannot interleave with those in setMeetingRoomUrls.
            synchronized (this) {
                meetingRoomUrls = meetingRoomUrlsNew;
                meetingRoomUrls__resolvedKey = __key;
            }
        }
        return meetingRoomUrls;
    }

    public void setMeetingRoomUrls(MeetingRoomUrls meetingRoomUrls) {
        // Same lock as getMeetingRoomUrls, so the object, key and marker are written as one step.
        synchronized (this) {
            this.meetingRoomUrls = meetingRoomUrls;
            // The key follows the object's id as text, e.g. id 12 gives "12"; a null object or one
            // without an id clears the key.
            meetingRoomUrlsId = meetingRoomUrls == null || meetingRoomUrls.getId() == null ? null : String.valueOf(meetingRoomUrls.getId());
            // Marks the cache as resolved for that key, so the next get returns this object with
            // no session or query; a null key leaves the marker null, so the next get goes back to
            // the session.
            meetingRoomUrls__resolvedKey = meetingRoomUrlsId;
        }
    }

}
