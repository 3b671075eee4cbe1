/*
 * Runs PGiSoftPhoneService with the PgiSoftphone engine and follows it through the static
 * voipState value, the foreground notification, the audio manager and its log. start() sends
 * VOIP_INIT with a SIP URI, an identity and the muted flag. Later commands reuse the same
 * controller, so they reach the running service instance. Engine callbacks arrive from another
 * thread, so waitFor() idles the main looper between short sleeps.
 */
package com.valrefen.convergencemeetings.meeting.gm5.services.audio.softphone

import PGi.Softphone.SWIG.PgiSoftphone
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import com.valrefen.convergence.enums.Notifications
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PGiSoftPhoneServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun start(identity: String): ServiceController<PGiSoftPhoneService> {
        val intent = Intent(context, PGiSoftPhoneService::class.java)
            .setAction(PGiSoftPhoneConstants.VOIP_INIT.name)
            .putExtra(PGiSoftPhoneService.EXTRA_SIP_URI, "sip:4471@voip.meetings.example")
            .putExtra(PGiSoftPhoneService.EXTRA_SIP_IDENTITY, identity)
            .putExtra(PGiSoftPhoneService.EXTRA_MUTED, true)
        // Flags 0 and start id 1. command() later uses start id 2 on the same controller.
        return Robolectric.buildService(PGiSoftPhoneService::class.java, intent).create().startCommand(0, 1)
    }

    /** Runs the main looper until [done] holds: the engine's callbacks arrive from its own thread. */
    private fun waitFor(done: () -> Boolean) {
        // At most 100 rounds of idling and a 20 ms sleep, about two seconds, before failing.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun command(service: ServiceController<PGiSoftPhoneService>, command: PGiSoftPhoneConstants, speaker: Boolean = false) {
        // The action is the enum constant's name, and the speaker extra defaults to false.
        service.withIntent(Intent(command.name).putExtra(PGiSoftPhoneService.EXTRA_SPEAKER, speaker)).startCommand(0, 2)
    }

    @Test
    fun voipRegistersCallsAndConnectsThenMutesSpeaksAndHangsUp() {
        val service = start("sip:room-7-part-3@voip.meetings.example")
        waitFor { PGiSoftPhoneService.voipState.value == PGiSoftPhoneConstants.VOIP_CONNECTED }
        val shadow = shadowOf(service.get())
        // Reaching the connected state should put the service in the foreground under the
        // VOIP_CONNECTED notification id.
        assertEquals(Notifications.VOIP_CONNECTED.index, shadow.lastForegroundNotificationId)
        // Joined muted, as the switch asked.
        assertFalse(PgiSoftphone.isAudioEnabled(null))

        command(service, PGiSoftPhoneConstants.VOIP_MIC_ACTIVE)
        // VOIP_MIC_ACTIVE turns the engine's audio back on after the muted start.
        assertTrue(PgiSoftphone.isAudioEnabled(null))
        command(service, PGiSoftPhoneConstants.VOIP_ACTIVATE_SPEAKER, speaker = true)
        assertTrue((context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isSpeakerphoneOn)
        // The engine reports the loudspeaker route asynchronously, through the service's log.
        waitFor { ShadowLog.getLogsForTag("PGiSoftPhoneService").any { it.msg == "playing out on Loudspeaker" } }

        command(service, PGiSoftPhoneConstants.STOP_SERVICE)
        assertTrue(shadow.isStoppedBySelf)
        service.destroy()
        // voipState is read after destroy(), which is where the disconnected state is expected.
        assertEquals(PGiSoftPhoneConstants.VOIP_DISCONNECTED, PGiSoftPhoneService.voipState.value)
        assertFalse(PgiSoftphone.isAudioEnabled(null))
        // The speaker is off again after the call.
        assertFalse((context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isSpeakerphoneOn)
    }

    @Test
    fun registrationRefusedWithoutAnIdentityStopsTheService() {
        // An empty identity is expected to be refused at registration, after which the service
        // stops itself.
        val service = start("")
        waitFor { shadowOf(service.get()).isStoppedBySelf }
        service.destroy()
        assertEquals(PGiSoftPhoneConstants.VOIP_DISCONNECTED, PGiSoftPhoneService.voipState.value)
    }
}
