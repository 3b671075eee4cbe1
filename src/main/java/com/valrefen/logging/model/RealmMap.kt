package com.valrefen.logging.model

import io.realm.RealmObject

/**
 * One key/value attribute of an ELK log item.
 */
open class RealmMap : RealmObject() {
    var key: String? = null
    var value: String? = null
}
