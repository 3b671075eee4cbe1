package com.valrefen.convergence.data.repository.db.adapters

import com.squareup.sqldelight.ColumnAdapter

/**
 * ColumnAdapter used on the SQL DB for keeping the Contacts object
 */
class ContactsAdapter : ColumnAdapter<List<String>, String> {
    override fun decode(databaseValue: String): List<String> {
        // An empty list encodes to "" and decodes back as empty. Entries must not contain commas.
        return if (databaseValue.isEmpty()) emptyList() else databaseValue.split(",") // comma separated
    }

    override fun encode(value: List<String>): String {
        return value.joinToString(",")
    }
}
