/*
 * Holds only a nullable Long key for one row of the ERROR table, which ErrorDao reads and writes.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "ERROR".
 */
public class Error {

    private Long id;

    public Error() {
    }

    public Error(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
