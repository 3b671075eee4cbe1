/*
 * Entity holding only a nullable Long key, which stays null until set directly or filled from a
 * database row.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "MEETING_ROOM_OPTION".
 */
public class MeetingRoomOption {

    private Long id;

    public MeetingRoomOption() {
    }

    public MeetingRoomOption(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
