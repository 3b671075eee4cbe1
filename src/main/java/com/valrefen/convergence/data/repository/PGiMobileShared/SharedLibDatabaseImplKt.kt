/*
 * Exposes the schema and a factory as extensions on SharedLibDatabase::class, so callers can
 * create tables with SharedLibDatabase::class.schema and build the database with newInstance
 * without naming the internal implementation class.
 */
@file:JvmName("SharedLibDatabaseImplKt")

package com.valrefen.convergence.data.repository.PGiMobileShared

import com.valrefen.convergence.data.repository.SharedLibDatabase
import com.valrefen.convergence.data.repository.db.Callrecords
import com.valrefen.convergence.data.repository.db.Contacts
import com.valrefen.convergence.data.repository.db.Voicemails
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

public val KClass<SharedLibDatabase>.schema: SqlDriver.Schema
  get() = SharedLibDatabaseImpl.Schema

/**
 * Each call builds a new database with its own set of query objects.
 */
public fun KClass<SharedLibDatabase>.newInstance(
  driver: SqlDriver,
  callrecordsAdapter: Callrecords.Adapter,
  contactsAdapter: Contacts.Adapter,
  voicemailsAdapter: Voicemails.Adapter,
): SharedLibDatabase = SharedLibDatabaseImpl(driver, callrecordsAdapter, contactsAdapter,
    voicemailsAdapter)
