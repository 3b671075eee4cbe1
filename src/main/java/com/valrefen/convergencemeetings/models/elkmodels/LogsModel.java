/*
 * Holds the single nullable Long key of one LOGS_MODEL row, which LogsModelDao reads and writes.
 */
package com.valrefen.convergencemeetings.models.elkmodels;

/**
 * Entity mapped to table "LOGS_MODEL".
 */
public class LogsModel {

    private Long id;

    public LogsModel() {
    }

    public LogsModel(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
