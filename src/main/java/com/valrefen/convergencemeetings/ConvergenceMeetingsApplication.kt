package com.valrefen.convergencemeetings

import android.app.Application
import com.valrefen.convergence.data.enums.Locales
import com.valrefen.convergence.ui.SharedViewModel
import kotlinx.serialization.UnstableDefault
import java.util.Locale

/**
 * The app's process-wide set-up, named in the manifest.
 */
@UnstableDefault
class ConvergenceMeetingsApplication : Application() {

    /** The shared core (sharedlib.db, AppState, the phone and calendar models), one per process. */
    lateinit var sharedViewModel: SharedViewModel
        private set

    override fun onCreate() {
        super.onCreate()
        sharedViewModel = SharedViewModel(this).apply {
            // The states and the calendar model look their strings up by name in this package.
            state.packageName = packageName
            state.locale = when (Locale.getDefault().language) {
                "nl" -> Locales.DUTCH
                "fr" -> Locales.FRENCH
                "de" -> Locales.GERMAN
                "ja" -> Locales.JAPANESE
                else -> Locales.ENGLISH
            }
            msalModel.context = this@ConvergenceMeetingsApplication
            msalModel.packagaName = packageName
        }
    }
}
