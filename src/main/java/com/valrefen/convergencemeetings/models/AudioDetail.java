/*
 * Holds the audio conference data of one AUDIO_DETAIL row: its ids, the conference name, three
 * passcodes and two lists of option strings. Fields are set through the all-arguments constructor
 * or the setters and read back through plain getters. The daoSession reference is set separately
 * through __setDaoSession, and no method in this class reads it.
 */
package com.valrefen.convergencemeetings.models;

import java.util.List;

/**
 * Entity mapped to table "AUDIO_DETAIL".
 */
public class AudioDetail {

    /**
     * Boxed, so null can mark an entity that has no row id yet.
     */
    private Long id;
    /**
     * These text ids are separate from the numeric row key id above.
     */
    private String audioDetailId;
    private String audioOnlyConferencesId;
    private String confId;
    private String conferenceName;
    private String listenPassCode;
    private String moderatorPassCode;
    private String participantPassCode;
    /**
     * The list objects are kept as given, not copied, so later changes to a list passed in show
     * through the getter.
     */
    private List<String> bridgeOptions;
    private List<String> reservationOptions;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public AudioDetail() {
    }

    /**
     * Leaves daoSession unset; it is set only through __setDaoSession.
     */
    public AudioDetail(Long id, String audioDetailId, String audioOnlyConferencesId, String confId, String conferenceName, String listenPassCode, String moderatorPassCode, String participantPassCode, List<String> bridgeOptions, List<String> reservationOptions) {
        this.id = id;
        this.audioDetailId = audioDetailId;
        this.audioOnlyConferencesId = audioOnlyConferencesId;
        this.confId = confId;
        this.conferenceName = conferenceName;
        this.listenPassCode = listenPassCode;
        this.moderatorPassCode = moderatorPassCode;
        this.participantPassCode = participantPassCode;
        this.bridgeOptions = bridgeOptions;
        this.reservationOptions = reservationOptions;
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

    public String getAudioDetailId() {
        return audioDetailId;
    }

    public void setAudioDetailId(String audioDetailId) {
        this.audioDetailId = audioDetailId;
    }

    public String getAudioOnlyConferencesId() {
        return audioOnlyConferencesId;
    }

    public void setAudioOnlyConferencesId(String audioOnlyConferencesId) {
        this.audioOnlyConferencesId = audioOnlyConferencesId;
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

    public String getListenPassCode() {
        return listenPassCode;
    }

    public void setListenPassCode(String listenPassCode) {
        this.listenPassCode = listenPassCode;
    }

    public String getModeratorPassCode() {
        return moderatorPassCode;
    }

    public void setModeratorPassCode(String moderatorPassCode) {
        this.moderatorPassCode = moderatorPassCode;
    }

    public String getParticipantPassCode() {
        return participantPassCode;
    }

    public void setParticipantPassCode(String participantPassCode) {
        this.participantPassCode = participantPassCode;
    }

    public List<String> getBridgeOptions() {
        return bridgeOptions;
    }

    /**
     * Stores the caller's list itself; passing null makes getBridgeOptions return null.
     */
    public void setBridgeOptions(List<String> bridgeOptions) {
        this.bridgeOptions = bridgeOptions;
    }

    public List<String> getReservationOptions() {
        return reservationOptions;
    }

    /**
     * Keeps the given reservation list by reference, null included.
     */
    public void setReservationOptions(List<String> reservationOptions) {
        this.reservationOptions = reservationOptions;
    }

}
