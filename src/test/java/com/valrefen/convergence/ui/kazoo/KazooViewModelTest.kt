/*
 * Runs the phone jobs of SharedViewModel.kazooModel against CrossbarStandIn under Robolectric.
 * Each test checks up to three places: the shared AppState, the app's sharedlib.db tables, and the
 * accounts CrossbarStandIn holds. The jobs report through onSuccess and onFailure callbacks.
 * outcome() blocks on a latch until one of them fires, and run() turns a failure into an
 * AssertionError. Most tests call init() first, since the voicemail and call jobs read the profile
 * it sets. Row counts are read from the database file directly, apart from the in-memory state.
 */
package com.valrefen.convergence.ui.kazoo

import android.database.sqlite.SQLiteDatabase
import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.ui.SharedViewModel
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.CrossbarStandIn
import standin.CrossbarStandIn.ALPHA
import standin.CrossbarStandIn.ANN
import standin.CrossbarStandIn.BETA
import standin.CrossbarStandIn.BOB
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection

/**
 * The phone jobs through the Application's SharedViewModel against the Crossbar stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class KazooViewModelTest {
    /**
     * The trailing slash is needed, because the media URL check appends v2/ straight after it.
     */
    private val crossbar = "https://crossbar.uc.meetings.example/"
    private lateinit var app: ConvergenceMeetingsApplication
    private lateinit var shared: SharedViewModel
    private val kazoo get() = shared.kazooModel
    private val state get() = shared.state

    @Before
    fun setUp() {
        CrossbarStandIn.start()
        CrossbarStandIn.reset()
        app = RuntimeEnvironment.getApplication() as ConvergenceMeetingsApplication
        shared = app.sharedViewModel
    }

    /** Runs one callback-style job and waits for its outcome: the state, or the failure. */
    private fun outcome(job: ((AppState) -> Unit, (Throwable) -> Unit) -> Unit): Any {
        // The result is written on the callback's thread and read after await; countDown and await
        // make that write visible to the test thread.
        val done = CountDownLatch(1)
        var result: Any? = null
        job({ result = it; done.countDown() }, { result = it; done.countDown() })
        // Twenty seconds bounds a job that never calls back, so the test fails with this message
        // instead of hanging.
        assertTrue("job did not finish", done.await(20, TimeUnit.SECONDS))
        // The !! holds because the latch opens only after result has been set.
        return result!!
    }

    private fun run(job: ((AppState) -> Unit, (Throwable) -> Unit) -> Unit): AppState =
        outcome(job).let { if (it is Throwable) throw AssertionError("job failed", it) else it as AppState }

    private fun init(token: String, user: String, account: String) = run { ok, ko ->
        kazoo.initKazooEnv(token, user, account, "Phone", state.envConfigState.crossBarUrl, onSuccess = ok, onFailure = ko)
    }

    /**
     * Opens the database read-only for each count, and use closes both the cursor and the
     * database. $table goes into the SQL as text, and this class passes only fixed table names.
     */
    private fun rows(table: String): Int =
        SQLiteDatabase.openDatabase(app.getDatabasePath("sharedlib.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }
        }

    @Test
    fun applicationStartsTheSharedCore() {
        assertEquals(app.packageName, state.packageName)
        // The card texts come from the app's resources by name.
        assertEquals("Missed call", com.valrefen.convergence.utils.getStringResource(state.context, state.packageName, "home_card_missed_call"))
        // A fresh app has no call records, and the four tables below are expected to be empty as
        // well.
        assertEquals(0, state.callRecordState.getCallCount())
        assertTrue(app.getDatabasePath("sharedlib.db").exists())
        assertEquals(0, rows("voicemails") + rows("callrecords") + rows("phonenumbers") + rows("contacts"))
        // onDestroy is expected to cancel the view model's coroutine Job, which is read from its
        // coroutineContext.
        shared.onDestroy()
        assertFalse(shared.coroutineContext[kotlinx.coroutines.Job]!!.isActive)
    }

    @Test
    fun initKeepsTheRegisteredDeviceOfTheAccountRealm() {
        init("alpha-access-token", ANN, ALPHA)
        val profile = state.profile.kazooUserProfile
        assertEquals("alpha.voice.example", profile.accountName)
        assertEquals("Ann desk phone", kazoo.deviceName)
        assertEquals(listOf("d1a1"), profile.callDevices.map { it.device?.id })
        assertEquals("ann1001", profile.callDevices[0].deviceInfo?.sip?.username)
        assertEquals("vm1a", profile.voiceMailId)
        // The profile keeps only d1a1 while the account still has two devices, so init picked the
        // matching device and created none.
        assertEquals(2, CrossbarStandIn.account(ALPHA).devices.size)
    }

    @Test
    fun initCreatesASipDeviceWhenNoneMatches() {
        init("beta-access-token", BOB, BETA)
        // The one device not named d2b1 is the one init created.
        val created = CrossbarStandIn.account(BETA).devices.single { it.id != "d2b1" }
        assertEquals(BOB, created.ownerId)
        assertEquals("sip_device", created.deviceType)
        assertEquals("crossbar.uc.meetings.example", created.sipRealm)
        // The realm equals the crossbar host name, and the SIP user name is the profile's sipExt.
        assertEquals(state.profile.sipExt, created.sipUsername)
        // The list is read again after the creation.
        assertEquals(setOf("d2b1", created.id), state.profile.kazooUserProfile.callDevices.map { it.device?.id }.toSet())
    }

    @Test
    fun initCreatesASipDeviceForAUserWithoutOne() {
        // With BETA's devices emptied, init must take the path for a user who has no device at
        // all.
        CrossbarStandIn.account(BETA).devices.clear()
        init("beta-access-token", BOB, BETA)
        assertEquals(BOB, CrossbarStandIn.account(BETA).devices.single().ownerId)
    }

    @Test
    fun initFailsOnceWithoutCreatingAnything() {
        val failures = mutableListOf<Throwable>()
        // onFailure is wrapped so that every call is counted.
        val result = outcome { ok, ko -> kazoo.initKazooEnv("wrong-token", BOB, BETA, "Phone", crossbar,
            onSuccess = ok, onFailure = { failures += it; ko(it) }) }
        assertTrue(result is Throwable)
        // Waits 500 ms after the first outcome so that a late second failure would be counted.
        // BETA still holding one device shows that nothing was created.
        Thread.sleep(500)
        assertEquals(1, failures.size)
        assertEquals(1, CrossbarStandIn.account(BETA).devices.size)
    }

    @Test
    fun loginWithCredentialsSetsTheAccount() {
        // This test does not go through init, so the view model's repository is replaced with one
        // aimed at the crossbar URL.
        kazoo.kazooRepository = com.valrefen.convergence.data.repository.kazoo.KazooRepository(crossbar)
        // The first argument is CrossbarStandIn.md5 of the user-and-password string, and the
        // account is named by its realm name.
        run { ok, ko -> kazoo.authenticateKazooUser(CrossbarStandIn.md5("bob:bob-secret"), "beta.voice.example", ok, ko) }
        assertEquals(BETA, kazoo.accountId)
        assertEquals(BOB, kazoo.userId)
        val token = state.profile.kazooUserProfile.authToken!!
        // The new token opens the account's box.
        run { ok, ko -> kazoo.getKazooUserVoiceMailBox(token, ok, ko) }
        assertEquals("vm2b", state.profile.kazooUserProfile.voiceMailId)
    }

    @Test
    fun voicemailsAreStoredPlayedAndMoved() {
        init("alpha-access-token", ANN, ALPHA)
        run { ok, ko -> kazoo.getKazooVoiceMailInfo("alpha-access-token", "vm1a", ok, ko) }
        assertTrue(state.profile.kazooUserProfile.isVoiceMailSetup())
        run { ok, ko -> kazoo.getKazooUserVoiceMails("alpha-access-token", "vm1a", ok, ko) }
        assertEquals(2, rows("voicemails"))
        assertEquals(listOf("Carol King"), state.voiceMailDataForHome.map { it.profile?.header })

        // Returned as a string rather than through a callback. The prefix check ties it to the
        // crossbar URL, the account, the box and the message, with the auth token as a query
        // parameter.
        val url = kazoo.getKazooVoiceMessageRawMedia("vm1a", "m1a1")
        assertTrue(url, url.startsWith("${crossbar}v2/accounts/$ALPHA/vmboxes/vm1a/messages/m1a1/raw?auth_token="))
        val audio = (URL(url).openConnection() as HttpsURLConnection).run { assertEquals(200, responseCode); inputStream.readBytes() }
        // The first four bytes of the fetched body are compared as text.
        assertEquals("RIFF", String(audio, 0, 4))

        run { ok, ko -> kazoo.updateVoiceMessage("alpha-access-token", "vm1a", "m1a1", "saved", ok, ko) }
        // The folder change is checked on the server side, on the box's message m1a1.
        assertEquals("saved", CrossbarStandIn.account(ALPHA).boxes[0].messages.first { it.mediaId == "m1a1" }.folder)
        // Loading again updates the stored message instead of adding one.
        run { ok, ko -> kazoo.getKazooUserVoiceMails("alpha-access-token", "vm1a", ok, ko) }
        assertEquals(2, rows("voicemails"))
        // Saving m1a1 empties the home list, so m1a1 was the one message home showed.
        assertTrue(state.voiceMailDataForHome.isEmpty())
    }

    @Test
    fun callsAreStoredOnceAndKeepTheirDismissal() {
        init("alpha-access-token", ANN, ALPHA)
        // An anonymous call has no number and a blank name, and is stored and shown all the same.
        CrossbarStandIn.account(ALPHA).cdrs += CrossbarStandIn.Cdr("call-anon", ANN, "inbound", "NORMAL_CLEARING", " ", null, "1001", 60, java.time.Instant.now().minusSeconds(20_000))
        run { ok, ko -> kazoo.getKazooCallsList("alpha-access-token", ok, ko) }
        // Four rows, including the anonymous call just added.
        assertEquals(4, rows("callrecords"))
        // Two calls came from the same number.
        assertEquals(2, rows("phonenumbers"))
        assertEquals(4, state.callRecordData.size)

        run { ok, ko -> kazoo.getKazooMissedCallsList("alpha-access-token", ok, ko) }
        val missed = state.missedCallRecordDataForHome
        assertEquals(2, missed.size)
        // The dismissal is stored only locally. The next fetch must keep it rather than overwrite
        // the row, so home drops to one while the table stays at four.
        state.missedCallRecordState.updateCallRecordAsDismissed(missed[0].id)
        run { ok, ko -> kazoo.getKazooMissedCallsList("alpha-access-token", ok, ko) }
        assertEquals(4, rows("callrecords"))
        assertEquals(1, state.missedCallRecordDataForHome.size)

        run { ok, ko -> kazoo.getKazooCallFlow("alpha-access-token", ok, ko) }
        // The call flow is expected to hold exactly one data entry, with this single number.
        assertEquals(listOf("*97"), state.profile.kazooUserProfile.callflow?.data?.single()?.numbers)
    }
}
