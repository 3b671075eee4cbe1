/*
 * Binds the calendar events query interface to the shared SqlDriver so that its calls use the
 * database's transaction support.
 */
package com.valrefen.convergence.data.repository.PGiMobileShared

import com.valrefen.convergence.data.repository.db.CalendarEventsQueries
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class CalendarEventsQueriesImpl(
    private val database: SharedLibDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), CalendarEventsQueries {
}
