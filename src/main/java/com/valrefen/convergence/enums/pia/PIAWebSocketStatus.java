/*
 * Socket status codes; @JsonValue makes Jackson serialize each constant as its integer, e.g.
 * INVALIDSID is written as 1 rather than "INVALIDSID".
 */
package com.valrefen.convergence.enums.pia;

import com.fasterxml.jackson.annotation.JsonValue;

public enum PIAWebSocketStatus {
    SUCCESS (0),
    INVALIDSID (1);

    private final int value;

    PIAWebSocketStatus(int enumValue) {
        this.value = enumValue;
    }

    @JsonValue
    public int getValue() {
        return value;
    }
}
