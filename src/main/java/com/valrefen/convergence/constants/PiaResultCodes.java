package com.valrefen.convergence.constants;

/**
 * Constants for PIA Result Codes
 * Only add the results codes that are needed
 */
public class PiaResultCodes {
    // === Constants for Successful PIA Requests ===
    public static String RESPONSE_SUCCESS = "0";

    // === Constants for Failed PIA Requests ===
    public static String RESPONSE_INVALID_SESSIONID = "4";
    /**
     * Result codes are kept as strings, so responses must be matched with equals against the exact
     * text, for example "8" rather than 8.
     */
    public static String RESPONSE_INVALID_CONFID = "8";
}
