/*
 * Implements the call-record statements on a SQLDelight driver, storing each CallData as text
 * through the database's call_data adapter. The read methods build Query objects whose cursor
 * mappers decode that text back into CallData or read a count. The write methods run one statement
 * each and then call notifyQueries with all five registered-query lists. Any observed read query
 * of those kinds is therefore told to re-run after every insert, update or delete.
 */
package com.valrefen.convergence.data.repository.PGiMobileShared

import com.valrefen.convergence.data.model.kazoo.CallData
import com.valrefen.convergence.data.repository.db.CallRecordsQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * The database reference gives access to the column adapter and to the query lists used in
 * notifications, and the driver runs every statement.
 */
internal class CallRecordsQueriesImpl(
  private val database: SharedLibDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), CallRecordsQueries {
  /**
   * One list per read query, copy-on-write so that a notification can walk a list while queries
   * are being added or removed.
   */
  internal val selectall: MutableList<Query<*>> = copyOnWriteList()

  internal val selectcallrecordbyid: MutableList<Query<*>> = copyOnWriteList()

  internal val selectmissedcallrecord: MutableList<Query<*>> = copyOnWriteList()

  internal val callrecordcount: MutableList<Query<*>> = copyOnWriteList()

  internal val callrecordunreadcount: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The result is capped at 250 rows. The mapper reads column 0, and the !! means a NULL call_data
   * throws instead of producing a record.
   */
  public override fun selectall(): Query<CallData> = Query(52731369, selectall, driver, "CallRecords.sq", "selectall", "SELECT call_data FROM callrecords LIMIT 250") { cursor ->
    val call_dataAdapter = database.callrecordsAdapter.call_dataAdapter
    call_dataAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * Takes a parameter, so it uses the inner Selectcallrecordbyid class instead of the plain Query
   * constructor, which gets fixed SQL text.
   */
  public override fun selectcallrecordbyid(call_id: String): Query<CallData> = Selectcallrecordbyid(call_id) { cursor ->
    val call_dataAdapter = database.callrecordsAdapter.call_dataAdapter
    call_dataAdapter.decode(cursor.getString(0)!!)
  }

  public override fun selectmissedcallrecord(): Query<CallData> = Query(1798755778, selectmissedcallrecord, driver, "CallRecords.sq", "selectmissedcallrecord", "SELECT call_data FROM callrecords WHERE call_direction = \"missed\"") { cursor ->
    val call_dataAdapter = database.callrecordsAdapter.call_dataAdapter
    call_dataAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * COUNT always yields one non-null row, even on an empty table, so the !! here cannot fail. An
   * empty table gives 0.
   */
  public override fun callrecordcount(): Query<Long> = Query(933959172, callrecordcount, driver, "CallRecords.sq", "callrecordcount", "SELECT COUNT(call_id) FROM callrecords") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Read flags are stored as 1 or 0 by updatereadstate, so this counts rows whose flag is 0.
   */
  public override fun callrecordunreadcount(): Query<Long> = Query(191122421, callrecordunreadcount, driver, "CallRecords.sq", "callrecordunreadcount", "SELECT COUNT(call_id) FROM callrecords WHERE read = 0") { cursor ->
    cursor.getLong(0)!!
  }

  public override fun insertcallrecord(
    call_id: String,
    call_direction: String?,
    call_data: CallData,
    number: String
  ) {
    // The number is resolved to a phonenumbers _id by a subquery. If no row matches, the subquery
    // is NULL and the record is stored with a NULL number_id.
    driver.execute(760834148, """INSERT INTO callrecords(call_id, call_direction, call_data, number_id) VALUES (?1, ?2, ?3, (SELECT _id FROM phonenumbers WHERE number = ?4))""", 4) {
          bindString(1, call_id)
          bindString(2, call_direction)
          bindString(3, database.callrecordsAdapter.call_dataAdapter.encode(call_data))
          bindString(4, number)
        }
    // The identifier passed here matches the one given to execute, and the lambda lists every
    // query group to be told of the change.
    notifyQueries(760834148) {
      database.callRecordsQueries.selectall + database.callRecordsQueries.selectcallrecordbyid +
        database.callRecordsQueries.selectmissedcallrecord +
        database.callRecordsQueries.callrecordcount + database.callRecordsQueries.callrecordunreadcount
    }
  }

  public override fun updatereadstate(read: Boolean, call_id: String) {
    // The Boolean is bound as 1L or 0L, since SQLite has no separate boolean type.
    driver.execute(1157020118, """UPDATE callrecords SET read = ?1 WHERE call_id = ?2""", 2) {
          bindLong(1, if (read) 1L else 0L)
          bindString(2, call_id)
        }
    notifyQueries(1157020118) {
      database.callRecordsQueries.selectall + database.callRecordsQueries.selectcallrecordbyid +
        database.callRecordsQueries.selectmissedcallrecord +
        database.callRecordsQueries.callrecordcount + database.callRecordsQueries.callrecordunreadcount
    }
  }

  public override fun updatedismissedstate(dismissed: Boolean, call_id: String) {
    driver.execute(-1023428275, """UPDATE callrecords SET dismissed = ?1 WHERE call_id = ?2""", 2) {
          bindLong(1, if (dismissed) 1L else 0L)
          bindString(2, call_id)
        }
    notifyQueries(-1023428275) {
      database.callRecordsQueries.selectall + database.callRecordsQueries.selectcallrecordbyid +
        database.callRecordsQueries.selectmissedcallrecord +
        database.callRecordsQueries.callrecordcount + database.callRecordsQueries.callrecordunreadcount
    }
  }

  public override fun updatecallrecord(call_data: CallData, call_id: String) {
    // The record is re-encoded through the same adapter used on insert, so selects can decode it
    // again.
    driver.execute(-740783500, """UPDATE callrecords SET  call_data = ?1 WHERE call_id = ?2""", 2) {
          bindString(1, database.callrecordsAdapter.call_dataAdapter.encode(call_data))
          bindString(2, call_id)
        }
    notifyQueries(-740783500) {
      database.callRecordsQueries.selectall + database.callRecordsQueries.selectcallrecordbyid +
        database.callRecordsQueries.selectmissedcallrecord +
        database.callRecordsQueries.callrecordcount + database.callRecordsQueries.callrecordunreadcount
    }
  }

  public override fun deletecallrecordbyid(call_id: String) {
    // Deleting an id with no matching row changes nothing, but listeners are still notified.
    driver.execute(-163993208, """DELETE FROM callrecords WHERE call_id = ?1""", 1) {
          bindString(1, call_id)
        }
    notifyQueries(-163993208) {
      database.callRecordsQueries.selectall + database.callRecordsQueries.selectcallrecordbyid +
        database.callRecordsQueries.selectmissedcallrecord +
        database.callRecordsQueries.callrecordcount + database.callRecordsQueries.callrecordunreadcount
    }
  }

  public override fun deletecallrecordbydirection(call_direction: String?) {
    // A NULL direction can only be matched with IS, so the statement text varies and is not cached
    driver.execute(null, """DELETE FROM callrecords WHERE call_direction ${ if (call_direction == null) "IS" else "=" } ?1""", 1) {
          bindString(1, call_direction)
        }
    // The statement itself has no cache identifier, but the notification still uses a fixed
    // identifier like the other writes.
    notifyQueries(-2139158926) {
      database.callRecordsQueries.selectall + database.callRecordsQueries.selectcallrecordbyid +
        database.callRecordsQueries.selectmissedcallrecord +
        database.callRecordsQueries.callrecordcount + database.callRecordsQueries.callrecordunreadcount
    }
  }

  public override fun deleteall() {
    // There are no parameters, so the count is 0 and no binder block is passed.
    driver.execute(1409997530, """DELETE FROM callrecords""", 0)
    notifyQueries(1409997530) {
      database.callRecordsQueries.selectall + database.callRecordsQueries.selectcallrecordbyid +
        database.callRecordsQueries.selectmissedcallrecord +
        database.callRecordsQueries.callrecordcount + database.callRecordsQueries.callrecordunreadcount
    }
  }

  /**
   * Holds call_id so that each execute binds it again. Passing selectcallrecordbyid places this
   * query in the list that the write methods notify.
   */
  private inner class Selectcallrecordbyid<out T : Any>(
    public val call_id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectcallrecordbyid, mapper) {
    /**
     * Runs on each execute call, so a re-run after a notification reads the current row for the
     * same call_id.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-773802215, """SELECT call_data FROM callrecords WHERE call_id = ?1""", 1) {
          bindString(1, call_id)
        }

    public override fun toString(): String = "CallRecords.sq:selectcallrecordbyid"
  }
}
