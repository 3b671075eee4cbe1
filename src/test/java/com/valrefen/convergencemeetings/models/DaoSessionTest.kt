/*
 * Round-trips entities through the application's DAO sessions. Linked rows are inserted first,
 * child before parent, so their keys exist when the parent is saved. session.clear() then forces
 * the read-back to come from the database and not from instances already held. The tests cover
 * deep loads of client details with contact and address, client rooms and audio conferences linked
 * by string ids, a filtered deep query, and a search result in the separate network session.
 */
package com.valrefen.convergencemeetings.models

import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.utils.ClientInfoDaoUtils
import com.valrefen.network.models.SearchResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaoSessionTest {
    /**
     * A single session shared through the application object, so rows written here are seen by
     * every other reader of the same store.
     */
    private val session = ConvergenceMeetingsApplication.daoSession

    @Test
    fun clientDetailsWithContactAndAddressComeBackWholeFromADeepLoad() {
        // The address is inserted before the contact refers to it, so the contact is saved with
        // the address's key set.
        val address = Address(null, "1 Main St", null, "Dallas", "TX", "75001", "US")
        session.addressDao.insert(address)
        val contact = ClientContactDetails().apply {
            firstName = "Ann"
            lastName = "Lee"
            email = "ann@example.com"
            phone = "+1 555 0100"
            phoneIsDefault = true
            setAddress(address)
        }
        session.clientContactDetailsDao.insert(contact)
        val details = ClientDetails().apply {
            clientId = "C-42"
            active = true
            billToId = 7
            // The first code contains a comma, so the assertion below shows the list keeps item
            // boundaries through storage.
            promotionCodes = listOf("SPRING, 2024", "VIP")
            profileImageUrl = "https://img.example/ann.png"
            setClientContactDetails(contact)
        }
        val id = session.clientDetailsDao.insert(details)
        // Without clearing, loadDeep could return the cached instance; assertNotSame below checks
        // it did not.
        session.clear()

        val back = session.clientDetailsDao.loadDeep(id)
        assertNotSame(details, back)
        assertEquals("C-42", back.clientId)
        assertTrue(back.active)
        assertEquals(7, back.billToId)
        assertEquals(listOf("SPRING, 2024", "VIP"), back.promotionCodes)
        with(back.clientContactDetails) {
            assertEquals("ann@example.com", email)
            assertTrue(phoneIsDefault)
            assertEquals("Dallas", getAddress().city)
            assertEquals("75001", getAddress().postalCode)
        }
        // ClientInfoDaoUtils reports the profile image URL of the details just stored, so it reads
        // from the same store.
        assertEquals("https://img.example/ann.png", ClientInfoDaoUtils.getInstance().profileImageUrl)
    }

    @Test
    fun meetingRoomsAndAudioConferencesOfAClientAndARoomsDetailRecord() {
        val urls = MeetingRoomUrls(null, "https://join.example/a", "https://join.example/p")
        session.meetingRoomUrlsDao.insert(urls)
        session.meetingRoomDao.insert(MeetingRoom().apply { meetingRoomsId = "rooms-1"; confId = "111"; roomName = "Ann's room"; bridgeOptions = listOf("record"); setMeetingRoomUrls(urls) })
        // This room's meetingRoomsId matches no client, so the client's meetingRooms list below
        // holds only the first room.
        session.meetingRoomDao.insert(MeetingRoom().apply { meetingRoomsId = "rooms-2"; confId = "999"; roomName = "Other" })
        val audio = AudioDetail().apply { audioOnlyConferencesId = "audio-1"; confId = "222"; participantPassCode = "1234" }
        session.audioDetailDao.insert(audio)
        val detail = MeetingRoomDetail().apply { conferenceTitle = "Weekly"; maxParticipants = 25; setPONumber("PO-1") }
        session.meetingRoomDetailDao.insert(detail)
        val result = MeetingRoomGetResult().apply { meetingRoomId = 111; hubName = "Dallas"; setAudioDetail(audio); setMeetingRoomDetail(detail); setMeetingRoomUrls(urls) }
        session.meetingRoomGetResultDao.insert(result)
        // The client refers to its rooms and audio conferences by the string ids "rooms-1" and
        // "audio-1", not by row keys.
        val info = ClientInfoResult(null, "rooms-1", "audio-1")
        session.clientInfoResultDao.insert(info)
        session.clear()

        val client = session.clientInfoResultDao.load(info.id)
        assertEquals(listOf("Ann's room"), client.meetingRooms.map { it.roomName })
        assertEquals(listOf("record"), client.meetingRooms[0].bridgeOptions)
        assertEquals("https://join.example/a", client.meetingRooms[0].meetingRoomUrls.attendeeJoinUrl)
        assertEquals(listOf("1234"), client.audioOnlyConferences.map { it.participantPassCode })
        // queryDeep takes raw SQL after the main table's alias T plus bound arguments; single()
        // also shows only one result has that hub.
        with(session.meetingRoomGetResultDao.queryDeep("WHERE T.\"HUB_NAME\"=?", "Dallas").single()) {
            assertEquals("222", audioDetail.confId)
            assertEquals(25, meetingRoomDetail.maxParticipants)
            assertEquals("PO-1", meetingRoomDetail.getPONumber())
            assertEquals("https://join.example/p", meetingRoomUrls.presenterJoinUrl)
        }

        val search = ConvergenceMeetingsApplication.networkDaoSession.searchResultDao
        // Positional constructor: the null first argument leaves the key for insert to assign, and
        // 77, the first true and the last true come back below as desktopMeetingId, favorite and
        // useHtml5.
        search.insert(SearchResult(null, 3, 42, null, "Standup", 77, true, 5, "GM5", "https://m.example/ann", null, null, null, "CLIENT", "Ann", "Lee", "ann", 111, true, 2, null))
        with(search.loadAll().single()) {
            assertEquals(77, desktopMeetingId)
            assertEquals(true, favorite)
            assertTrue(useHtml5)
        }
    }
}
