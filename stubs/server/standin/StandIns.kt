// Starts every stand-in server that the app's start needs (see StandInServers).
package standin

object StandIns {
    fun startAll() {
        ReservationStandIn.start()
        IdentityStandIn.start()
        MeetingBackEnd.start()
        LegacyConferenceStandIn.start()
        GraphStandIn.start()
    }
}
