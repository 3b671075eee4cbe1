package com.valrefen.logging.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * An [ElkLogItem] waiting to be sent, numbered in the order it was logged.
 */
open class SortedElkLogItem : RealmObject() {
    @PrimaryKey
    var sequence: Long = 0
    var item: ElkLogItem? = null
}
