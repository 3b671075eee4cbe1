/*
 * Holds the single nullable Long key of one UUID row, which UUIDDao reads and writes.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "UUID".
 */
public class UUID {

    private Long id;

    public UUID() {
    }

    public UUID(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
