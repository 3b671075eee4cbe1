// Starts every stand-in server that the app's start needs (see StandInServers), and puts the
// Microsoft sign-in stand-in behind the app's MSALAuthRepository (Koin).
package standin

import com.valrefen.convergence.data.repository.msal.MSALAuthRepository
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

object StandIns {
    fun startAll() {
        ReservationStandIn.start()
        IdentityStandIn.start()
        MeetingBackEnd.start()
        LegacyConferenceStandIn.start()
        GraphStandIn.start()
        SearchStandIn.start()
        loadKoinModules(module(override = true) { single<MSALAuthRepository> { MsalSignInStandIn() } })
    }
}
