/*
 * Holds the single nullable Long key of one RESERVATION_OPTIONS row, which ReservationOptionsDao
 * reads and writes.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "RESERVATION_OPTIONS".
 */
public class ReservationOptions {

    private Long id;

    public ReservationOptions() {
    }

    public ReservationOptions(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
