/*
 * Runs a Kazoo telephony session for the app. The view model builds a KazooRepository, records the
 * owner, account and device name, and then runs a chain of requests whose results land in the
 * shared AppState. Each public method starts its work in the supplied CoroutineScope and reports
 * back only through onSuccess(AppState) or onFailure(Throwable), so callers chain steps by nesting
 * callbacks instead of awaiting results. initKazooEnv has to run first, because the repository is
 * lateinit. It then reuses a registered SIP device that matches the account, or creates a new one,
 * before loading the voicemail box.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.enums.kazoo.CallDeviceTypes
import com.valrefen.convergence.data.model.kazoo.KazooCallForward
import com.valrefen.convergence.data.model.kazoo.KazooCallRestriction
import com.valrefen.convergence.data.model.kazoo.KazooCreateDevicePayloadModel
import com.valrefen.convergence.data.model.kazoo.KazooSIPAccountCreate
import com.valrefen.convergence.data.model.kazoo.KazooUiMetadata
import com.valrefen.convergence.data.model.kazoo.KazooVerifyOptions
import com.valrefen.convergence.data.model.kazoo.KazooaudioMediaSetting
import com.valrefen.convergence.data.model.kazoo.KazoomediaCreate
import com.valrefen.convergence.data.model.kazoo.KazoosecurityDevice
import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.data.repository.kazoo.KazooRepository
import com.valrefen.convergence.utils.retry
import com.valrefen.convergence.ui.kazoo.getAccountUser as fetchAccountUser
import com.valrefen.convergence.ui.kazoo.getKazooCallDeviceInfo as fetchCallDeviceInfo
import com.valrefen.convergence.ui.kazoo.getKazooCallDevicesList as fetchCallDevicesList
import com.valrefen.convergence.ui.kazoo.getKazooCallDevicesStatus as fetchCallDevicesStatus
import com.valrefen.convergence.ui.kazoo.getKazooCallFlow as fetchCallFlow
import com.valrefen.convergence.ui.kazoo.getKazooCallsList as fetchCallsList
import com.valrefen.convergence.ui.kazoo.getKazooMissedCallsList as fetchMissedCallsList
import com.valrefen.convergence.ui.kazoo.getKazooUserVoiceMailBox as fetchUserVoiceMailBox
import com.valrefen.convergence.ui.kazoo.getKazooUserVoiceMails as fetchUserVoiceMails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.UnstableDefault
import kotlin.text.Regex

/**
 * Holds the repository plus the ids and device name that later calls read. state is the single
 * AppState that every success callback receives, and the launched steps use this same instance.
 */
@UnstableDefault
class KazooViewModel(
    internal val scope: CoroutineScope,
    internal val state: AppState,
) {
    /**
     * Only initKazooEnv and tempInitKazooEnv assign it. createSIPAccount, updateVoiceMessage and
     * getKazooVoiceMessageRawMedia read it, and they throw UninitializedPropertyAccessException if
     * they run before either of those calls.
     */
    lateinit var kazooRepository: KazooRepository

    /**
     * Starts as null and is filled by initKazooEnv or by a successful authenticateKazooUser.
     * createSIPAccount passes userId and accountId on unchanged, and updateVoiceMessage turns a
     * null accountId into an empty string.
     */
    var userId: String? = null
    var accountId: String? = null
    /**
     * Reading it before initKazooEnv throws. The device-matching branch of initKazooEnv can later
     * overwrite it with the matched status's device_name, and it does not change
     * state.profile.deviceName when it does.
     */
    lateinit var deviceName: String

    fun initKazooEnv(
        accessToken: String,
        ownerId: String,
        accountId: String,
        deviceName: String,
        baseUrl: String? = null,
        interceptors: Array<Any>? = null,
        authenticator: Any? = null,
        onSuccess: (AppState) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        // Each call builds a new repository, so a second init points all later requests at the new
        // base URL, interceptors and authenticator.
        kazooRepository = KazooRepository(baseUrl, interceptors, authenticator)
        userId = ownerId
        this.accountId = accountId
        this.deviceName = deviceName

        // Copies the caller's ids and device name into the profile, so the shared state carries
        // them as well as this object.
        state.profile.kazooUserProfile.ownerid = ownerId
        state.profile.kazooUserProfile.accountId = accountId
        state.profile.deviceName = deviceName
        // The token is cleared here. The account details and account user replies set it again
        // (as does authenticateKazooUser), and getKazooVoiceMessageRawMedia reads it.
        state.profile.kazooUserProfile.authToken = null

        // The requests run strictly in order through nesting: account details, then account user,
        // then the SIP device list. Each step starts only from the previous onSuccess, and a
        // failure at any level goes straight to the caller's onFailure and ends the chain.
        getAccountDetails(
            accessToken,
            onSuccess = {
                getAccountUser(
                    accessToken,
                    onSuccess = {
                        getKazooCallDevicesList(
                            accessToken,
                            deviceType = CallDeviceTypes.SIP.type,
                            onSuccess = {
                                if (state.profile.kazooUserProfile.callDevices.isEmpty()) {
                                    // With no SIP device in the stored list, a new one is created
                                    // and the caller's onSuccess runs right after that, with no
                                    // status check and no voicemail lookup.
                                    createSIPAccount(
                                        accessToken,
                                        onSuccess = onSuccess,
                                        onFailure = onFailure
                                    )
                                } else {
                                    // Counts the statuses that fail the match. It reaches the list
                                    // size only when none matched, because a match breaks out of
                                    // the loop first. Example: if three statuses all fail, it goes
                                    // 1, 2, 3 and the third pass creates an account; if the third
                                    // one matches instead, it stops at 2.
                                    var errorsCount = 0
                                    getKazooCallDevicesStatus(accessToken,
                                        onSuccess = {
                                            if (state.kazoo.callDevicesStatuses.isNotEmpty()) {
                                                // The label lets the break leave the loop at the
                                                // first match, so at most one device-info request is
                                                // started.
                                                devices@ for (device in state.kazoo.callDevicesStatuses) {
                                                    // A status matches when its authorizing_realm equals
                                                    // the profile's accountName and its
                                                    // registrar_network_address is a substring of the
                                                    // base URL. initKazooEnv never sets accountName
                                                    // itself. A missing address becomes an empty string,
                                                    // which every string contains, so such a status
                                                    // matches on the realm alone.
                                                    if (device["authorizing_realm"] == state.profile.kazooUserProfile.accountName &&
                                                        kazooRepository.api.baseUrl.contains(
                                                            device["registrar_network_address"] ?: ""
                                                        )
                                                    ) {
                                                        this.deviceName = device["device_name"] ?: ""

                                                        // For the matched device, this loads its details,
                                                        // then the user's voicemail box, and only then calls
                                                        // the caller's onSuccess. A missing device_id is
                                                        // sent as an empty string.
                                                        getKazooCallDeviceInfo(
                                                            accessToken,
                                                            device["device_id"] ?: "",
                                                            onSuccess = { getKazooUserVoiceMailBox(accessToken, onSuccess, onFailure) },
                                                            onFailure = onFailure
                                                        )

                                                        break@devices
                                                    } else {
                                                        errorsCount++

                                                        if (errorsCount == state.kazoo.callDevicesStatuses.count()) {
                                                            // When every status fails the match, a SIP account
                                                            // is created and the SIP device list is requested
                                                            // again before the caller's onSuccess. The other two
                                                            // creation branches skip this second request.
                                                            createSIPAccount(
                                                                accessToken,
                                                                onSuccess = {
                                                                    getKazooCallDevicesList(
                                                                        accessToken,
                                                                        CallDeviceTypes.SIP.type,
                                                                        onSuccess,
                                                                        onFailure
                                                                    )
                                                                },
                                                                onFailure = onFailure
                                                            )
                                                        }
                                                    }
                                                }
                                            } else {
                                                // An empty status list is handled like an empty
                                                // device list: a SIP account is created and success
                                                // is reported.
                                                createSIPAccount(
                                                    accessToken,
                                                    onSuccess = onSuccess,
                                                    onFailure = onFailure
                                                )
                                            }
                                        },
                                        onFailure = onFailure
                                    )
                                }
                            },
                            onFailure = onFailure
                        )
                    },
                    onFailure = onFailure
                )
            },
            onFailure = onFailure
        )
    }

    /**
     * With level ERROR, any Kotlin call to tempInitKazooEnv fails to compile.
     */
    @Deprecated(
        message = "This is no longer supported",
        replaceWith = ReplaceWith("tempInitKazooEnv", "initKazooEnv"),
        level = DeprecationLevel.ERROR,
    )
    fun tempInitKazooEnv(
        credentials: String,
        accountName: String,
        baseUrl: String? = null,
        interceptors: Array<Any>? = null,
        onSuccess: (AppState) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        kazooRepository = KazooRepository(baseUrl, interceptors)
        // Authenticates first, then passes the token stored in the profile as the access token for
        // the account details request and for a SOFTPHONE device list. A null token becomes an
        // empty string. Unlike initKazooEnv, the repository here is built without an
        // authenticator.
        authenticateKazooUser(credentials, accountName,
            onSuccess = {
                getAccountDetails(
                    it.profile.kazooUserProfile.authToken.orEmpty(),
                    { getKazooCallDevicesList(it.profile.kazooUserProfile.authToken.orEmpty(), CallDeviceTypes.SOFTPHONE.type, onSuccess, onFailure) },
                    onFailure
                )
            },
            onFailure = onFailure
        )
    }

    fun authenticateKazooUser(
        credentials: String,
        accountName: String,
        onSuccess: (AppState) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        scope.launch {
            // Only the authenticate call is inside runCatching, so whatever escapes retry goes to
            // onFailure. Exceptions thrown while storing the reply are not caught here.
            runCatching {
                retry { kazooRepository.authenticate(credentials, accountName) }
            }
            .onSuccess {
                // A reply without data sets the owner, account id and account name to null in the
                // profile, and the ids to null in this object. The token still comes from the top
                // level of the reply.
                state.profile.kazooUserProfile.ownerid = it.data?.owner_id
                state.profile.kazooUserProfile.accountId = it.data?.account_id
                state.profile.kazooUserProfile.accountName = it.data?.account_name
                state.profile.kazooUserProfile.authToken = it.auth_token
                accountId = it.data?.account_id
                userId = it.data?.owner_id
                onSuccess(state)
            }
            .onFailure { onFailure(it) }
        }

    }

    /**
     * Like the other wrappers below, this only launches the request's step (in this package),
     * which stores the reply in the state and then calls onSuccess, or onFailure.
     */
    fun getAccountDetails(
        accessToken: String,
        onSuccess: (AppState) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        scope.launch {
            // Unlike the other wrappers, this step is a class that is given the view model itself
            // along with the callbacks.
            GetAccountDetailsCoroutine(this@KazooViewModel, accessToken, onSuccess, onFailure).run()
        }
    }

    fun getAccountUser(
        accessToken: String,
        onSuccess: (AppState) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        scope.launch {
            fetchAccountUser(accessToken, onSuccess, onFailure)
        }
    }

    fun getKazooCallDevicesList(
        accessToken: String,
        deviceType: String,
        onSuccess: (AppState) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        scope.launch {
            // The aliased step takes the device type before the access token, which is the reverse
            // of this method's parameter order.
            fetchCallDevicesList(deviceType, accessToken, onSuccess, onFailure)
        }
    }

    fun getKazooCallDevicesStatus(
        accessToken: String,
        onSuccess: (AppState) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        scope.launch {
            fetchCallDevicesStatus(accessToken, onSuccess, onFailure)
        }
    }

    fun getKazooCallDeviceInfo(
        accessToken: String,
        deviceId: String,
        onSuccess: (AppState) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        scope.launch {
            fetchCallDeviceInfo(accessToken, deviceId, onSuccess, onFailure)
        }
    }

    fun createSIPAccount(
        accessToken: String,
        onSuccess: (AppState) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        scope.launch {
            // Picks a number from 0 to 9999999 inclusive and writes it into the profile before the
            // request. For example, 42 gives sipUri sip42 and sipExt 42. These values stay set
            // even if the request fails.
            val sipNumber = (0..9999999).random()
            state.profile.sipUri = "sip$sipNumber"
            state.profile.sipExt = "$sipNumber"

            val devicePayload = KazooCreateDevicePayloadModel(
                name = "Convergence for iOS/Android",
                call_forward = KazooCallForward(
                    number = sipNumber.toString(),
                    substitute = false
                ),
                call_restriction = mapOf(
                    Pair("closed_groups", KazooCallRestriction(action = "deny")),
                    Pair("tod", KazooCallRestriction(action = "deny")),
                    Pair("toll_brazil", KazooCallRestriction(action = "allow")),
                    Pair("toll_colombia", KazooCallRestriction(action = "allow")),
                    Pair("toll_mexico", KazooCallRestriction(action = "allow")),
                    Pair("unknown", KazooCallRestriction(action = "allow")),
                    Pair("did_us", KazooCallRestriction(action = "deny")),
                    Pair("caribbean", KazooCallRestriction(action = "deny")),
                    Pair("north_america", KazooCallRestriction(action = "deny")),
                    Pair("freeswitch", KazooCallRestriction(action = "deny")),
                    Pair("international", KazooCallRestriction(action = "deny")),
                    Pair("emergency", KazooCallRestriction(action = "deny")),
                    Pair("toll_worldwide", KazooCallRestriction(action = "allow")),
                ),
                device_type = CallDeviceTypes.SIP.type,
                enabled = true,
                sip = KazooSIPAccountCreate(
                    ip = null,
                    port = null,
                    invite_format = "username",
                    method = "password",
                    password = null,
                    verify_options = KazooVerifyOptions(
                        set_trusted_ips = true,
                        verifyEmptyStrings = true,
                        verify_password = true,
                        verify_realm = true
                    ),
                    realm = kazooRepository.api.baseUrl.substring(
                        kazooRepository.api.baseUrl.indexOf("://") + 3,
                        kazooRepository.api.baseUrl.length - 1
                    ),
                    username = sipNumber.toString()
                ),
                media = KazoomediaCreate(
                    audio = KazooaudioMediaSetting(
                        codecs = listOf("PCMU"),
                    ),
                    progress_timeout = "20",
                    rtcp_mux = true,
                    security = KazoosecurityDevice(
                        password = "",
                        encryption_method = "",
                        ignore_missing_crypto = false,
                        method = ""
                    )
                ),
                ui_metadata = KazooUiMetadata(
                    origin = "voip",
                    ui = "monster-ui",
                    version = "5.2-113"
                )
            )

            // The server's reply is discarded and onSuccess receives the state as it stands. An
            // exception thrown by the request is passed to onFailure.
            runCatching { kazooRepository.createSipAccount("", devicePayload, accountId, userId, accessToken) }
                .onSuccess { onSuccess(state) }
                .onFailure(onFailure)
        }
    }

    fun getKazooUserVoiceMailBox(
        accessToken: String,
        onSuccess: (AppState) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        scope.launch {
            fetchUserVoiceMailBox(accessToken, onSuccess, onFailure)
        }
    }

    fun getKazooVoiceMailInfo(
        accessToken: String,
        voiceMailId: String,
        onSuccess: (AppState) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        // Called directly instead of inside scope.launch, so getKazooVoiceMailInfoBlock runs in
        // the caller's context.
        getKazooVoiceMailInfoBlock(accessToken, voiceMailId, onSuccess, onFailure)
    }

    fun getKazooUserVoiceMails(
        accessToken: String,
        voiceMailId: String,
        onSuccess: (AppState) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        scope.launch {
            fetchUserVoiceMails(accessToken, voiceMailId, onSuccess, onFailure)
        }
    }

    fun getKazooVoiceMessageRawMedia(
        voiceMailId: String,
        mediaId: String,
    ): String {
        var url = kazooRepository.api.baseUrl.dropLast(1) + "/v2/accounts/{0}/vmboxes/{1}/messages/{2}/raw"
        val accountId = this.accountId
        if (accountId != null) {
            // fill the {n} placeholders one after another
            for (value in listOf(accountId, voiceMailId, mediaId)) {
                // The list order maps to {0}, {1}, {2}, so account a, box b and message m give
                // .../accounts/a/vmboxes/b/messages/m/raw. When accountId is null, the
                // placeholders are left in the URL.
                url = Regex("\\{\\d\\}").replaceFirst(url, value)
            }
        }
        // The token is read from the profile, whatever the last step that set it left there, not
        // passed as an argument. This method only builds the URL and makes no request.
        return url + "?auth_token=" + state.profile.kazooUserProfile.authToken
    }

    fun updateVoiceMessage(
        accessToken: String,
        voiceMailId: String,
        mediaId: String,
        folder: String,
        onSuccess: (AppState) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        scope.launch {
            runCatching {
                // The reply is not stored in the state. onSuccess only signals that the update
                // call finished without an exception.
                retry { kazooRepository.updateVoiceMailMessage(accessToken, accountId.orEmpty(), voiceMailId, mediaId, folder) }
            }
            .onSuccess { onSuccess(state) }
            .onFailure { onFailure(it) }
        }
    }

    fun getKazooCallFlow(
        accessToken: String,
        onSuccess: (AppState) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        scope.launch {
            fetchCallFlow(accessToken, onSuccess, onFailure)
        }
    }

    fun getKazooCallsList(
        accessToken: String,
        onSuccess: (AppState) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        scope.launch {
            fetchCallsList(accessToken, onSuccess, onFailure)
        }
    }

    fun getKazooMissedCallsList(
        accessToken: String,
        onSuccess: (AppState) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        scope.launch {
            fetchMissedCallsList(accessToken, onSuccess, onFailure)
        }
    }
}
