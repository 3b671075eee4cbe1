/*
 * Holds one ADDRESS row as plain fields. When reading, AddressDao builds it through the
 * all-arguments constructor or fills it through the setters; when writing, it reads the getters.
 * ClientContactDetails refers to a row by keeping this id as text.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "ADDRESS".
 * The postal address of a client contact.
 */
public class Address {

    /**
     * Null until the row is inserted. AddressDao leaves it unbound so the AUTOINCREMENT key picks
     * one, then writes the new row id back here.
     */
    private Long id;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String postalCode;
    private String country;

    public Address() {
    }

    /**
     * Argument order matches the column order that AddressDao.readEntity passes in.
     */
    public Address(Long id, String address1, String address2, String city, String state, String postalCode, String country) {
        this.id = id;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.country = country;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

}
