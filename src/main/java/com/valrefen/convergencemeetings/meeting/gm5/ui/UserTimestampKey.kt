package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.model.User

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Return User timestamp as Date object for sorting
 */
object UserTimestampKey : (User) -> Comparable<*> {
    override fun invoke(user: User) =
            try {

                val pattern = "yyyy-MM-dd'T'HH:mm:ss"
                val millisecondsPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS"

                val desiredPattern: String

                // A dot means fractional seconds, which the SSS pattern parses as milliseconds; digits
                // past the third (microseconds) are dropped first, or SSS would read them all as ms.
                if (user.timestamp.contains(".")) {
                    desiredPattern = millisecondsPattern
                } else {
                    desiredPattern = pattern
                }

                SimpleDateFormat(desiredPattern, Locale.US).parse(user.timestamp.replace(Regex("(\\.\\d{3})\\d+"), "$1"))
            } catch (ex: Exception) {
                // Unparseable timestamps fall back to the current time, so they compare as the
                // latest.
                Date()
            }
}
