/*
 * Entity that holds only a nullable Long row id, set through a constructor or setId.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "COMPANY_DETAILS".
 */
public class CompanyDetails {

    private Long id;

    public CompanyDetails() {
    }

    public CompanyDetails(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
