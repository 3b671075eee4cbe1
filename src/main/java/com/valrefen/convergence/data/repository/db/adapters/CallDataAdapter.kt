/*
 * Stores a CallData in a single text column as JSON. encode serializes it and decode parses it
 * back, both using the same lenient Json.nonstrict settings.
 */
package com.valrefen.convergence.data.repository.db.adapters

import com.valrefen.convergence.data.model.kazoo.CallData
import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.json.Json

/**
 * ColumnAdapter used on the SQL DB for keeping the CallData object
 */
class CallDataAdapter : ColumnAdapter<CallData, String> {
    /**
     * Keys that CallData does not declare are skipped, while malformed JSON throws when the row is
     * read.
     */
    override fun decode(databaseValue: String): CallData {
        return Json.nonstrict.parse(CallData.serializer(), databaseValue)
    }

    @UnstableDefault
    override fun encode(value: CallData): String {
        return Json.nonstrict.stringify(CallData.serializer(), value)
    }
}
