/*
 * Maps each event category to the string it carries in category.
 */
package com.valrefen.logging.enums

enum class EventCategory(val category:String) {
    UCCANDROID("UCCAndroid"),
    FEATURE("UCCFeature"),
    METRIC("UCCMetric")
}
