/*
 * Holds the single nullable Long key of one PRODUCT row, which ProductDao reads and writes.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "PRODUCT".
 */
public class Product {

    private Long id;

    public Product() {
    }

    public Product(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
