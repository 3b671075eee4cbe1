/*
 * Declares the call record table's queries. Select and count methods return SQLDelight Query
 * objects, which run only when a caller executes them. Insert, delete and update methods return
 * nothing. Rows are addressed by call_id, and Transacter lets a caller group several of these
 * calls into one transaction.
 */
package com.valrefen.convergence.data.repository.db

import com.valrefen.convergence.data.model.kazoo.CallData
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CallRecordsQueries : Transacter {
  fun selectcallrecordbyid(call_id: String): Query<CallData>

  fun selectmissedcallrecord(): Query<CallData>

  fun selectall(): Query<CallData>

  fun callrecordcount(): Query<Long>

  fun callrecordunreadcount(): Query<Long>

  /**
   * call_data is passed as a CallData object, not as text.
   */
  fun insertcallrecord(
    call_id: String,
    call_direction: String?,
    call_data: CallData,
    number: String
  )

  fun deletecallrecordbyid(call_id: String)

  fun deletecallrecordbydirection(call_direction: String?)

  fun deleteall()

  /**
   * Each update method takes the new value first and the call_id key last.
   */
  fun updatereadstate(read: Boolean, call_id: String)

  fun updatedismissedstate(dismissed: Boolean, call_id: String)

  fun updatecallrecord(call_data: CallData, call_id: String)
}
