/*
 * Describes one stored voicemail row and its Impl data class. In code, voice_message is a
 * VoiceMessage, but in the table it is a String column, converted through Adapter.
 */
package com.valrefen.convergence.data.repository.db

import com.valrefen.convergence.data.model.kazoo.VoiceMessage
import com.squareup.sqldelight.ColumnAdapter

interface Voicemails {
  val _id: Long

  val call_id: String

  val voice_message: VoiceMessage

  val cdr_id: Long?

  val read: Boolean

  val dismissed: Boolean

  /**
   * Because Impl is a data class, equals, hashCode and copy cover all six fields, including _id.
   */
  data class Impl(
    override val _id: Long,
    override val call_id: String,
    override val voice_message: VoiceMessage,
    override val cdr_id: Long?,
    override val read: Boolean,
    override val dismissed: Boolean
  ) : Voicemails {
    /**
     * Prints one field per line. voice_message appears through its own toString.
     */
    override fun toString(): String = """
    |Voicemails.Impl [
    |  _id: $_id
    |  call_id: $call_id
    |  voice_message: $voice_message
    |  cdr_id: $cdr_id
    |  read: $read
    |  dismissed: $dismissed
    |]
    """.trimMargin()
  }

  /**
   * Converts VoiceMessage to and from a String column. CommonDatabaseUtil passes
   * VoiceMessageAdapter here.
   */
  class Adapter(
    val voice_messageAdapter: ColumnAdapter<VoiceMessage, String>
  )
}
