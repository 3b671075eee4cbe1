package com.valrefen.convergencemeetings

import android.app.Application
import io.realm.Realm

/**
 * The app's process-wide set-up, named in the manifest.
 */
class ConvergenceMeetingsApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // The log Realm (ElkLogger) needs this before its configuration is built.
        Realm.init(this)
    }
}
