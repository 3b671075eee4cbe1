/*
 * Holds the two join links of one meeting room, attendee and presenter, as nullable strings under
 * a nullable Long key. A MeetingRoomGetResult points at a row of this type through the decimal
 * string of this id.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "MEETING_ROOM_URLS".
 * The join links of a meeting room.
 */
public class MeetingRoomUrls {

    private Long id;
    private String attendeeJoinUrl;
    private String presenterJoinUrl;

    public MeetingRoomUrls() {
    }

    /**
     * Argument order is id, attendee link, presenter link; both links are Strings, so swapping
     * them still compiles.
     */
    public MeetingRoomUrls(Long id, String attendeeJoinUrl, String presenterJoinUrl) {
        this.id = id;
        this.attendeeJoinUrl = attendeeJoinUrl;
        this.presenterJoinUrl = presenterJoinUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAttendeeJoinUrl() {
        return attendeeJoinUrl;
    }

    public void setAttendeeJoinUrl(String attendeeJoinUrl) {
        this.attendeeJoinUrl = attendeeJoinUrl;
    }

    public String getPresenterJoinUrl() {
        return presenterJoinUrl;
    }

    public void setPresenterJoinUrl(String presenterJoinUrl) {
        this.presenterJoinUrl = presenterJoinUrl;
    }

}
