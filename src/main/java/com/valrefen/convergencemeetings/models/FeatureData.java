/*
 * Holds only a nullable Long key for one row of the FEATURE_DATA table, read and written by
 * FeatureDataDao.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "FEATURE_DATA".
 */
public class FeatureData {

    private Long id;

    public FeatureData() {
    }

    public FeatureData(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
