/*
 * Connects Java to a native softphone library through JNI. Every native method here runs in native
 * code, and structures cross the boundary as long addresses. The accessor entries for structures
 * such as AccountConfig or StreamInfo take that long followed by the wrapper object of the same
 * type. Events travel the opposite way through the static SwigDirector_ methods. Each turns raw
 * addresses and ints into SWIGTYPE_p_void handles, enum constants or wrappers, then calls the
 * matching method on the SoftphoneCallbacks object it is handed. The static initializer runs
 * swig_module_init on first class initialization, so the native library has to be loaded by then.
 */
package PGi.Softphone.SWIG;

public class PgiSoftphoneJNI {
  /**
   * Both Dolby strings are fetched from native code on each call rather than held in a Java
   * constant, so their value is whatever the loaded library reports.
   */
  public final static native String DOLBY_LEGACY_get();
  public final static native String DOLBY_CURRENT_get();
  /**
   * The level getters take a long and an int array; since Java arrays are passed by reference,
   * whatever native code writes into the array is visible to the caller after return, alongside
   * the int result.
   */
  public final static native int getLastRxLevel(long jarg1, int[] jarg2);
  public final static native int getLastTxLevel(long jarg1, int[] jarg2);
  public final static native int enableDolby(boolean jarg1);
  /**
   * getDolbyDump returns a long, and postDolbyDump and saveDolbyDump each take a long first;
   * nothing in this class checks these values before they cross into native code.
   */
  public final static native long getDolbyDump(long jarg1, long jarg2);
  public final static native int postDolbyDump(long jarg1);
  public final static native int saveDolbyDump(long jarg1, String jarg2);
  /**
   * clearStunServers takes no arguments and addStunServer takes a single String, so supplying
   * several servers takes one addStunServer call per server.
   */
  public final static native int clearStunServers();
  public final static native int addStunServer(String jarg1);
  /**
   * Device selection is written with two ints but read back through two long arguments, and
   * getAudioDevices returns a long, not a Java collection.
   */
  public final static native int setSelectedAudioDevice(int jarg1, int jarg2);
  public final static native int getSelectedAudioDevice(long jarg1, long jarg2);
  public final static native long getAudioDevices(long jarg1);
  public final static native boolean isAudioEnabled(long jarg1);
  /**
   * setCallbacks takes a long and the SoftphoneCallbacks object itself; the SwigDirector_ methods
   * below each receive a SoftphoneCallbacks as first argument and call into it.
   */
  public final static native void setCallbacks(long jarg1, SoftphoneCallbacks jarg2);
  /**
   * initLibrary takes two untyped Objects (first and last), four Strings, and a long followed by a
   * LoggingOptions wrapper, and returns an int.
   */
  public final static native int initLibrary(Object jarg1, String jarg2, long jarg3, LoggingOptions jarg4, String jarg5, String jarg6, String jarg7, Object jarg8);
  public final static native void shutDownLibrary();
  /**
   * Same long-and-int-array shape as the level getters, but these three return a long instead of
   * an int.
   */
  public final static native long createCall(long jarg1, int[] jarg2);
  public final static native long getCallInfo(long jarg1, int[] jarg2);
  public final static native long getCallStats(long jarg1, int[] jarg2);
  /**
   * getErrorInfo maps an int code to a long; the SOFTPHONE_ERROR_*_get entries below supply int
   * codes from the native side.
   */
  public final static native long getErrorInfo(int jarg1);
  /**
   * The configuration goes across as a long plus its AccountConfig wrapper, followed by an int
   * array; modifyAccount uses the same long and wrapper pair after its two leading longs.
   */
  public final static native long createAccount(long jarg1, AccountConfig jarg2, int[] jarg3);
  /**
   * destroyCall and destroyAccount take only the long, and nothing in this class records whether a
   * value was already destroyed.
   */
  public final static native int destroyCall(long jarg1);
  public final static native int destroyAccount(long jarg1);
  /**
   * Call control entries take a long first; makeCall and transferCall add a String, answerCall an
   * int, and all of them return an int.
   */
  public final static native int makeCall(long jarg1, String jarg2);
  public final static native int answerCall(long jarg1, int jarg2);
  public final static native int hangUpCall(long jarg1);
  public final static native int transferCall(long jarg1, String jarg2);
  /**
   * enableAudio and disableAudio take no handle at all, so they cannot target one call or account.
   */
  public final static native int enableAudio();
  public final static native int disableAudio();
  /**
   * setRegistration and modifyAccount act on a long, the same type that createAccount returns.
   */
  public final static native int setRegistration(long jarg1, boolean jarg2);
  public final static native int modifyAccount(long jarg1, long jarg2, AccountConfig jarg3);
  public final static native String getReleaseId();
  public final static native int handleIpChange();
  /**
   * Each structure below follows one pattern: new_X returns a long, delete_X takes a long, and
   * every field has a _set and a _get that take a long and the X wrapper, with _set adding the new
   * value last.
   */
  public final static native long new_AccountConfig();
  public final static native void delete_AccountConfig(long jarg1);
  public final static native void AccountConfig_accountUserName_set(long jarg1, AccountConfig jarg2, String jarg3);
  public final static native String AccountConfig_accountUserName_get(long jarg1, AccountConfig jarg2);
  public final static native void AccountConfig_accountUserPassword_set(long jarg1, AccountConfig jarg2, String jarg3);
  public final static native String AccountConfig_accountUserPassword_get(long jarg1, AccountConfig jarg2);
  public final static native void AccountConfig_registrarServer_set(long jarg1, AccountConfig jarg2, String jarg3);
  public final static native String AccountConfig_registrarServer_get(long jarg1, AccountConfig jarg2);
  public final static native void AccountConfig_proxyServer_set(long jarg1, AccountConfig jarg2, String jarg3);
  public final static native String AccountConfig_proxyServer_get(long jarg1, AccountConfig jarg2);
  /**
   * Nested configuration fields differ from scalar ones: _set takes a second long and wrapper for
   * the nested structure, and _get returns a long rather than a wrapper object.
   */
  public final static native void AccountConfig_sipConfig_set(long jarg1, AccountConfig jarg2, long jarg3, AccountSipConfig jarg4);
  public final static native long AccountConfig_sipConfig_get(long jarg1, AccountConfig jarg2);
  public final static native void AccountConfig_mediaConfig_set(long jarg1, AccountConfig jarg2, long jarg3, AccountMediaConfig jarg4);
  public final static native long AccountConfig_mediaConfig_get(long jarg1, AccountConfig jarg2);
  public final static native void AccountConfig_turnConfig_set(long jarg1, AccountConfig jarg2, long jarg3, AccountTurnConfig jarg4);
  public final static native long AccountConfig_turnConfig_get(long jarg1, AccountConfig jarg2);
  public final static native void AccountConfig_ipChangeConfig_set(long jarg1, AccountConfig jarg2, long jarg3, AccountIPChangeConfig jarg4);
  public final static native long AccountConfig_ipChangeConfig_get(long jarg1, AccountConfig jarg2);
  public final static native void AccountConfig_transportConfig_set(long jarg1, AccountConfig jarg2, long jarg3, AccountTransportConfig jarg4);
  public final static native long AccountConfig_transportConfig_get(long jarg1, AccountConfig jarg2);
  public final static native long new_AccountSipConfig();
  public final static native void delete_AccountSipConfig(long jarg1);
  public final static native void AccountSipConfig_contactUriParms_set(long jarg1, AccountSipConfig jarg2, String jarg3);
  public final static native String AccountSipConfig_contactUriParms_get(long jarg1, AccountSipConfig jarg2);
  public final static native void AccountSipConfig_contactHeaderParms_set(long jarg1, AccountSipConfig jarg2, String jarg3);
  public final static native String AccountSipConfig_contactHeaderParms_get(long jarg1, AccountSipConfig jarg2);
  public final static native long new_AccountMediaConfig();
  public final static native void delete_AccountMediaConfig(long jarg1);
  public final static native void AccountMediaConfig_rtcpMux_set(long jarg1, AccountMediaConfig jarg2, boolean jarg3);
  public final static native boolean AccountMediaConfig_rtcpMux_get(long jarg1, AccountMediaConfig jarg2);
  public final static native void AccountMediaConfig_srtpOption_set(long jarg1, AccountMediaConfig jarg2, int jarg3);
  public final static native int AccountMediaConfig_srtpOption_get(long jarg1, AccountMediaConfig jarg2);
  public final static native long new_AccountTurnConfig();
  public final static native void delete_AccountTurnConfig(long jarg1);
  public final static native void AccountTurnConfig_turnServer_set(long jarg1, AccountTurnConfig jarg2, String jarg3);
  public final static native String AccountTurnConfig_turnServer_get(long jarg1, AccountTurnConfig jarg2);
  public final static native void AccountTurnConfig_turnTLS_set(long jarg1, AccountTurnConfig jarg2, boolean jarg3);
  public final static native boolean AccountTurnConfig_turnTLS_get(long jarg1, AccountTurnConfig jarg2);
  public final static native void AccountTurnConfig_turnUserName_set(long jarg1, AccountTurnConfig jarg2, String jarg3);
  public final static native String AccountTurnConfig_turnUserName_get(long jarg1, AccountTurnConfig jarg2);
  public final static native void AccountTurnConfig_turnUserPassword_set(long jarg1, AccountTurnConfig jarg2, String jarg3);
  public final static native String AccountTurnConfig_turnUserPassword_get(long jarg1, AccountTurnConfig jarg2);
  public final static native long new_AccountIPChangeConfig();
  public final static native void delete_AccountIPChangeConfig(long jarg1);
  public final static native void AccountIPChangeConfig_hangUpCalls_set(long jarg1, AccountIPChangeConfig jarg2, boolean jarg3);
  public final static native boolean AccountIPChangeConfig_hangUpCalls_get(long jarg1, AccountIPChangeConfig jarg2);
  public final static native long new_AccountTransportConfig();
  public final static native void delete_AccountTransportConfig(long jarg1);
  public final static native void AccountTransportConfig_sipTLS_set(long jarg1, AccountTransportConfig jarg2, boolean jarg3);
  public final static native boolean AccountTransportConfig_sipTLS_get(long jarg1, AccountTransportConfig jarg2);
  /**
   * CallInfo.account is carried as a bare long in both directions, with no wrapper for the value,
   * unlike the structure-valued fields above.
   */
  public final static native long new_CallInfo();
  public final static native void delete_CallInfo(long jarg1);
  public final static native void CallInfo_account_set(long jarg1, CallInfo jarg2, long jarg3);
  public final static native long CallInfo_account_get(long jarg1, CallInfo jarg2);
  public final static native void CallInfo_lastReason_set(long jarg1, CallInfo jarg2, String jarg3);
  public final static native String CallInfo_lastReason_get(long jarg1, CallInfo jarg2);
  public final static native void CallInfo_lastStatusCode_set(long jarg1, CallInfo jarg2, int jarg3);
  public final static native int CallInfo_lastStatusCode_get(long jarg1, CallInfo jarg2);
  public final static native void CallInfo_callState_set(long jarg1, CallInfo jarg2, int jarg3);
  public final static native int CallInfo_callState_get(long jarg1, CallInfo jarg2);
  public final static native void CallInfo_remoteUri_set(long jarg1, CallInfo jarg2, String jarg3);
  public final static native String CallInfo_remoteUri_get(long jarg1, CallInfo jarg2);
  public final static native void CallInfo_remoteContact_set(long jarg1, CallInfo jarg2, String jarg3);
  public final static native String CallInfo_remoteContact_get(long jarg1, CallInfo jarg2);
  public final static native void CallInfo_sipCallId_set(long jarg1, CallInfo jarg2, String jarg3);
  public final static native String CallInfo_sipCallId_get(long jarg1, CallInfo jarg2);
  public final static native long new_CallStats();
  public final static native void delete_CallStats(long jarg1);
  /**
   * Every CallStats field crosses JNI as a Java long in both directions, both the jitter and
   * round-trip figures and the packet counters.
   */
  public final static native void CallStats_rtt_set(long jarg1, CallStats jarg2, long jarg3);
  public final static native long CallStats_rtt_get(long jarg1, CallStats jarg2);
  public final static native void CallStats_up_jitter_set(long jarg1, CallStats jarg2, long jarg3);
  public final static native long CallStats_up_jitter_get(long jarg1, CallStats jarg2);
  public final static native void CallStats_down_jitter_set(long jarg1, CallStats jarg2, long jarg3);
  public final static native long CallStats_down_jitter_get(long jarg1, CallStats jarg2);
  public final static native void CallStats_up_packet_count_set(long jarg1, CallStats jarg2, long jarg3);
  public final static native long CallStats_up_packet_count_get(long jarg1, CallStats jarg2);
  public final static native void CallStats_down_packet_count_set(long jarg1, CallStats jarg2, long jarg3);
  public final static native long CallStats_down_packet_count_get(long jarg1, CallStats jarg2);
  public final static native void CallStats_down_packet_loss_count_set(long jarg1, CallStats jarg2, long jarg3);
  public final static native long CallStats_down_packet_loss_count_get(long jarg1, CallStats jarg2);
  public final static native void CallStats_up_packet_loss_count_set(long jarg1, CallStats jarg2, long jarg3);
  public final static native long CallStats_up_packet_loss_count_get(long jarg1, CallStats jarg2);
  /**
   * The error codes are not Java constants: each getter asks native code on every call, so callers
   * compare against a freshly read int.
   */
  public final static native int SOFTPHONE_ERROR_NONE_get();
  public final static native int SOFTPHONE_ERROR_LIB_INIT_get();
  public final static native int SOFTPHONE_ERROR_INVALID_ARG_get();
  public final static native int SOFTPHONE_ERROR_CALL_INACTIVE_get();
  public final static native int SOFTPHONE_ERROR_PLATFORM_NOT_SUPPORTED_get();
  /**
   * LoggingOptions holds an int logLevel and a boolean logICE; initLibrary takes such an object
   * together with a long.
   */
  public final static native long new_LoggingOptions();
  public final static native void delete_LoggingOptions(long jarg1);
  public final static native void LoggingOptions_logLevel_set(long jarg1, LoggingOptions jarg2, int jarg3);
  public final static native int LoggingOptions_logLevel_get(long jarg1, LoggingOptions jarg2);
  public final static native void LoggingOptions_logICE_set(long jarg1, LoggingOptions jarg2, boolean jarg3);
  public final static native boolean LoggingOptions_logICE_get(long jarg1, LoggingOptions jarg2);
  /**
   * ErrorDesc pairs a String errorString with an int tier.
   */
  public final static native long new_ErrorDesc();
  public final static native void delete_ErrorDesc(long jarg1);
  public final static native void ErrorDesc_errorString_set(long jarg1, ErrorDesc jarg2, String jarg3);
  public final static native String ErrorDesc_errorString_get(long jarg1, ErrorDesc jarg2);
  public final static native void ErrorDesc_tier_set(long jarg1, ErrorDesc jarg2, int jarg3);
  public final static native int ErrorDesc_tier_get(long jarg1, ErrorDesc jarg2);
  /**
   * AudioDevice holds an int index, a String name, and int inputChannels and outputChannels
   * fields.
   */
  public final static native long new_AudioDevice();
  public final static native void delete_AudioDevice(long jarg1);
  public final static native void AudioDevice_index_set(long jarg1, AudioDevice jarg2, int jarg3);
  public final static native int AudioDevice_index_get(long jarg1, AudioDevice jarg2);
  public final static native void AudioDevice_name_set(long jarg1, AudioDevice jarg2, String jarg3);
  public final static native String AudioDevice_name_get(long jarg1, AudioDevice jarg2);
  public final static native void AudioDevice_inputChannels_set(long jarg1, AudioDevice jarg2, int jarg3);
  public final static native int AudioDevice_inputChannels_get(long jarg1, AudioDevice jarg2);
  public final static native void AudioDevice_outputChannels_set(long jarg1, AudioDevice jarg2, int jarg3);
  public final static native int AudioDevice_outputChannels_get(long jarg1, AudioDevice jarg2);
  /**
   * SoftphoneCallbacks has the same new and delete entries as the plain structures, plus
   * director_connect and change_ownership, which take the Java object, a long and booleans.
   */
  public final static native long new_SoftphoneCallbacks();
  public final static native void delete_SoftphoneCallbacks(long jarg1);
  public final static native void SoftphoneCallbacks_director_connect(SoftphoneCallbacks obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SoftphoneCallbacks_change_ownership(SoftphoneCallbacks obj, long cptr, boolean take_or_release);
  /**
   * Each callback has two native entries, one with SwigExplicitSoftphoneCallbacks appended to its
   * name; both take identical arguments, a long and the wrapper followed by the event values.
   */
  public final static native void SoftphoneCallbacks_callStateCB(long jarg1, SoftphoneCallbacks jarg2, long jarg3, int jarg4, Object jarg5);
  public final static native void SoftphoneCallbacks_callStateCBSwigExplicitSoftphoneCallbacks(long jarg1, SoftphoneCallbacks jarg2, long jarg3, int jarg4, Object jarg5);
  public final static native void SoftphoneCallbacks_loggingCB(long jarg1, SoftphoneCallbacks jarg2, String jarg3, Object jarg4);
  public final static native void SoftphoneCallbacks_loggingCBSwigExplicitSoftphoneCallbacks(long jarg1, SoftphoneCallbacks jarg2, String jarg3, Object jarg4);
  public final static native void SoftphoneCallbacks_registrationStateCB(long jarg1, SoftphoneCallbacks jarg2, long jarg3, boolean jarg4, int jarg5, Object jarg6);
  public final static native void SoftphoneCallbacks_registrationStateCBSwigExplicitSoftphoneCallbacks(long jarg1, SoftphoneCallbacks jarg2, long jarg3, boolean jarg4, int jarg5, Object jarg6);
  public final static native void SoftphoneCallbacks_incomingCallCB(long jarg1, SoftphoneCallbacks jarg2, long jarg3, long jarg4, Object jarg5);
  public final static native void SoftphoneCallbacks_incomingCallCBSwigExplicitSoftphoneCallbacks(long jarg1, SoftphoneCallbacks jarg2, long jarg3, long jarg4, Object jarg5);
  /**
   * The stream is passed as a long paired with a StreamInfo wrapper, the same pairing used by the
   * nested structure setters.
   */
  public final static native void SoftphoneCallbacks_streamCreatedCB(long jarg1, SoftphoneCallbacks jarg2, long jarg3, long jarg4, StreamInfo jarg5, Object jarg6);
  public final static native void SoftphoneCallbacks_streamCreatedCBSwigExplicitSoftphoneCallbacks(long jarg1, SoftphoneCallbacks jarg2, long jarg3, long jarg4, StreamInfo jarg5, Object jarg6);
  public final static native void SoftphoneCallbacks_ipChangeCompletedCB(long jarg1, SoftphoneCallbacks jarg2, Object jarg3);
  public final static native void SoftphoneCallbacks_ipChangeCompletedCBSwigExplicitSoftphoneCallbacks(long jarg1, SoftphoneCallbacks jarg2, Object jarg3);
  public final static native void SoftphoneCallbacks_trunkQualityAlarmCB(long jarg1, SoftphoneCallbacks jarg2, long jarg3, int jarg4, int jarg5, Object jarg6);
  public final static native void SoftphoneCallbacks_trunkQualityAlarmCBSwigExplicitSoftphoneCallbacks(long jarg1, SoftphoneCallbacks jarg2, long jarg3, int jarg4, int jarg5, Object jarg6);
  /**
   * StreamInfo holds an int clockRate and String codecName, remoteRtcpAddress and remoteRtpAddress
   * fields.
   */
  public final static native long new_StreamInfo();
  public final static native void delete_StreamInfo(long jarg1);
  public final static native void StreamInfo_clockRate_set(long jarg1, StreamInfo jarg2, int jarg3);
  public final static native int StreamInfo_clockRate_get(long jarg1, StreamInfo jarg2);
  public final static native void StreamInfo_codecName_set(long jarg1, StreamInfo jarg2, String jarg3);
  public final static native String StreamInfo_codecName_get(long jarg1, StreamInfo jarg2);
  public final static native void StreamInfo_remoteRtcpAddress_set(long jarg1, StreamInfo jarg2, String jarg3);
  public final static native String StreamInfo_remoteRtcpAddress_get(long jarg1, StreamInfo jarg2);
  public final static native void StreamInfo_remoteRtpAddress_set(long jarg1, StreamInfo jarg2, String jarg3);
  public final static native String StreamInfo_remoteRtpAddress_get(long jarg1, StreamInfo jarg2);

  // Director up-calls invoked from native code; they forward to the Java callback object.
  public static void SwigDirector_SoftphoneCallbacks_registrationStateCB(SoftphoneCallbacks callbacks, long account, boolean registered, int statusCode, Object userData) {
    // A zero account address becomes null; any other is wrapped in a new SWIGTYPE_p_void, so two
    // events for one account give distinct objects that still compare equal by address.
    callbacks.registrationStateCB((account == 0) ? null : new SWIGTYPE_p_void(account, false), registered, statusCode, userData);
  }

  /**
   * The state int is converted through CallState.swigToEnum before the callback runs, so the Java
   * side receives a CallState rather than a number.
   */
  public static void SwigDirector_SoftphoneCallbacks_callStateCB(SoftphoneCallbacks callbacks, long call, int state, Object userData) {
    callbacks.callStateCB((call == 0) ? null : new SWIGTYPE_p_void(call, false), CallState.swigToEnum(state), userData);
  }

  /**
   * Account and call are tested for zero independently; for example account 0 with a nonzero call
   * yields a null account and a wrapped call.
   */
  public static void SwigDirector_SoftphoneCallbacks_incomingCallCB(SoftphoneCallbacks callbacks, long account, long call, Object userData) {
    callbacks.incomingCallCB((account == 0) ? null : new SWIGTYPE_p_void(account, false), (call == 0) ? null : new SWIGTYPE_p_void(call, false), userData);
  }

  /**
   * Only the call address is tested for zero; the stream address goes to the StreamInfo
   * constructor as is, with true as its second argument.
   */
  public static void SwigDirector_SoftphoneCallbacks_streamCreatedCB(SoftphoneCallbacks callbacks, long call, long streamInfo, Object userData) {
    callbacks.streamCreatedCB((call == 0) ? null : new SWIGTYPE_p_void(call, false), new StreamInfo(streamInfo, true), userData);
  }

  /**
   * The message and userData reach the callback unchanged, with no conversion.
   */
  public static void SwigDirector_SoftphoneCallbacks_loggingCB(SoftphoneCallbacks callbacks, String message, Object userData) {
    callbacks.loggingCB(message, userData);
  }

  /**
   * The only argument forwarded to ipChangeCompletedCB is userData.
   */
  public static void SwigDirector_SoftphoneCallbacks_ipChangeCompletedCB(SoftphoneCallbacks callbacks, Object userData) {
    callbacks.ipChangeCompletedCB(userData);
  }

  /**
   * Both alarm ints are converted to their enum types before the call, so the callback never sees
   * raw numbers.
   */
  public static void SwigDirector_SoftphoneCallbacks_trunkQualityAlarmCB(SoftphoneCallbacks callbacks, long call, int alarmType, int alarmSeverity, Object userData) {
    callbacks.trunkQualityAlarmCB((call == 0) ? null : new SWIGTYPE_p_void(call, false), softphone_trunk_quality_alarm_type.swigToEnum(alarmType), softphone_trunk_quality_alarm_severity.swigToEnum(alarmSeverity), userData);
  }

  /**
   * Private, so only the static initializer below calls it, once per class initialization.
   */
  private final static native void swig_module_init();
  static {
    // If the native library is not loaded when this runs, the call throws UnsatisfiedLinkError and
    // the class fails to initialize.
    swig_module_init();
  }

}
