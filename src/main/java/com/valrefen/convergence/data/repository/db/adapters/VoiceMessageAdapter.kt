package com.valrefen.convergence.data.repository.db.adapters

import com.valrefen.convergence.data.model.kazoo.VoiceMessgae
import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.json.Json

/**
 * ColumnAdapter used on the SQL DB for keeping Messages object
 */
class VoiceMessageAdapter : ColumnAdapter<VoiceMessgae, String> {
    /**
     * Rows are read with nonstrict parsing, so JSON keys that VoiceMessgae does not declare are
     * skipped. Malformed JSON throws on read.
     */
    override fun decode(databaseValue: String): VoiceMessgae {
        return Json.nonstrict.parse(VoiceMessgae.serializer(), databaseValue)
    }

    @UnstableDefault
    override fun encode(value: VoiceMessgae): String {
        return Json.nonstrict.stringify(VoiceMessgae.serializer(), value)
    }
}
