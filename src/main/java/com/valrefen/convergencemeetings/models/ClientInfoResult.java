package com.valrefen.convergencemeetings.models;

import java.util.List;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "CLIENT_INFO_RESULT".
 * A client's meeting rooms and audio-only conferences.
 */
public class ClientInfoResult {

    private Long id;
    private String meetingRoomsId;
    private String audioOnlyConferencesId;

    private List<MeetingRoom> meetingRooms;

    private List<AudioDetail> audioOnlyConferences;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public ClientInfoResult() {
    }

    public ClientInfoResult(Long id, String meetingRoomsId, String audioOnlyConferencesId) {
        this.id = id;
        this.meetingRoomsId = meetingRoomsId;
        this.audioOnlyConferencesId = audioOnlyConferencesId;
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

    public String getMeetingRoomsId() {
        return meetingRoomsId;
    }

    public void setMeetingRoomsId(String meetingRoomsId) {
        this.meetingRoomsId = meetingRoomsId;
    }

    public String getAudioOnlyConferencesId() {
        return audioOnlyConferencesId;
    }

    public void setAudioOnlyConferencesId(String audioOnlyConferencesId) {
        this.audioOnlyConferencesId = audioOnlyConferencesId;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<MeetingRoom> getMeetingRooms() {
        if (meetingRooms == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<MeetingRoom> meetingRoomsNew = daoSession.getMeetingRoomDao()._queryClientInfoResult_MeetingRooms(meetingRoomsId);
            synchronized (this) {
                if (meetingRooms == null) {
                    meetingRooms = meetingRoomsNew;
                }
            }
        }
        return meetingRooms;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetMeetingRooms() {
        meetingRooms = null;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<AudioDetail> getAudioOnlyConferences() {
        if (audioOnlyConferences == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<AudioDetail> audioOnlyConferencesNew = daoSession.getAudioDetailDao()._queryClientInfoResult_AudioOnlyConferences(audioOnlyConferencesId);
            synchronized (this) {
                if (audioOnlyConferences == null) {
                    audioOnlyConferences = audioOnlyConferencesNew;
                }
            }
        }
        return audioOnlyConferences;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetAudioOnlyConferences() {
        audioOnlyConferences = null;
    }

}
