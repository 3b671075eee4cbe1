/*
 * Holds one dialled phone number as a PHONE row: its id, country code, number and last use, all
 * nullable. PhoneDao builds it through the four-argument constructor and writes it back field by
 * field.
 */
package com.valrefen.convergencemeetings.models.getPhoneNumberModel;

/**
 * Entity mapped to table "PHONE".
 * A phone number the user dialled out to, and when.
 */
public class Phone {

    /**
     * Null until PhoneDao inserts the row; the insert then sets it to the SQLite row id.
     */
    private Long id;
    private String countryCode;
    private String phoneNumber;
    private Long lastUsed;

    public Phone() {
    }

    public Phone(Long id, String countryCode, String phoneNumber, Long lastUsed) {
        this.id = id;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.lastUsed = lastUsed;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Long getLastUsed() {
        return lastUsed;
    }

    public void setLastUsed(Long lastUsed) {
        this.lastUsed = lastUsed;
    }

}
