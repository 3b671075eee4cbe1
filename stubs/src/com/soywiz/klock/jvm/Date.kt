// Stand-in for klock's JVM helpers (com.soywiz.klock.jvm).
package com.soywiz.klock.jvm

import com.soywiz.klock.DateTime
import java.util.Date

fun Date.toDateTime(): DateTime = DateTime(time.toDouble())
