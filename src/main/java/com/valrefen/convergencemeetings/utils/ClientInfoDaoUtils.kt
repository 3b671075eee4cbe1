/*
 * Keeps the client's cached profile in greenDAO tables. saveClientInfo turns the legacy service's
 * JSON into entities in one transaction, and the getters and updateName read or change the newest
 * ClientDetails row. The class holds no state apart from the DaoSession, so getInstance hands out
 * a fresh wrapper over the application's session each time.
 */
package com.valrefen.convergencemeetings.utils

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.models.Address
import com.valrefen.convergencemeetings.models.AudioDetail
import com.valrefen.convergencemeetings.models.AudioDetailDao
import com.valrefen.convergencemeetings.models.ClientContactDetails
import com.valrefen.convergencemeetings.models.ClientDetails
import com.valrefen.convergencemeetings.models.ClientDetailsDao
import com.valrefen.convergencemeetings.models.ClientInfoResult
import com.valrefen.convergencemeetings.models.ClientInfoResultDao
import com.valrefen.convergencemeetings.models.DaoSession
import com.valrefen.convergencemeetings.models.MeetingRoom
import com.valrefen.convergencemeetings.models.MeetingRoomDao
import com.valrefen.convergencemeetings.models.MeetingRoomUrls

/**
 * Reads and writes the signed-in client's cached details (the latest CLIENT_DETAILS row, its
 * contact and address, and the client's meeting rooms and audio conferences).
 */
class ClientInfoDaoUtils(private val daoSession: DaoSession) {

    /**
     * Returns the newest row by id, or null when the table is empty; after saveClientInfo there is
     * just one row.
     */
    private val latest: ClientDetails?
        get() = daoSession.clientDetailsDao.queryBuilder()
            .orderDesc(ClientDetailsDao.Properties.Id).limit(1).unique()

    val profileImageUrl: String?
        get() = latest?.profileImageUrl

    val clientId: String?
        get() = latest?.clientId

    /**
     * Caches a ClientInfoGetResult of the legacy web service (its keys are the entities' field
     * names, capitalised). The details replace those cached before, and the client's meeting
     * rooms and audio conferences replace the client's cached ones. Returns the client id.
     */
    fun saveClientInfo(result: JsonObject): String? {
        // Every delete and insert runs in one transaction, so a failure part way, such as
        // unparsable JSON, rolls everything back and keeps the previous cache.
        daoSession.runInTx {
            daoSession.clientDetailsDao.deleteAll()
            daoSession.clientContactDetailsDao.deleteAll()
            daoSession.addressDao.deleteAll()
            val detailsJson = result.getAsJsonObject("ClientDetails")
            // The UPPER_CAMEL_CASE policy maps a field such as clientId to the JSON key
            // "ClientId".
            val details = gson.fromJson(detailsJson, ClientDetails::class.java)
            detailsJson.getAsJsonObject("ClientContactDetails")?.let { contactJson ->
                val contact = gson.fromJson(contactJson, ClientContactDetails::class.java)
                // The address is inserted before the contact, so it already has its row id when
                // the contact is linked to it.
                contactJson.getAsJsonObject("Address")?.let {
                    val address = gson.fromJson(it, Address::class.java)
                    daoSession.addressDao.insert(address)
                    contact.setAddress(address)
                }
                daoSession.clientContactDetailsDao.insert(contact)
                details.setClientContactDetails(contact)
            }
            // The details are inserted last, after their contact, for the same reason.
            daoSession.clientDetailsDao.insert(details)
            val key = details.clientId
            // Rooms, audio conferences and result rows are removed only for this client id, so
            // cached entries of other clients stay. These deletes also leave any already loaded
            // entities in the session's cache.
            daoSession.meetingRoomDao.queryBuilder().where(MeetingRoomDao.Properties.MeetingRoomsId.eq(key))
                .buildDelete().executeDeleteWithoutDetachingEntities()
            daoSession.audioDetailDao.queryBuilder().where(AudioDetailDao.Properties.AudioOnlyConferencesId.eq(key))
                .buildDelete().executeDeleteWithoutDetachingEntities()
            daoSession.clientInfoResultDao.queryBuilder().where(ClientInfoResultDao.Properties.MeetingRoomsId.eq(key))
                .buildDelete().executeDeleteWithoutDetachingEntities()
            result.getAsJsonArray("MeetingRooms")?.forEach { roomJson ->
                val room = gson.fromJson(roomJson, MeetingRoom::class.java)
                roomJson.asJsonObject.getAsJsonObject("MeetingRoomUrls")?.let {
                    val urls = gson.fromJson(it, MeetingRoomUrls::class.java)
                    daoSession.meetingRoomUrlsDao.insert(urls)
                    room.setMeetingRoomUrls(urls)
                }
                // Each room is tied to the client by setting its meetingRoomsId to the client id,
                // the same value the delete above matches.
                room.meetingRoomsId = key
                daoSession.meetingRoomDao.insert(room)
            }
            result.getAsJsonArray("AudioOnlyConferences")?.forEach {
                daoSession.audioDetailDao.insert(gson.fromJson(it, AudioDetail::class.java).apply { audioOnlyConferencesId = key })
            }
            daoSession.clientInfoResultDao.insert(ClientInfoResult(null, key, key))
        }
        // Read after the transaction, this is the client id of the details just inserted, since
        // every older row was deleted; it is null if the details carried none.
        return clientId
    }

    /** Gives the cached contact of the client the name the legacy web service now has. */
    fun updateName(firstName: String?, lastName: String?) {
        // Returns without writing when nothing is cached or the cached details have no contact.
        val contact = latest?.clientContactDetails ?: return
        contact.firstName = firstName
        contact.lastName = lastName
        daoSession.clientContactDetailsDao.update(contact)
    }

    companion object {
        private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()

        @JvmStatic
        fun getInstance() = ClientInfoDaoUtils(ConvergenceMeetingsApplication.daoSession)
    }
}
