/*
 * Declares a Realm library module whose schema holds only SortedElkLogItem, ElkLogItem and
 * RealmMap.
 */
package com.valrefen.logging.database

import com.valrefen.logging.model.ElkLogItem
import com.valrefen.logging.model.RealmMap
import com.valrefen.logging.model.SortedElkLogItem

import io.realm.annotations.RealmModule

@RealmModule(classes = [SortedElkLogItem::class,ElkLogItem::class,RealmMap::class],library = true)
class LogRealmModule {
}
