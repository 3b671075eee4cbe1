package com.valrefen.convergence.data.repository.db.adapters

import com.valrefen.convergence.data.model.kazoo.VoiceMessage
import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.json.Json

/**
 * ColumnAdapter used on the SQL DB for keeping Messages object
 */
class VoiceMessageAdapter : ColumnAdapter<VoiceMessage, String> {
    /**
     * Rows are read with nonstrict parsing, so JSON keys that VoiceMessage does not declare are
     * skipped. Malformed JSON throws on read.
     */
    override fun decode(databaseValue: String): VoiceMessage {
        return Json.nonstrict.parse(VoiceMessage.serializer(), databaseValue)
    }

    @UnstableDefault
    override fun encode(value: VoiceMessage): String {
        return Json.nonstrict.stringify(VoiceMessage.serializer(), value)
    }
}
