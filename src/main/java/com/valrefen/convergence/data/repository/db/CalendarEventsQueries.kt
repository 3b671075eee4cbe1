/*
 * Declares the calendar event queries, which have only Transacter's transaction support.
 */
package com.valrefen.convergence.data.repository.db

import com.squareup.sqldelight.Transacter

interface CalendarEventsQueries : Transacter
