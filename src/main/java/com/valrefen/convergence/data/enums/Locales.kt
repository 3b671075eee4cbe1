/*
 * Pairs five supported languages with their locale code strings.
 */
package com.valrefen.convergence.data.enums

enum class Locales(val locale: String){
    ENGLISH("en_us"),
    DUTCH("nl_NL"),
    FRENCH("fr_FR"),
    GERMAN("de_DE"),
    JAPANESE("ja_JP"),
}
