/*
 * Writes phone numbers through the shared SqlDriver, and each call binds the number and its type
 * to the positional parameters ?1 and ?2.
 */
package com.valrefen.convergence.data.repository.PGiMobileShared

import com.valrefen.convergence.data.repository.db.PhoneNumbersQueries
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class PhoneNumbersQueriesImpl(
    private val database: SharedLibDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), PhoneNumbersQueries {
    /**
     * This is a plain insert, and phonenumbers has UNIQUE(number), so adding a number that already
     * exists makes SQLite reject the statement with a constraint error.
     */
    override fun insertnumber(number: String, number_type: String) {
        driver.execute(1345416226, """INSERT INTO phonenumbers(number, number_type) VALUES (?1, ?2)""", 2) {
            bindString(1, number)
            bindString(2, number_type)
        }
    }

    /**
     * If "555" is added a second time, the row is skipped without error, and the first row and its
     * type stay unchanged.
     */
    override fun insertnumberifnew(number: String, number_type: String) {
        driver.execute(1345416227, """INSERT OR IGNORE INTO phonenumbers(number, number_type) VALUES (?1, ?2)""", 2) {
            bindString(1, number)
            bindString(2, number_type)
        }
    }
}
