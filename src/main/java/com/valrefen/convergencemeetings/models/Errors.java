/*
 * Holds only a nullable Long key for one row of the ERRORS table, which ErrorsDao reads and
 * writes.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "ERRORS".
 */
public class Errors {

    private Long id;

    public Errors() {
    }

    public Errors(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
