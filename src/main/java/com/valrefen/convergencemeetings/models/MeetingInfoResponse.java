/*
 * Holds only a nullable Long key for one row of the MEETING_INFO_RESPONSE table, used by
 * MeetingInfoResponseDao.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "MEETING_INFO_RESPONSE".
 */
public class MeetingInfoResponse {

    private Long id;

    public MeetingInfoResponse() {
    }

    public MeetingInfoResponse(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
