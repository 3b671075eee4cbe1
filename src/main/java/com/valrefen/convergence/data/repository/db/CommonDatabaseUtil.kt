/*
 * Builds the SQLDelight database once. A driver is made lazily from context. It is then wrapped
 * with the column adapters for call records, contacts and voicemails.
 */
package com.valrefen.convergence.data.repository.db

import com.valrefen.convergence.data.repository.SharedLibDatabase
import com.valrefen.convergence.data.repository.db.adapters.CallDataAdapter
import com.valrefen.convergence.data.repository.db.adapters.ContactsAdapter
import com.valrefen.convergence.data.repository.db.adapters.VoiceMessageAdapter
import com.valrefen.convergence.utils.getDriver
import com.squareup.sqldelight.db.SqlDriver

class CommonDatabaseUtil {

    /**
     * Must be set before driver or database is first read. The lazy driver reads context only
     * once, so later changes have no effect on it.
     */
    var context: Any? = null

    val driver: SqlDriver by lazy {
        getDriver(context)
    }

    private fun createQueryWrapper(driver: SqlDriver): SharedLibDatabase {
        return SharedLibDatabase(driver, Callrecords.Adapter(
            call_dataAdapter = CallDataAdapter()
        ),
            Contacts.Adapter(
            numbersAdapter = ContactsAdapter()
        ), Voicemails.Adapter(
            voice_messageAdapter = VoiceMessageAdapter()
        )
        )
    }

    /**
     * Reading database for the first time also creates driver, because the wrapper is built from
     * it.
     */
    val database: SharedLibDatabase by lazy {
        createQueryWrapper(driver)
    }
}
