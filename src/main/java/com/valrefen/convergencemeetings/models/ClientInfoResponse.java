/*
 * Entity that holds only a nullable Long row id, set either by a constructor or by setId.
 */
package com.valrefen.convergencemeetings.models;

/**
 * Entity mapped to table "CLIENT_INFO_RESPONSE".
 */
public class ClientInfoResponse {

    private Long id;

    public ClientInfoResponse() {
    }

    public ClientInfoResponse(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
