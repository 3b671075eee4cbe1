/*
 * Describes a phone number row. All its columns are plain types, so unlike Callrecords it has no
 * Adapter. contact_id may be null.
 */
package com.valrefen.convergence.data.repository.db

interface Phonenumbers {
  val _id: Long

  val number_type: String

  val number: String

  val contact_id: Long?

  data class Impl(
    override val _id: Long,
    override val number_type: String,
    override val number: String,
    override val contact_id: Long?
  ) : Phonenumbers {
    override fun toString(): String = """
    |Phonenumbers.Impl [
    |  _id: $_id
    |  number_type: $number_type
    |  number: $number
    |  contact_id: $contact_id
    |]
    """.trimMargin()
  }
}
