/*
 * Declares the database as a Transacter that exposes six query objects, with a companion that lets
 * callers write SharedLibDatabase(driver, adapters) and read Schema. Both construction and schema
 * lookup go through extensions imported from PGiMobileShared on the interface's class. A caller
 * needs a SqlDriver and the call record, contact and voicemail adapters before it can build an
 * instance.
 */
package com.valrefen.convergence.data.repository

import com.valrefen.convergence.data.repository.PGiMobileShared.schema
import com.valrefen.convergence.data.repository.PGiMobileShared.newInstance
import com.valrefen.convergence.data.repository.db.CalendarEventsQueries
import com.valrefen.convergence.data.repository.db.CallRecordsQueries
import com.valrefen.convergence.data.repository.db.Callrecords
import com.valrefen.convergence.data.repository.db.Contacts
import com.valrefen.convergence.data.repository.db.ContactsQueries
import com.valrefen.convergence.data.repository.db.PhoneNumbersQueries
import com.valrefen.convergence.data.repository.db.ProfileQueries
import com.valrefen.convergence.data.repository.db.VoiceMailsQueries
import com.valrefen.convergence.data.repository.db.Voicemails
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

/**
 * SQLDelight database of the shared library. It exposes the query objects used to interact
 * with the local tables.
 */
interface SharedLibDatabase : Transacter {

    companion object {
        /**
         * Operator invoke makes the companion callable like a constructor, and it passes the
         * driver and the three adapters unchanged to newInstance.
         */
        operator fun invoke(
            driver: SqlDriver,
            callrecordsAdapter: Callrecords.Adapter,
            contactsAdapter: Contacts.Adapter,
            voicemailsAdapter: Voicemails.Adapter
        ): SharedLibDatabase = SharedLibDatabase::class.newInstance(driver, callrecordsAdapter, contactsAdapter, voicemailsAdapter)

        /**
         * This is a getter with no backing field, so each read calls the schema extension again.
         */
        val Schema: SqlDriver.Schema
            get() = SharedLibDatabase::class.schema
    }

    val profileQueries: ProfileQueries

    val phoneNumbersQueries: PhoneNumbersQueries

    val voiceMailsQueries: VoiceMailsQueries

    val calendarEventsQueries: CalendarEventsQueries
    val contactsQueries: ContactsQueries
    val callRecordsQueries: CallRecordsQueries
}
