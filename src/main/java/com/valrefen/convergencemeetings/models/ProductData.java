/*
 * Holds the single nullable Long key of one PRODUCT_DATA row, which ProductDataDao reads and
 * writes.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "PRODUCT_DATA".
 */
public class ProductData {

    private Long id;

    public ProductData() {
    }

    public ProductData(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
