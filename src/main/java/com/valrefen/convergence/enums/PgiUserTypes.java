/*
 * Two user kinds whose toString yields the labels "Guest" and "Host" instead of the constant
 * names.
 */
package com.valrefen.convergence.enums;

public enum PgiUserTypes{

    USER_TYPE_GUEST("Guest"),
    USER_TYPE_HOST("Host");

    private final String userType;

    PgiUserTypes(String type) {
        userType = type;
    }

    @Override
    public String toString() {
        return userType;
    }
}
