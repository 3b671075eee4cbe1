/*
 * A static facade over the native softphone library, implementing the constants interface so its
 * callers inherit those values. Each method unwraps Java wrappers into native pointers with
 * getCPtr and forwards to PgiSoftphoneJNI. Most methods return the native int result unchanged,
 * and several report errors through a one-element int array or a native int pointer. Account and
 * call handles come back as non-owning SWIGTYPE_p_void wrappers and go back into later calls such
 * as makeCall, hangUpCall and destroyCall.
 */
package PGi.Softphone.SWIG;

public class PgiSoftphone implements PgiSoftphoneConstants {
  public static void setCallbacks(SoftphoneCallbacks callbacks) {
    // The wrapper object travels with its pointer so that it stays reachable for the whole native
    // call.
    PgiSoftphoneJNI.setCallbacks(SoftphoneCallbacks.getCPtr(callbacks), callbacks);
  }

  public static String getReleaseId() {
    return PgiSoftphoneJNI.getReleaseId();
  }

  public static int initLibrary(Object callbackContext, String sdkName, LoggingOptions logOptions, String cacheFolder, String sessionDataPath, String resourcesPath, Object logContext) {
    // A null logOptions is passed as pointer 0.
    return PgiSoftphoneJNI.initLibrary(callbackContext, sdkName, LoggingOptions.getCPtr(logOptions), logOptions, cacheFolder, sessionDataPath, resourcesPath, logContext);
  }

  public static int addStunServer(String serverAddress) {
    return PgiSoftphoneJNI.addStunServer(serverAddress);
  }

  public static int clearStunServers() {
    return PgiSoftphoneJNI.clearStunServers();
  }

  public static SWIGTYPE_p_void createAccount(AccountConfig cfg, int[] errorCode) {
    // The native side can write an error into errorCode[0]. A zero pointer becomes a null handle.
    // Otherwise the wrapper is marked as not owning its memory, so deleting it leaves the native
    // account alone and destroyAccount is the release path.
    long cPtr = PgiSoftphoneJNI.createAccount(AccountConfig.getCPtr(cfg), cfg, errorCode);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public static int modifyAccount(SWIGTYPE_p_void acctHandle, AccountConfig cfg) {
    return PgiSoftphoneJNI.modifyAccount(SWIGTYPE_p_void.getCPtr(acctHandle), AccountConfig.getCPtr(cfg), cfg);
  }

  public static SWIGTYPE_p_void createCall(SWIGTYPE_p_void acctHandle, int[] errorCode) {
    long cPtr = PgiSoftphoneJNI.createCall(SWIGTYPE_p_void.getCPtr(acctHandle), errorCode);
    // This works like createAccount. The call handle is non-owning and is released through
    // destroyCall.
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public static int makeCall(SWIGTYPE_p_void callHandle, String remoteUri) {
    return PgiSoftphoneJNI.makeCall(SWIGTYPE_p_void.getCPtr(callHandle), remoteUri);
  }

  public static int answerCall(SWIGTYPE_p_void callHandle, int answerCode) {
    return PgiSoftphoneJNI.answerCall(SWIGTYPE_p_void.getCPtr(callHandle), answerCode);
  }

  public static int getLastRxLevel(SWIGTYPE_p_void callHandle, int[] value) {
    // The level is written into value[0], and the int result is returned separately.
    return PgiSoftphoneJNI.getLastRxLevel(SWIGTYPE_p_void.getCPtr(callHandle), value);
  }

  public static int getLastTxLevel(SWIGTYPE_p_void callHandle, int[] value) {
    return PgiSoftphoneJNI.getLastTxLevel(SWIGTYPE_p_void.getCPtr(callHandle), value);
  }

  public static CallStats getCallStats(SWIGTYPE_p_void callHandle, int[] errorCode) {
    // This returned wrapper, unlike the handles, is marked as owning its native result, so
    // deleting the CallStats frees it.
    return new CallStats(PgiSoftphoneJNI.getCallStats(SWIGTYPE_p_void.getCPtr(callHandle), errorCode), true);
  }

  public static int hangUpCall(SWIGTYPE_p_void callHandle) {
    return PgiSoftphoneJNI.hangUpCall(SWIGTYPE_p_void.getCPtr(callHandle));
  }

  public static int transferCall(SWIGTYPE_p_void callHandle, String destCall) {
    return PgiSoftphoneJNI.transferCall(SWIGTYPE_p_void.getCPtr(callHandle), destCall);
  }

  public static CallInfo getCallInfo(SWIGTYPE_p_void callHandle, int[] error) {
    // CallInfo is wrapped as owning, the same as CallStats, and the error goes into error[0].
    return new CallInfo(PgiSoftphoneJNI.getCallInfo(SWIGTYPE_p_void.getCPtr(callHandle), error), true);
  }

  public static int disableAudio() {
    return PgiSoftphoneJNI.disableAudio();
  }

  public static boolean isAudioEnabled(SWIGTYPE_p_int error) {
    // The error slot here is a native int pointer wrapper rather than a Java array, so it is
    // written on the native side.
    return PgiSoftphoneJNI.isAudioEnabled(SWIGTYPE_p_int.getCPtr(error));
  }

  public static int enableAudio() {
    return PgiSoftphoneJNI.enableAudio();
  }

  public static int enableDolby(boolean enable) {
    return PgiSoftphoneJNI.enableDolby(enable);
  }

  public static int destroyCall(SWIGTYPE_p_void callHandle) {
    return PgiSoftphoneJNI.destroyCall(SWIGTYPE_p_void.getCPtr(callHandle));
  }

  public static int destroyAccount(SWIGTYPE_p_void acctHandle) {
    return PgiSoftphoneJNI.destroyAccount(SWIGTYPE_p_void.getCPtr(acctHandle));
  }

  public static int setRegistration(SWIGTYPE_p_void acctHandle, boolean enable) {
    return PgiSoftphoneJNI.setRegistration(SWIGTYPE_p_void.getCPtr(acctHandle), enable);
  }

  public static int handleIpChange() {
    return PgiSoftphoneJNI.handleIpChange();
  }

  public static ErrorDesc getErrorInfo(int error) {
    // The ErrorDesc owns its native copy and frees it when deleted.
    return new ErrorDesc(PgiSoftphoneJNI.getErrorInfo(error), true);
  }

  public static void shutDownLibrary() {
    PgiSoftphoneJNI.shutDownLibrary();
  }

  public static int postDolbyDump(SWIGTYPE_p_void callHandle) {
    return PgiSoftphoneJNI.postDolbyDump(SWIGTYPE_p_void.getCPtr(callHandle));
  }

  public static SWIGTYPE_p_unsigned_char getDolbyDump(SWIGTYPE_p_void callHandle, SWIGTYPE_p_unsigned_int length) {
    // The length is handed over as a raw native pointer. The buffer wrapper does not own its
    // memory and is null when the native side returns 0.
    long cPtr = PgiSoftphoneJNI.getDolbyDump(SWIGTYPE_p_void.getCPtr(callHandle), SWIGTYPE_p_unsigned_int.getCPtr(length));
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public static int saveDolbyDump(SWIGTYPE_p_void callHandle, String filename) {
    return PgiSoftphoneJNI.saveDolbyDump(SWIGTYPE_p_void.getCPtr(callHandle), filename);
  }

  public static AudioDevice getAudioDevices(SWIGTYPE_p_unsigned_int length) {
    long cPtr = PgiSoftphoneJNI.getAudioDevices(SWIGTYPE_p_unsigned_int.getCPtr(length));
    // The device wrapper is non-owning and is null on a zero pointer. The length is passed as a
    // native pointer, the same as in getDolbyDump.
    return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
  }

  public static int getSelectedAudioDevice(SWIGTYPE_p_int playoutDeviceId, SWIGTYPE_p_int recordingDeviceId) {
    // Both device ids are output slots reached through native pointers.
    return PgiSoftphoneJNI.getSelectedAudioDevice(SWIGTYPE_p_int.getCPtr(playoutDeviceId), SWIGTYPE_p_int.getCPtr(recordingDeviceId));
  }

  public static int setSelectedAudioDevice(int playoutDeviceId, int recordingDeviceId) {
    return PgiSoftphoneJNI.setSelectedAudioDevice(playoutDeviceId, recordingDeviceId);
  }

}
