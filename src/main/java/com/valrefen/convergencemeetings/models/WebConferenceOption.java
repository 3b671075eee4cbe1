/*
 * Holds the single nullable Long key of one WEB_CONFERENCE_OPTION row, which
 * WebConferenceOptionDao reads and writes.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "WEB_CONFERENCE_OPTION".
 */
public class WebConferenceOption {

    private Long id;

    public WebConferenceOption() {
    }

    public WebConferenceOption(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
