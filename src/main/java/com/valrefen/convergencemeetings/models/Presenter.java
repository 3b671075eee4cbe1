/*
 * Holds the single nullable Long key of one PRESENTER row, which PresenterDao reads and writes.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "PRESENTER".
 */
public class Presenter {

    private Long id;

    public Presenter() {
    }

    public Presenter(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
