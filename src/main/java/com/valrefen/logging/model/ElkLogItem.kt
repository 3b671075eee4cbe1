package com.valrefen.logging.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * One log entry as sent to ELK: the fixed fields, then every other attribute as key/value pairs.
 */
open class ElkLogItem : RealmObject() {
    var timestamp: Long = 0
    var level: String? = null
    var category: String? = null
    var tag: String? = null
    var eventName: String? = null
    var eventValue: String? = null
    var message: String? = null
    var attributes: RealmList<RealmMap> = RealmList()
}
