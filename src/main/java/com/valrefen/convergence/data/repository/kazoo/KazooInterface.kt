/*
 * Declares the suspending remote calls the app uses to read account, user, call device, call
 * record, call flow and voicemail data, with each call returning a parsed model. authenticate is
 * the only method that takes no access token. Every other method requires an accessToken, so
 * callers must obtain one first. Most calls are scoped by accountId, and narrower calls add a
 * userId, deviceId, featureId or voiceMailId. Each method except authenticate also accepts an
 * optional list of ktor Parameters, empty by default, for extra request options.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.model.kazoo.CallDataRecord
import com.valrefen.convergence.data.model.kazoo.CallDevice
import com.valrefen.convergence.data.model.kazoo.CallDevicesStatus
import com.valrefen.convergence.data.model.kazoo.KazooAuthModel
import com.valrefen.convergence.data.model.kazoo.UCAccount
import com.valrefen.convergence.data.model.kazoo.UCAccountUser
import com.valrefen.convergence.data.model.kazoo.UCAccountUsers
import com.valrefen.convergence.data.model.kazoo.UCCallFlow
import com.valrefen.convergence.data.model.kazoo.UCFeatureCallFlow
import com.valrefen.convergence.data.model.kazoo.UCUserCallDevices
import com.valrefen.convergence.data.model.kazoo.UCUserVoiceMails
import com.valrefen.convergence.data.model.kazoo.VoiceMailBox
import com.valrefen.convergence.data.model.kazoo.VoiceMailMessages
import com.valrefen.convergence.data.model.kazoo.VoiceMailUpdateMessage
import io.ktor.http.Parameters

interface KazooInterface {
    /**
     * Takes raw credentials and an account name instead of a token, which makes it the entry point
     * before any other call here.
     */
    suspend fun authenticate(credentials: String, accountName: String): KazooAuthModel

    suspend fun getAccountDetails(
        accessToken: String,
        accountId: String,
        parameters: List<Parameters> = emptyList()
    ): UCAccount

    /**
     * Returns every user of the account in one UCAccountUsers, while getAccountUserDetails narrows
     * the request to a single userId.
     */
    suspend fun getAllAccountUsersDetails(
        accessToken: String,
        accountId: String,
        parameters: List<Parameters> = emptyList()
    ): UCAccountUsers

    suspend fun getAccountUserDetails(
        accessToken: String,
        accountId: String,
        userId: String,
        parameters: List<Parameters> = emptyList()
    ): UCAccountUser

    suspend fun getCallDevicesList(
        accessToken: String,
        accountId: String,
        userId: String,
        parameters: List<Parameters> = emptyList()
    ): UCUserCallDevices

    /**
     * Takes the same account and user scope as getCallDevicesList, plus a deviceId that picks out
     * one device.
     */
    suspend fun getCallDeviceInfo(
        accessToken: String,
        accountId: String,
        userId: String,
        deviceId: String,
        parameters: List<Parameters> = emptyList()
    ): CallDevice

    suspend fun getCallsList(
        accessToken: String,
        accountId: String,
        userId: String,
        parameters: List<Parameters> = emptyList()
    ): CallDataRecord

    suspend fun getCallFlows(
        accessToken: String,
        accountId: String,
        parameters: List<Parameters> = emptyList()
    ): UCCallFlow

    suspend fun getFeatureCallFlow(
        accessToken: String,
        accountId: String,
        featureId: String,
        parameters: List<Parameters> = emptyList()
    ): UCFeatureCallFlow

    /**
     * Unlike the surrounding getters, this call is named as a create call. It returns a
     * CallDevice, the same type getCallDeviceInfo returns, for the given deviceName.
     */
    suspend fun createSIPAccount(
        accessToken: String,
        accountId: String,
        userId: String,
        deviceName: String,
        parameters: List<Parameters> = emptyList()
    ): CallDevice

    suspend fun getCallDevicesStatus(
        accessToken: String,
        accountId: String,
        userId: String,
        parameters: List<Parameters> = emptyList()
    ): CallDevicesStatus

    /**
     * Scoped by account only, with no userId argument.
     */
    suspend fun getUserVoiceMailBox(
        accessToken: String,
        accountId: String,
        parameters: List<Parameters> = emptyList()
    ): UCUserVoiceMails

    suspend fun getVoiceMailBoxInfo(
        accessToken: String,
        accountId: String,
        voiceMailId: String,
        parameters: List<Parameters> = emptyList()
    ): VoiceMailBox

    /**
     * Uses the same voiceMailId as getVoiceMailBoxInfo, so both calls address the same mailbox.
     */
    suspend fun getVoiceMailMessages(
        accessToken: String,
        accountId: String,
        voiceMailId: String,
        parameters: List<Parameters> = emptyList()
    ): VoiceMailMessages

    /**
     * Selects one message by voiceMailId and mediaId and passes the folder string through as
     * given. No folder value is checked at this level.
     */
    suspend fun updateVoiceMailMessage(
        accessToken: String,
        accountId: String,
        voiceMailId: String,
        mediaId: String,
        folder: String,
        parameters: List<Parameters> = emptyList()
    ): VoiceMailUpdateMessage
}
