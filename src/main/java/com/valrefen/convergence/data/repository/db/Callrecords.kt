/*
 * Describes one stored call record row and its Impl data class. In code, call_data is a CallData,
 * but in the table it is a String column. The ColumnAdapter in Adapter converts between the two.
 */
package com.valrefen.convergence.data.repository.db

import com.valrefen.convergence.data.model.kazoo.CallData
import com.squareup.sqldelight.ColumnAdapter

interface Callrecords {
  val _id: Long

  val call_id: String

  val call_direction: String?

  val call_data: CallData

  val number_id: Long?

  val read: Boolean

  val dismissed: Boolean

  data class Impl(
    override val _id: Long,
    override val call_id: String,
    override val call_direction: String?,
    override val call_data: CallData,
    override val number_id: Long?,
    override val read: Boolean,
    override val dismissed: Boolean
  ) : Callrecords {
    /**
     * Builds a multi-line string. trimMargin removes everything up to each leading bar, so each
     * field prints on its own line.
     */
    override fun toString(): String = """
    |Callrecords.Impl [
    |  _id: $_id
    |  call_id: $call_id
    |  call_direction: $call_direction
    |  call_data: $call_data
    |  number_id: $number_id
    |  read: $read
    |  dismissed: $dismissed
    |]
    """.trimMargin()
  }

  class Adapter(
    val call_dataAdapter: ColumnAdapter<CallData, String>
  )
}
