/*
 * Holds the single nullable Long key of one PACKAGE row, which PackageDao reads and writes.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "PACKAGE".
 */
public class Package {

    private Long id;

    public Package() {
    }

    public Package(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
