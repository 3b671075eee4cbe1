/*
 * Backs the voicemails table with SQLDelight statements. Read queries decode the stored
 * voice_message text through the database's voicemails adapter into VoiceMessage, and the count
 * queries return Long values. Each Query built here registers its listeners in one of four
 * copy-on-write lists. Every write method runs its SQL through the driver and then calls
 * notifyQueries with all four lists, so live queries over the table re-run after any insert,
 * delete or update.
 */
package com.valrefen.convergence.data.repository.PGiMobileShared

import com.valrefen.convergence.data.model.kazoo.VoiceMessage
import com.valrefen.convergence.data.repository.db.VoiceMailsQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class VoiceMailsQueriesImpl(
  private val database: SharedLibDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), VoiceMailsQueries {
  /**
   * Each list holds the listener registrations of Query objects built by the method of the same
   * name; notifyQueries reads these to tell subscribers that results changed.
   */
  internal val selectall: MutableList<Query<*>> = copyOnWriteList()

  internal val selectvoicemsgbyid: MutableList<Query<*>> = copyOnWriteList()

  internal val voicerecordcount: MutableList<Query<*>> = copyOnWriteList()

  internal val voicerecordunreadcount: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Returns at most 250 rows, and with no ORDER BY the row order is whatever SQLite yields; a NULL
   * voice_message throws NullPointerException through the !!.
   */
  override fun selectall(): Query<VoiceMessage> = Query(587937015, selectall, driver, "VoiceMails.sq", "selectall", "SELECT voice_message FROM voicemails LIMIT 250") { cursor ->
    database.voicemailsAdapter.voice_messageAdapter.decode(cursor.getString(0)!!)
  }

  override fun selectvoicemsgbyid(call_id: String): Query<VoiceMessage> = Selectvoicemsgbyid(call_id) { cursor ->
    database.voicemailsAdapter.voice_messageAdapter.decode(cursor.getString(0)!!)
  }

  override fun voicerecordcount(): Query<Long> = Query(-43349798, voicerecordcount, driver, "VoiceMails.sq", "voicerecordcount", "SELECT COUNT(call_id) FROM voicemails") { cursor ->
      cursor.getLong(0)!!
  }

  /**
   * Counts rows whose read column equals 0. updatereadstate stores false as 0, so this counts
   * messages last marked unread.
   */
  override fun voicerecordunreadcount(): Query<Long> = Query(79414859, voicerecordunreadcount, driver, "VoiceMails.sq", "voicerecordunreadcount", "SELECT COUNT(call_id) FROM voicemails WHERE read = 0") { cursor ->
      cursor.getLong(0)!!
  }

  override fun insertvoicemsg(
    call_id: String,
    voice_message: VoiceMessage,
    call_id_: String
  ) {
    // cdr_id comes from a scalar subquery: the _id of the callrecords row whose call_id equals
    // call_id_. If no such row exists, the subquery yields NULL and so does cdr_id.
    driver.execute(-1474540490, """
        |INSERT INTO voicemails(call_id, voice_message, cdr_id) VALUES (?1, ?2, (SELECT _id FROM callrecords WHERE call_id = ?3))
        """.trimMargin(), 3) {
          bindString(1, call_id)
          bindString(2,
              database.voicemailsAdapter.voice_messageAdapter.encode(voice_message))
          bindString(3, call_id_)
        }
    // Notification runs after execute returns, so listeners that re-query already see the new row.
    notifyQueries(-1474540490, {database.voiceMailsQueries.selectall + database.voiceMailsQueries.selectvoicemsgbyid + database.voiceMailsQueries.voicerecordcount + database.voiceMailsQueries.voicerecordunreadcount})
  }

  override fun deletevoicemsgbyid(call_id: String) {
    driver.execute(1585219802, """DELETE FROM voicemails WHERE call_id = ?1""", 1) {
          bindString(1, call_id)
        }
    notifyQueries(1585219802, {database.voiceMailsQueries.selectall + database.voiceMailsQueries.selectvoicemsgbyid + database.voiceMailsQueries.voicerecordcount + database.voiceMailsQueries.voicerecordunreadcount})
  }

  override fun deleteall() {
    // Deletes every row. There are no placeholders, so the argument count is 0 and no binder is
    // passed.
    driver.execute(1945203176, """DELETE FROM voicemails""", 0)
    notifyQueries(1945203176, {database.voiceMailsQueries.selectall + database.voiceMailsQueries.selectvoicemsgbyid + database.voiceMailsQueries.voicerecordcount + database.voiceMailsQueries.voicerecordunreadcount})
  }

  override fun updatereadstate(read: Boolean, call_id: String) {
    driver.execute(300371556, """UPDATE voicemails SET read = ?1 WHERE call_id = ?2""", 2) {
          // Booleans are stored as integers, with true as 1 and false as 0, which matches the read
          // = 0 test in voicerecordunreadcount.
          bindLong(1, if (read) 1L else 0L)
          bindString(2, call_id)
        }
    notifyQueries(300371556, {database.voiceMailsQueries.selectall + database.voiceMailsQueries.selectvoicemsgbyid + database.voiceMailsQueries.voicerecordcount + database.voiceMailsQueries.voicerecordunreadcount})
  }

  override fun updatedismissedstate(dismissed: Boolean, call_id: String) {
    driver.execute(194760063, """UPDATE voicemails SET dismissed = ?1 WHERE call_id = ?2""", 2) {
          bindLong(1, if (dismissed) 1L else 0L)
          bindString(2, call_id)
        }
    notifyQueries(194760063, {database.voiceMailsQueries.selectall + database.voiceMailsQueries.selectvoicemsgbyid + database.voiceMailsQueries.voicerecordcount + database.voiceMailsQueries.voicerecordunreadcount})
  }

  override fun updatevoicemsg(voice_message: VoiceMessage, call_id: String) {
    // If no row has this call_id, nothing is updated, but listeners are still notified.
    driver.execute(-1927499194, """UPDATE voicemails SET voice_message = ?1 WHERE call_id = ?2""", 2) {
          bindString(1,
              database.voicemailsAdapter.voice_messageAdapter.encode(voice_message))
          bindString(2, call_id)
        }
    notifyQueries(-1927499194, {database.voiceMailsQueries.selectall + database.voiceMailsQueries.selectvoicemsgbyid + database.voiceMailsQueries.voicerecordcount + database.voiceMailsQueries.voicerecordunreadcount})
  }

  /**
   * Keeps call_id so that each execute() re-runs the SELECT with the same bound value. It
   * registers in the selectvoicemsgbyid list, so every write method's notifyQueries reaches it.
   */
  private inner class Selectvoicemsgbyid<out T : Any>(
    val call_id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectvoicemsgbyid, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-587479381, """SELECT voice_message FROM voicemails WHERE call_id = ?1""", 1) {
          bindString(1, call_id)
        }

    override fun toString(): String = "VoiceMails.sq:selectvoicemsgbyid"
  }
}
