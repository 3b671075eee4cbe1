/*
 * Holds only a nullable Long key for one row of the FEATURE table, read and written by FeatureDao.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "FEATURE".
 */
public class Feature {

    private Long id;

    public Feature() {
    }

    public Feature(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
