/*
 * Tests the audio panel inside a bare AppCompatActivity rather than the meeting activity. setUp
 * creates a uniquely named room in MeetingBackEnd and joins it by resolving the room's link
 * through the MeetingUserViewModel that Koin provides. Only after JOIN_MEETING_SUCCESS does it
 * show the panel into a generated container. The helpers read whichever fragment currently sits in
 * that container, so the same calls follow the panel as it swaps to progress, dial-in or dial-out
 * fragments, and they see null once it closes. Every tap and show is followed by idle, so fragment
 * transactions and posted work finish before the next assertion.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio

import com.valrefen.convergencemeetings.until
import PGi.Softphone.SWIG.PgiSoftphone
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.get
import androidx.recyclerview.widget.RecyclerView
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.convergencemeetings.meeting.gm5.services.audio.softphone.PGiSoftPhoneService
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingUserViewModel
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.MeetingBackEnd
import standin.StandIns

/** The audio panel of a meeting joined from its link, against the meeting stand-in and the native softphone stand-in. */
@RunWith(RobolectricTestRunner::class)
class AudioSelectionFragmentTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private lateinit var room: MeetingBackEnd.Room
    private lateinit var controller: ActivityController<AppCompatActivity>
    private lateinit var activity: AppCompatActivity
    private lateinit var vm: MeetingUserViewModel
    private val containerId = View.generateViewId()

    @Before
    fun setUp() {
        // StandIns.startAll must run before a room can be added.
        StandIns.startAll()
        // nanoTime in the room name keeps rooms from separate tests apart.
        room = MeetingBackEnd.addRoom("audio-${System.nanoTime()}", "Hope Host", "hope.host@company.example")
        // Clears the access token, so the join that follows runs without a signed-in user.
        AppAuthUtils.getInstance().accessToken = null
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        activity = controller.get()
        // The activity has no layout of its own. This FrameLayout with containerId is where the
        // panel is shown.
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
        // activity.get() is Koin's lookup, so vm is whatever MeetingUserViewModel Koin provides
        // for this activity.
        vm = activity.get()
        vm.resolveFurl("https://${MeetingBackEnd.LINK_HOST}/${room.link}")
        until("joined") { vm.userFlowStatus.value == UserFlowStatus.JOIN_MEETING_SUCCESS }
        AudioSelectionFragment.show(activity.supportFragmentManager, containerId)
        idle()
    }

    @After
    fun tearDown() {
        // Takes the activity through pause, stop and destroy so it does not outlive the test.
        controller.pause().stop().destroy()
    }

    /**
     * Runs every task queued on the main looper, which Robolectric holds until asked.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * This is the fragment now in the container, or null once the panel has closed itself.
     */
    private val shown: Fragment? get() = activity.supportFragmentManager.findFragmentById(containerId)

    /**
     * Looks views up in the currently shown fragment, so the !! throws if the panel has closed.
     */
    private fun <T : View> view(id: Int): T = shown!!.requireView().findViewById(id)

    /**
     * root defaults to the shown fragment's view. A dialog passes its own view, because it does
     * not live in the container.
     */
    private fun tap(id: Int, root: View = shown!!.requireView()) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Item count of a list's adapter, compared after each search or add.
     */
    private fun count(id: Int) = view<RecyclerView>(id).adapter!!.itemCount

    @Test
    fun voipConnectsThroughTheSoftphoneAndClosesThePanel() {
        // Both switches are set before connecting, so the service starts with speaker on and the
        // user muted.
        view<Switch>(R.id.chkbx_speaker).isChecked = true
        view<Switch>(R.id.chkbx_mute_me).isChecked = true
        tap(R.id.connect_voip_btn)
        // Connecting first swaps the panel for the progress fragment.
        assertTrue(shown is AudioSelectionProgressFragment)

        // Android starts the service the handler asked for.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // The SIP URI is built from the room id and MeetingBackEnd.UAPI_HOST.
        assertEquals("sip:${room.roomId}@${MeetingBackEnd.UAPI_HOST}", intent.getStringExtra(PGiSoftPhoneService.EXTRA_SIP_URI))
        // Robolectric only records a started service, so the test creates it and delivers the
        // start command with the recorded intent.
        val service = Robolectric.buildService(PGiSoftPhoneService::class.java, intent).create().startCommand(0, 1)
        // The panel removes itself once the connection is made.
        until("connected") { shown == null }
        assertEquals(app.getString(R.string.voip_connected), ShadowToast.getTextOfLatestToast())
        // The mute switch shows as softphone audio disabled. The speaker switch shows as
        // speakerphone on in AudioManager.
        assertFalse(PgiSoftphone.isAudioEnabled(null))
        assertTrue((app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isSpeakerphoneOn)
        // Joined muted: the meeting holds the user muted, and connecting again while connected unmutes nothing.
        val me = { MeetingBackEnd.inRoom(room.roomId) { participants.getValue(vm.currentUserId!!).muted } }
        until("muted on the meeting") { me() && vm.micMuted.value == true }
        AudioSelectionFragment.show(activity.supportFragmentManager, containerId)
        idle()
        tap(R.id.connect_voip_btn)
        assertTrue(me() && vm.micMuted.value == true)
        // The service built by hand is destroyed here, because the activity teardown does not
        // reach it.
        service.destroy()
    }

    @Test
    fun dialInListsTheMeetingsNumbersWithoutSipAndSearchesThem() {
        tap(R.id.btn_dial_in)
        // The first tap shows the primary access number. The second tap starts ACTION_DIAL with
        // that number, compared against the scheme-specific part of the data Uri.
        assertEquals("+1 555 0100 200", view<TextView>(R.id.primary_access_number).text.toString())
        tap(R.id.btn_dial_in)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "+1 555 0100 200", dial.action to dial.data!!.schemeSpecificPart)

        tap(R.id.rl_dialin_container)
        assertTrue(shown is DialInSelectionFragment)
        // Two numbers are listed. "kingdom" narrows them to one, and "sip" to none with the
        // empty-state text visible. Closing the search brings both back.
        assertEquals(2, count(R.id.rv_dialin_numbers))

        tap(R.id.btn_search)
        view<EditText>(R.id.searchEditText).setText("kingdom")
        assertEquals(1, count(R.id.rv_dialin_numbers))
        view<EditText>(R.id.searchEditText).setText("sip")
        assertEquals(0, count(R.id.rv_dialin_numbers))
        assertEquals(View.VISIBLE, view<TextView>(R.id.tv_no_dial_in_data).visibility)
        tap(R.id.search_close_btn)
        assertEquals(2, count(R.id.rv_dialin_numbers))
    }

    @Test
    fun dialOutAddsACheckedNumberCallsItSavesItAndCancels() {
        tap(R.id.btn_call_phone)
        assertTrue(shown is DialOutSelectionFragment)
        // The dial-out list starts empty.
        assertEquals(0, count(R.id.rv_dialout_numbers))

        tap(R.id.btn_add_number)
        // The add-number dialog is found among the activity's fragments, not in the container, and
        // single() fails unless exactly one is there.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AddNumberDialogFragment>().single()
        val phone = dialog.etPhoneNumber
        // An empty number gives add_number_empty. "555-01x" with country code 1 gives
        // add_number_invalid. Only a valid number dismisses the dialog and adds a row.
        tap(R.id.btn_add_number, dialog.requireView())
        assertEquals(app.getString(R.string.add_number_empty), phone.error)
        dialog.etCountryCode.setText("1")
        phone.setText("555-01x")
        tap(R.id.btn_add_number, dialog.requireView())
        assertEquals(app.getString(R.string.add_number_invalid), phone.error)
        phone.setText("(555) 010-0300")
        tap(R.id.btn_add_number, dialog.requireView())
        assertFalse(dialog.isAdded)
        assertEquals(1, count(R.id.rv_dialout_numbers))

        tap(R.id.btn_dial_out)
        // Dialing out swaps in DialOutFragment, whose same button now reads dial_out_cancel.
        assertTrue(shown is DialOutFragment)
        assertEquals(app.getString(R.string.dial_out_cancel), view<TextView>(R.id.btn_dial_out).text.toString())
        // Country code 1 with "(555) 010-0300" reaches the meeting as "+1 " followed by the bare
        // digits. leg finds that participant or returns null.
        val leg = { MeetingBackEnd.inRoom(room.roomId) { participants.values.firstOrNull { it.phoneNumber == "+1 5550100300" } } }
        until("the phone participant") { leg()?.active == true }
        until("the number saved as last used") {
            // The dialed number is the only row in phoneDao, and it must get a lastUsed value.
            ConvergenceMeetingsApplication.daoSession.phoneDao.loadAll().single().lastUsed != null
        }

        // Tapping again cancels the call. The phone participant turns inactive and the button goes
        // back to audio_call_me.
        tap(R.id.btn_dial_out)
        until("the phone participant gone") { leg()?.active == false }
        assertEquals(app.getString(R.string.audio_call_me), view<TextView>(R.id.btn_dial_out).text.toString())
        // Don't connect closes the panel, leaving the container empty.
        tap(R.id.btn_donot_connect)
        assertNull(shown)

        // Next time, Call me offers the number used last.
        AudioSelectionFragment.show(activity.supportFragmentManager, containerId)
        idle()
        tap(R.id.btn_call_phone)
        assertEquals("+1 5550100300", view<TextView>(R.id.tv_selected_phone_number).text.toString())
    }
}
