package com.valrefen.convergencemeetings

import android.app.Application
import com.valrefen.convergence.data.enums.Locales
import com.valrefen.convergence.data.model.states.EnvConfigState
import com.valrefen.convergence.ui.SharedViewModel
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingUserViewModel
import com.valrefen.convergencemeetings.models.DaoMaster
import com.valrefen.convergencemeetings.home.homeModule
import com.valrefen.convergencemeetings.models.DaoSession
import com.valrefen.network.GMWebServiceManager
import io.realm.Realm
import kotlinx.serialization.UnstableDefault
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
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
        // The log Realm (ElkLogger) needs this before its configuration is built.
        Realm.init(this)
        // The greenDAO caches: the app's (client info, meeting rooms, dial-out numbers) and the
        // network module's (search results).
        daoSession = DaoMaster(DaoMaster.DevOpenHelper(this, APP_DB).writableDb).newSession()
        networkDaoSession = com.valrefen.network.models.DaoMaster(
            com.valrefen.network.models.DaoMaster.DevOpenHelper(this, NETWORK_DB).writableDb
        ).newSession()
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
        // One Koin per process; a new Application (as under test) replaces the old one's.
        stopKoin()
        startKoin {
            androidContext(this@ConvergenceMeetingsApplication)
            modules(listOf(dataModule, homeModule))
        }
    }

    private val dataModule = module {
        single { daoSession }
        single { networkDaoSession }
        single { GMWebServiceManager(EnvConfigState().legacyWsServiceUrl) }
        single { sharedViewModel }
        // The user's one web meeting: joined from an entry screen, then held by the meeting room.
        single { MeetingUserViewModel(this@ConvergenceMeetingsApplication) }
    }

    companion object {
        const val APP_DB = "convergencemeetings-db"
        const val NETWORK_DB = "network-db"

        @JvmStatic
        lateinit var daoSession: DaoSession
            private set

        @JvmStatic
        lateinit var networkDaoSession: com.valrefen.network.models.DaoSession
            private set
    }
}
