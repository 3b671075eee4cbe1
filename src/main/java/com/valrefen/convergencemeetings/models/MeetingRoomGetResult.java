/*
 * Carries one meeting room lookup response: scalar reply fields plus three string foreign keys
 * pointing at AudioDetail, MeetingRoomDetail and MeetingRoomUrls rows. Each linked object is
 * loaded lazily: its getter compares the current key string with the key last resolved and, when
 * they differ or none has been resolved, asks the attached DaoSession's DAO to load the row by
 * Long.valueOf of the key. Each matching setter works the other way, storing the object, deriving
 * the key string from its id and marking that key as resolved. __setDaoSession must be called
 * before any getter has to load, or a DaoException is thrown.
 */
package com.valrefen.convergencemeetings.models;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "MEETING_ROOM_GET_RESULT".
 */
public class MeetingRoomGetResult {

    private Long id;
    /**
     * The three link strings hold decimal forms of Long keys; any other text makes the matching
     * relation getter throw NumberFormatException when it parses the key.
     */
    private String meetingRoomUrlsId;
    private String audioDetailId;
    private String meetingRoomDetailId;
    private String correlationId;
    /**
     * This and the other int fields (hubId, meetingRoomId, hubBrandId) are primitives and read 0
     * when never set.
     */
    private int executionTime;
    private String messageId;
    private String serverDateTime;
    private String attendeeStartPermission;
    private String attendeeWebPassCode;
    private String clientId;
    private int hubId;
    private String hubName;
    private int meetingRoomId;
    private String presenterStartPermission;
    private String ptok;
    private String status;
    private String webMeetingServer;
    private boolean participantAnonymity;
    private String customAudioData;
    private int hubBrandId;
    private String deleteReason;
    private String deletedDateTime;

    /**
     * Cached linked object; the transient field below records the key it was loaded for, and the
     * getter reloads whenever that record and the current key disagree.
     */
    private AudioDetail audioDetail;
    /**
     * Transient, so a deserialized copy starts with no resolved key and reloads on first access.
     */
    private transient String audioDetail__resolvedKey;

    private MeetingRoomDetail meetingRoomDetail;
    private transient String meetingRoomDetail__resolvedKey;

    private MeetingRoomUrls meetingRoomUrls;
    private transient String meetingRoomUrls__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public MeetingRoomGetResult() {
    }

    /**
     * Sets only the scalar fields and key strings, not the linked objects or resolved keys, so the
     * first call to each relation getter performs a load.
     */
    public MeetingRoomGetResult(Long id, String meetingRoomUrlsId, String audioDetailId, String meetingRoomDetailId, String correlationId, int executionTime, String messageId, String serverDateTime, String attendeeStartPermission, String attendeeWebPassCode, String clientId, int hubId, String hubName, int meetingRoomId, String presenterStartPermission, String ptok, String status, String webMeetingServer, boolean participantAnonymity, String customAudioData, int hubBrandId, String deleteReason, String deletedDateTime) {
        this.id = id;
        this.meetingRoomUrlsId = meetingRoomUrlsId;
        this.audioDetailId = audioDetailId;
        this.meetingRoomDetailId = meetingRoomDetailId;
        this.correlationId = correlationId;
        this.executionTime = executionTime;
        this.messageId = messageId;
        this.serverDateTime = serverDateTime;
        this.attendeeStartPermission = attendeeStartPermission;
        this.attendeeWebPassCode = attendeeWebPassCode;
        this.clientId = clientId;
        this.hubId = hubId;
        this.hubName = hubName;
        this.meetingRoomId = meetingRoomId;
        this.presenterStartPermission = presenterStartPermission;
        this.ptok = ptok;
        this.status = status;
        this.webMeetingServer = webMeetingServer;
        this.participantAnonymity = participantAnonymity;
        this.customAudioData = customAudioData;
        this.hubBrandId = hubBrandId;
        this.deleteReason = deleteReason;
        this.deletedDateTime = deletedDateTime;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Until this is set, any relation getter that needs to load throws DaoException.
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMeetingRoomUrlsId() {
        return meetingRoomUrlsId;
    }

    /**
     * Replacing a key string leaves the cached object in place, but the next getMeetingRoomUrls
     * sees the mismatch and loads the new row; for example, with "3" resolved,
     * setMeetingRoomUrlsId("8") makes the next get load id 8.
     */
    public void setMeetingRoomUrlsId(String meetingRoomUrlsId) {
        this.meetingRoomUrlsId = meetingRoomUrlsId;
    }

    public String getAudioDetailId() {
        return audioDetailId;
    }

    public void setAudioDetailId(String audioDetailId) {
        this.audioDetailId = audioDetailId;
    }

    public String getMeetingRoomDetailId() {
        return meetingRoomDetailId;
    }

    public void setMeetingRoomDetailId(String meetingRoomDetailId) {
        this.meetingRoomDetailId = meetingRoomDetailId;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public int getExecutionTime() {
        return executionTime;
    }

    public void setExecutionTime(int executionTime) {
        this.executionTime = executionTime;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getServerDateTime() {
        return serverDateTime;
    }

    public void setServerDateTime(String serverDateTime) {
        this.serverDateTime = serverDateTime;
    }

    public String getAttendeeStartPermission() {
        return attendeeStartPermission;
    }

    public void setAttendeeStartPermission(String attendeeStartPermission) {
        this.attendeeStartPermission = attendeeStartPermission;
    }

    public String getAttendeeWebPassCode() {
        return attendeeWebPassCode;
    }

    public void setAttendeeWebPassCode(String attendeeWebPassCode) {
        this.attendeeWebPassCode = attendeeWebPassCode;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public int getHubId() {
        return hubId;
    }

    public void setHubId(int hubId) {
        this.hubId = hubId;
    }

    public String getHubName() {
        return hubName;
    }

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }

    public int getMeetingRoomId() {
        return meetingRoomId;
    }

    public void setMeetingRoomId(int meetingRoomId) {
        this.meetingRoomId = meetingRoomId;
    }

    public String getPresenterStartPermission() {
        return presenterStartPermission;
    }

    public void setPresenterStartPermission(String presenterStartPermission) {
        this.presenterStartPermission = presenterStartPermission;
    }

    public String getPtok() {
        return ptok;
    }

    public void setPtok(String ptok) {
        this.ptok = ptok;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWebMeetingServer() {
        return webMeetingServer;
    }

    public void setWebMeetingServer(String webMeetingServer) {
        this.webMeetingServer = webMeetingServer;
    }

    public boolean getParticipantAnonymity() {
        return participantAnonymity;
    }

    public void setParticipantAnonymity(boolean participantAnonymity) {
        this.participantAnonymity = participantAnonymity;
    }

    public String getCustomAudioData() {
        return customAudioData;
    }

    public void setCustomAudioData(String customAudioData) {
        this.customAudioData = customAudioData;
    }

    public int getHubBrandId() {
        return hubBrandId;
    }

    public void setHubBrandId(int hubBrandId) {
        this.hubBrandId = hubBrandId;
    }

    public String getDeleteReason() {
        return deleteReason;
    }

    public void setDeleteReason(String deleteReason) {
        this.deleteReason = deleteReason;
    }

    public String getDeletedDateTime() {
        return deletedDateTime;
    }

    public void setDeletedDateTime(String deletedDateTime) {
        this.deletedDateTime = deletedDateTime;
    }

    /** To-one relationship, resolved on first access. */
    public AudioDetail getAudioDetail() {
        // The key is read once into a local so the check, the load and the recorded resolved key
        // all use the same value.
        String __key = this.audioDetailId;
        // With a null key the resolved marker is also null, so this branch is entered on every
        // call and still needs a session even though nothing is loaded.
        if (audioDetail__resolvedKey == null || !audioDetail__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // A null key yields a null object without touching the DAO; otherwise the string is
            // parsed, so "42" loads the row with key 42.
            AudioDetail audioDetailNew = __key == null ? null : daoSession.getAudioDetailDao().load(Long.valueOf(__key));
            // Object and resolved key are assigned together under the instance lock, the same lock
            // the setter takes, so the two writes of either method are not interleaved; the load
            // above runs outside the lock.
            synchronized (this) {
                audioDetail = audioDetailNew;
                audioDetail__resolvedKey = __key;
            }
        }
        return audioDetail;
    }

    public void setAudioDetail(AudioDetail audioDetail) {
        // Object, key and resolved marker are set in one locked block, so a later get returns this
        // object without loading as long as the key is non-null.
        synchronized (this) {
            this.audioDetail = audioDetail;
            // An object whose id is null gives a null key and null marker; the next getAudioDetail
            // then re-enters the load branch and returns null instead of the object just set, or
            // throws if no session is attached.
            audioDetailId = audioDetail == null || audioDetail.getId() == null ? null : String.valueOf(audioDetail.getId());
            audioDetail__resolvedKey = audioDetailId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public MeetingRoomDetail getMeetingRoomDetail() {
        // Same resolve-on-mismatch steps as getAudioDetail, using the MeetingRoomDetail DAO.
        String __key = this.meetingRoomDetailId;
        if (meetingRoomDetail__resolvedKey == null || !meetingRoomDetail__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // For example, after setMeetingRoomDetail with an entity whose id is 5, the key is "5"
            // and this line loads Long 5 back.
            MeetingRoomDetail meetingRoomDetailNew = __key == null ? null : daoSession.getMeetingRoomDetailDao().load(Long.valueOf(__key));
            synchronized (this) {
                meetingRoomDetail = meetingRoomDetailNew;
                meetingRoomDetail__resolvedKey = __key;
            }
        }
        return meetingRoomDetail;
    }

    public void setMeetingRoomDetail(MeetingRoomDetail meetingRoomDetail) {
        synchronized (this) {
            this.meetingRoomDetail = meetingRoomDetail;
            // Same key derivation as setAudioDetail: null object or null id gives a null key,
            // otherwise the id's decimal string.
            meetingRoomDetailId = meetingRoomDetail == null || meetingRoomDetail.getId() == null ? null : String.valueOf(meetingRoomDetail.getId());
            meetingRoomDetail__resolvedKey = meetingRoomDetailId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public MeetingRoomUrls getMeetingRoomUrls() {
        // Same resolve-on-mismatch steps as the other two getters, using the MeetingRoomUrls DAO.
        String __key = this.meetingRoomUrlsId;
        if (meetingRoomUrls__resolvedKey == null || !meetingRoomUrls__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MeetingRoomUrls meetingRoomUrlsNew = __key == null ? null : daoSession.getMeetingRoomUrlsDao().load(Long.valueOf(__key));
            synchronized (this) {
                meetingRoomUrls = meetingRoomUrlsNew;
                meetingRoomUrls__resolvedKey = __key;
            }
        }
        return meetingRoomUrls;
    }

    public void setMeetingRoomUrls(MeetingRoomUrls meetingRoomUrls) {
        synchronized (this) {
            this.meetingRoomUrls = meetingRoomUrls;
            // A MeetingRoomUrls with id 7 stores "7" here and as the resolved marker, so the next
            // getMeetingRoomUrls returns it without a load.
            meetingRoomUrlsId = meetingRoomUrls == null || meetingRoomUrls.getId() == null ? null : String.valueOf(meetingRoomUrls.getId());
            meetingRoomUrls__resolvedKey = meetingRoomUrlsId;
        }
    }

}
