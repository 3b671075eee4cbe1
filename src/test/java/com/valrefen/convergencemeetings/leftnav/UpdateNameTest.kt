/*
 * Tests the update-name screen against a client record in LegacyClientStandIn and a session from
 * IdentityStandIn. The @Before step seeds the same first and last name in three places: the client
 * service, the AppAuthUtils singleton and the local DAO tables. It then builds the activity, so
 * each test can check whether all three change together. update() fills both fields and taps, and
 * waitFor() polls because the outcome arrives only after several turns of the paused looper.
 */
package com.valrefen.convergencemeetings.leftnav

import android.os.Looper
import android.view.View
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.leftnav.settings.ui.UpdateNameActivity
import com.valrefen.convergencemeetings.models.ClientContactDetails
import com.valrefen.convergencemeetings.models.ClientDetails
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.IdentityStandIn
import standin.LegacyClientStandIn
import standin.StandIns
import java.util.UUID

/**
 * In paused mode, work posted to the main looper runs only when the test idles it, which is why
 * update and waitFor both call idle().
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UpdateNameTest {
    private val clientId = "C-" + UUID.randomUUID()
    private lateinit var session: IdentityStandIn.Session
    private lateinit var screen: UpdateNameActivity

    @Before
    fun openUpdateName() {
        StandIns.startAll()
        LegacyClientStandIn.addClient(LegacyClientStandIn.Client(clientId, "Ann", "Lee", "ann@company.example"))
        session = IdentityStandIn.signIn(clientId, "Ann", "Lee", "ann@company.example")
        AppAuthUtils.getInstance().apply {
            accessToken = session.accessToken
            firstName = "Ann"
            lastName = "Lee"
        }
        val dao = ConvergenceMeetingsApplication.daoSession
        val contact = ClientContactDetails().apply { firstName = "Ann"; lastName = "Lee" }
        dao.clientContactDetailsDao.insert(contact)
        // Inside apply, a plain clientId would name the ClientDetails property, so the test's own
        // value is reached through this@UpdateNameTest. The contact row is inserted on the line
        // before so that this row can point at it.
        dao.clientDetailsDao.insert(ClientDetails().apply { this.clientId = this@UpdateNameTest.clientId; setClientContactDetails(contact) })
        screen = Robolectric.buildActivity(UpdateNameActivity::class.java).setup().get()
    }

    private fun update(first: String, last: String) {
        screen.etFirstName.setText(first)
        screen.etLastName.setText(last)
        screen.btnUpdate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The condition is checked once more after the loop, so reaching the 10-second deadline
        // fails the test instead of returning quietly.
        assertTrue(condition())
    }

    @Test
    fun aNewNameIsStoredAtTheServiceInTheProfileAndInTheCache() {
        assertEquals("Ann", screen.etFirstName.text.toString())
        // The spaces around the first name let the test expect a trimmed "Anna" in all three
        // stores.
        update(" Anna ", "Lee-Smith")
        // These are read straight after the click, while the request is still pending.
        assertEquals(View.VISIBLE, screen.pbUpdateName.visibility)
        assertFalse(screen.btnUpdate.isEnabled)
        waitFor { screen.isFinishing }
        assertEquals("Anna", LegacyClientStandIn.client(clientId)!!.firstName)
        assertEquals("Lee-Smith", LegacyClientStandIn.client(clientId)!!.lastName)
        assertEquals("Anna", AppAuthUtils.getInstance().firstName)
        assertEquals("Lee-Smith", AppAuthUtils.getInstance().lastName)
        // clear() empties the session's cached entities, so loadAll reads the row back from the
        // database rather than returning the object already in memory.
        val dao = ConvergenceMeetingsApplication.daoSession.apply { clear() }
        assertEquals("Anna", dao.clientContactDetailsDao.loadAll().single().firstName)
    }

    @Test
    fun anEmptyFirstNameShowsTheMessageAndSendsNothing() {
        update("  ", "Lee-Smith")
        assertEquals(View.VISIBLE, screen.tvErrMsg.visibility)
        assertEquals(screen.getString(R.string.update_name_empty), screen.tvErrMsg.text.toString())
        assertEquals(View.GONE, screen.pbUpdateName.visibility)
        assertFalse(screen.isFinishing)
        // The last name still matching the seeded value shows that no update reached the client
        // service.
        assertEquals("Lee", LegacyClientStandIn.client(clientId)!!.lastName)
    }

    @Test
    fun aRefusedUpdateShowsItsErrorAndLetsTheUserTryAgain() {
        // Marking the session's token as not live makes the identity service refuse the update,
        // and the screen is expected to report status 401.
        IdentityStandIn.sessionOf(session.accessToken)!!.tokenLive = false
        update("Anna", "Lee")
        // The button coming back enabled marks the end of the refused request.
        waitFor { screen.btnUpdate.isEnabled }
        assertEquals(View.GONE, screen.pbUpdateName.visibility)
        assertEquals(screen.getString(R.string.update_name_failed, 401), screen.tvErrMsg.text.toString())
        assertFalse(screen.isFinishing)
        assertEquals("Ann", AppAuthUtils.getInstance().firstName)
    }
}
