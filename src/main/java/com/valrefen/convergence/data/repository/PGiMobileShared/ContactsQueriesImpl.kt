/*
 * Ties the contacts query interface to the shared SqlDriver, through which TransacterImpl runs its
 * transactions.
 */
package com.valrefen.convergence.data.repository.PGiMobileShared

import com.valrefen.convergence.data.repository.db.ContactsQueries
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class ContactsQueriesImpl(
    private val database: SharedLibDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), ContactsQueries {
}
