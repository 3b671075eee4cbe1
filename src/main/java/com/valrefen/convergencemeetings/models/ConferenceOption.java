/*
 * Entity that holds only a nullable Long row id, set through a constructor or setId.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "CONFERENCE_OPTION".
 */
public class ConferenceOption {

    private Long id;

    public ConferenceOption() {
    }

    public ConferenceOption(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
