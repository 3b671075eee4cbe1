/*
 * Attaches the profile query interface to the shared SqlDriver, which gives it TransacterImpl's
 * transaction support over that driver.
 */
package com.valrefen.convergence.data.repository.PGiMobileShared

import com.valrefen.convergence.data.repository.db.ProfileQueries
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class ProfileQueriesImpl(
    private val database: SharedLibDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), ProfileQueries {
}
