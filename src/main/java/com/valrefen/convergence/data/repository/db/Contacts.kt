/*
 * Describes a contact row. Its numbers list is kept in a single String column and converted by the
 * ColumnAdapter in Adapter.
 */
package com.valrefen.convergence.data.repository.db

import com.squareup.sqldelight.ColumnAdapter

interface Contacts {
  val _id: Long

  val number_type: String

  val numbers: List<String>

  data class Impl(
    override val _id: Long,
    override val number_type: String,
    override val numbers: List<String>
  ) : Contacts {
    // Prints one field per line after trimMargin removes the bar margins.
    override fun toString(): String = """
    |Contacts.Impl [
    |  _id: $_id
    |  number_type: $number_type
    |  numbers: $numbers
    |]
    """.trimMargin()
  }

  class Adapter(
    val numbersAdapter: ColumnAdapter<List<String>, String>
  )
}
