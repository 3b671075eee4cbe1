/*
 * Wraps a native call information record: an untyped account pointer, three strings, a status
 * code, a reason string and a CallState. The enum crosses as its int from swigValue() and returns
 * through CallState.swigToEnum, and the account moves as a raw pointer inside SWIGTYPE_p_void. The
 * public constructor allocates and owns the record, and delete() frees it once.
 */
package PGi.Softphone.SWIG;

public class CallInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CallInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CallInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PgiSoftphoneJNI.delete_CallInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAccount(SWIGTYPE_p_void value) {
    // Only the raw pointer is passed, not the wrapper, so the argument object is not kept
    // reachable by this call; null becomes 0.
    PgiSoftphoneJNI.CallInfo_account_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getAccount() {
    long cPtr = PgiSoftphoneJNI.CallInfo_account_get(swigCPtr, this);
    // The returned wrapper has ownership false and so never frees the pointed-to memory; a 0
    // pointer yields null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setRemoteUri(String value) {
    PgiSoftphoneJNI.CallInfo_remoteUri_set(swigCPtr, this, value);
  }

  public String getRemoteUri() {
    return PgiSoftphoneJNI.CallInfo_remoteUri_get(swigCPtr, this);
  }

  public void setRemoteContact(String value) {
    PgiSoftphoneJNI.CallInfo_remoteContact_set(swigCPtr, this, value);
  }

  public String getRemoteContact() {
    return PgiSoftphoneJNI.CallInfo_remoteContact_get(swigCPtr, this);
  }

  public void setSipCallId(String value) {
    PgiSoftphoneJNI.CallInfo_sipCallId_set(swigCPtr, this, value);
  }

  public String getSipCallId() {
    return PgiSoftphoneJNI.CallInfo_sipCallId_get(swigCPtr, this);
  }

  public void setLastStatusCode(int value) {
    PgiSoftphoneJNI.CallInfo_lastStatusCode_set(swigCPtr, this, value);
  }

  public int getLastStatusCode() {
    return PgiSoftphoneJNI.CallInfo_lastStatusCode_get(swigCPtr, this);
  }

  public void setLastReason(String value) {
    PgiSoftphoneJNI.CallInfo_lastReason_set(swigCPtr, this, value);
  }

  public String getLastReason() {
    return PgiSoftphoneJNI.CallInfo_lastReason_get(swigCPtr, this);
  }

  public void setCallState(CallState value) {
    // A null state throws NullPointerException from value.swigValue() before the native call.
    PgiSoftphoneJNI.CallInfo_callState_set(swigCPtr, this, value.swigValue());
  }

  public CallState getCallState() {
    // CallState.swigToEnum throws IllegalArgumentException if native code holds a number outside 0
    // to 6.
    return CallState.swigToEnum(PgiSoftphoneJNI.CallInfo_callState_get(swigCPtr, this));
  }

  public CallInfo() {
    this(PgiSoftphoneJNI.new_CallInfo(), true);
  }

}
