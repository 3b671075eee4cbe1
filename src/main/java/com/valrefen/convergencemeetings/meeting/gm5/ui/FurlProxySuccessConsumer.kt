package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.google.gson.Gson
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.GMWebUAPIServiceManager
import com.valrefen.network.models.HorsesEnvConfig
import com.valrefen.network.repository.GMWebUAPIRepository

import io.reactivex.functions.Consumer

import retrofit2.Response

/**
 * Consumer definition used to process the returned object of getURL FURLProxy API call.
 *
 * @param vm The [MeetingUserViewModel].
 * @param roomId The room id of the meeting.
 * @constructor Constructs and initializes above params in the reference.
 */
internal class FurlProxySuccessConsumer(private val vm: MeetingUserViewModel, private val roomId: String?) : Consumer<Response<String>> {
    /**
     * Accepts the responseType and gets the meeting server domain.
     *
     * @param response The Response<String> which holds the responseType field.
     */
    override fun accept(response: Response<String>?) {
        response?.apply {
            vm.mlogger.debug(vm.tag, LogEvent.API_FURLPROXY, LogEventValue.FURL_GETBOOTNOAUTH, "MeetingUserViewModel getMeetingServer() - Got Meeting Server from Furl Proxy")
            try {
                // body() is null for an unsuccessful response. Gson then yields null, and the !!
                // below throws into the catch.
                vm.horsesEnvConfig = Gson().fromJson(this.body(), HorsesEnvConfig::class.java)
                vm.horsesEnvConfig!!.apply {
                    //Changing the UapiUrl to Meeting Server received
                    GMWebUAPIServiceManager.setBaseUrl("https://${this.uapiHost}")
                    // This is set to null right after the base URL changes; keep the two steps
                    // together and in this order.
                    GMWebUAPIRepository.getInstance().gmUAPIServiceAPI = null
                    vm.sharedPreferencesManager.cloudRegion = this.cloudRegion
                    // If the field is absent, 8 is used. A non-numeric value makes toInt throw,
                    // which lands in the catch, so authorizeMeeting is skipped and the join fails.
                    vm.sharedPreferencesManager.droidNumSupportedVersions = this.droidNumSupportedVersions?.toInt() ?: 8
                }
                if (vm.joinMeetingProcessActive) {
                    // This runs only after the base URL and preferences are updated.
                    vm.authorizeMeeting(roomId)
                }
            } catch (ex: Exception) {
                // The join fails as on a failed look-up.
                vm.mlogger.error(vm.tag, LogEvent.EXCEPTION, LogEventValue.FURL_GETBOOTNOAUTH, "MeetingUserViewModel getMeetingServer()", ex)
                vm.userFlowStatus.postValue(UserFlowStatus.AUTH_MEETING_FAILED)
                vm.joinMeetingProcessActive = false
            }
        }
    }
}
