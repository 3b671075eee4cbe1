/*
 * Declares the voicemail table's queries, following the same pattern as the call record queries.
 * Selects and counts return Query objects, which run only when executed. Write methods take a
 * call_id key and return nothing.
 */
package com.valrefen.convergence.data.repository.db

import com.valrefen.convergence.data.model.kazoo.VoiceMessage
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface VoiceMailsQueries : Transacter {
  fun selectvoicemsgbyid(call_id: String): Query<VoiceMessage>

  fun selectall(): Query<VoiceMessage>

  fun voicerecordcount(): Query<Long>

  fun voicerecordunreadcount(): Query<Long>

  /**
   * call_id and call_id_ are two separate parameters, bound in this order.
   */
  fun insertvoicemsg(
    call_id: String,
    voice_message: VoiceMessage,
    call_id_: String
  )

  fun deletevoicemsgbyid(call_id: String)

  fun deleteall()

  fun updatereadstate(read: Boolean, call_id: String)

  fun updatedismissedstate(dismissed: Boolean, call_id: String)

  fun updatevoicemsg(voice_message: VoiceMessage, call_id: String)
}
