package com.valrefen.convergencemeetings

import android.app.Application

/**
 * The app's process-wide set-up, named in the manifest.
 */
class ConvergenceMeetingsApplication : Application()
