/*
 * Holds three string key constants; interface fields are implicitly public, static and final.
 */
package com.valrefen.convergence.constants;

public interface UAPIConstants {

    String KEY_TALKERS = "talkers";
    String KEY_SINCE = "since";
    String KEY_TIMEOUT = "timeout";

}
