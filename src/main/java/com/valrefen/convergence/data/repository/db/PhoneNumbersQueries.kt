package com.valrefen.convergence.data.repository.db

import com.squareup.sqldelight.Transacter

interface PhoneNumbersQueries : Transacter {
  /**
   * Takes no contact_id, although Phonenumbers carries a nullable one.
   */
  fun insertnumber(number: String, number_type: String)

  /**
   * Like insertnumber, but a number already stored is left as it is.
   */
  fun insertnumberifnew(number: String, number_type: String)
}
