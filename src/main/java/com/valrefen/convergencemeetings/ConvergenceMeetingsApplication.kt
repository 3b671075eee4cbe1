package com.valrefen.convergencemeetings

import android.app.Application
import com.valrefen.convergence.data.model.states.EnvConfigState
import com.valrefen.convergencemeetings.models.DaoMaster
import com.valrefen.convergencemeetings.models.DaoSession
import com.valrefen.network.GMWebServiceManager
import io.realm.Realm
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The app's process-wide set-up, named in the manifest.
 */
class ConvergenceMeetingsApplication : Application() {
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
        // One Koin per process; a new Application (as under test) replaces the old one's.
        stopKoin()
        startKoin {
            androidContext(this@ConvergenceMeetingsApplication)
            modules(listOf(dataModule))
        }
    }

    private val dataModule = module {
        single { daoSession }
        single { networkDaoSession }
        single { GMWebServiceManager(EnvConfigState().legacyWsServiceUrl) }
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
