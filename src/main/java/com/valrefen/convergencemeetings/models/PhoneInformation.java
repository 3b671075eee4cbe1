/*
 * Holds the single nullable Long key of one PHONE_INFORMATION row, which PhoneInformationDao reads
 * and writes.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "PHONE_INFORMATION".
 */
public class PhoneInformation {

    private Long id;

    public PhoneInformation() {
    }

    public PhoneInformation(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
