// Starts every stand-in server (the outside hosts the app calls), for the start command and tests.
package standin

object StandIns {
    fun startAll() {
        MeetingBackEnd.start()
    }
}
