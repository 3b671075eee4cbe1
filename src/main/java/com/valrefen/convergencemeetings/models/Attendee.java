/*
 * Holds only the key of an ATTENDEE row; AttendeeDao fills id after insert or when reading.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "ATTENDEE".
 */
public class Attendee {

    private Long id;

    public Attendee() {
    }

    public Attendee(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
