/*
 * Converts a RealmList of RealmMap key/value entries to and from one flat JSON object, so Gson can
 * handle a string map stored as Realm objects. Deserialize makes one RealmMap per JSON property.
 * Serialize writes each entry back as a string property.
 */
package com.valrefen.logging.database

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.valrefen.logging.model.RealmMap

import io.realm.RealmList

import java.lang.reflect.Type

class RealmMapSerializer: JsonSerializer<RealmList<RealmMap>>, JsonDeserializer<RealmList<RealmMap>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): RealmList<RealmMap> {
        val type = object : TypeToken<Map<String, String>>() {}.type
        // A new Gson is used instead of the context, so the input is read only as a
        // string-to-string map: {"a":"1"} gives one entry with key a and value 1.
        val map: Map<String, String> = Gson().fromJson(json, type)
        val realmMap = RealmList<RealmMap>()
        map.entries.forEach { entry ->
            realmMap.add(RealmMap().apply {
                key = entry.key
                value = entry.value
            })
        }
        return realmMap
    }

    override fun serialize(
        src: RealmList<RealmMap>?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val map = JsonObject()
        // A null list gives an empty object. A repeated key keeps its last value, because
        // addProperty replaces an existing property.
        src?.forEach { map.addProperty(it.key,it.value)}
        return map
    }

}
