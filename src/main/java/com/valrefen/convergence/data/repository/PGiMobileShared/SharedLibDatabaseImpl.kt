/*
 * Builds the database object that hands one SqlDriver to every query class and keeps the column
 * adapters for call records, contacts and voicemails. Each query object gets this database and the
 * same driver, so they all share its transaction support. The nested Schema creates the four
 * tables at version 1, and those tables must exist on the driver before any query runs.
 */
package com.valrefen.convergence.data.repository.PGiMobileShared

import com.valrefen.convergence.data.repository.SharedLibDatabase
import com.valrefen.convergence.data.repository.db.Callrecords
import com.valrefen.convergence.data.repository.db.Contacts
import com.valrefen.convergence.data.repository.db.Voicemails
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class SharedLibDatabaseImpl(
    driver: SqlDriver,
    internal val callrecordsAdapter: Callrecords.Adapter,
    internal val contactsAdapter: Contacts.Adapter,
    internal val voicemailsAdapter: Voicemails.Adapter
) : TransacterImpl(driver), SharedLibDatabase {
  /**
   * Query objects are built once, when the database is constructed, and all of them share the
   * driver passed in here.
   */
  override val calendarEventsQueries: CalendarEventsQueriesImpl = CalendarEventsQueriesImpl(this,
      driver)

  override val callRecordsQueries: CallRecordsQueriesImpl = CallRecordsQueriesImpl(this, driver)

  override val contactsQueries: ContactsQueriesImpl = ContactsQueriesImpl(this, driver)

  override val phoneNumbersQueries: PhoneNumbersQueriesImpl = PhoneNumbersQueriesImpl(this, driver)

  override val profileQueries: ProfileQueriesImpl = ProfileQueriesImpl(this, driver)

  override val voiceMailsQueries: VoiceMailsQueriesImpl = VoiceMailsQueriesImpl(this, driver)

  public object Schema : SqlDriver.Schema {
    // The schema reports version 1, and migrate below runs no statements, so the table layout
    // built by create is the only one defined.
    override val version: Int
      get() = 1

    override fun create(driver: SqlDriver) {
      // Tables are created in this order, which works because SQLite lets a foreign key name a
      // table created later, as voicemails does with callrecords.
      driver.execute(null, """
          |CREATE TABLE voicemails (
          |    _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |    call_id TEXT NOT NULL,
          |    voice_message TEXT NOT NULL,
          |    cdr_id INTEGER,
          |    read INTEGER NOT NULL DEFAULT 0,
          |    dismissed INTEGER NOT NULL DEFAULT 0,
          |    FOREIGN KEY(cdr_id) REFERENCES callrecords(_id),
          |    UNIQUE(call_id)
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE contacts (
          |    _id INTEGER NOT NULL  PRIMARY KEY AUTOINCREMENT,
          |    number_type TEXT NOT NULL,
          |    numbers TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // UNIQUE(number) is what lets insertnumberifnew skip duplicates; number_type takes its
      // default only when an insert leaves it out, and neither insert query does.
      driver.execute(null, """
          |CREATE TABLE phonenumbers (
          |    _id INTEGER NOT NULL  PRIMARY KEY AUTOINCREMENT,
          |    number_type TEXT NOT NULL DEFAULT "extension",
          |    number TEXT NOT NULL,
          |    contact_id INTEGER,
          |    FOREIGN KEY(contact_id) REFERENCES contacts(_id),
          |    UNIQUE(number)
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE callrecords (
          |    _id INTEGER NOT NULL  PRIMARY KEY AUTOINCREMENT,
          |    call_id TEXT NOT NULL,
          |    call_direction TEXT,
          |    call_data TEXT NOT NULL,
          |    number_id INTEGER,
          |    read INTEGER NOT NULL DEFAULT 0,
          |    dismissed INTEGER NOT NULL DEFAULT 0,
          |    FOREIGN KEY(number_id) REFERENCES phonenumbers(_id),
          |    UNIQUE(call_id)
          |)
          """.trimMargin(), 0)
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int,
    ) {
    }
  }
}
