/*
 * Three participant kinds, each carrying a fixed integer code from 0 to 2 read through getValue.
 */
package com.valrefen.convergence.enums.pia;

public enum PIAPartType {
    NORMAL (0),
    MODERATOR (1),
    LISTEN_ONLY (2);

    private final int value;

    PIAPartType(int enumValue) {
        this.value = enumValue;
    }

    public int getValue() {
        return value;
    }
}
