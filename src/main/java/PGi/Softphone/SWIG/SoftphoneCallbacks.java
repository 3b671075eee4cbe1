/*
 * Wraps a native callback object so Java code can receive softphone events: registration, call
 * state, incoming calls, created streams, log messages, completed IP changes and trunk quality
 * alarms. The public constructor allocates the native object and connects it to this instance,
 * after which native code can invoke these methods, including overrides in subclasses. Each
 * callback forwards its arguments to a native entry point, turning wrappers into pointers with
 * getCPtr and enums into integers with swigValue. The pointer and ownership flag together decide
 * whether delete, called directly or from finalize, frees the native object.
 */
package PGi.Softphone.SWIG;

public class SoftphoneCallbacks {
  /**
   * Address of the native object; 0 once deleted.
   */
  private transient long swigCPtr;
  /**
   * True when delete must free the native object; swigReleaseOwnership and swigTakeOwnership
   * change it.
   */
  protected transient boolean swigCMemOwn;

  protected SoftphoneCallbacks(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SoftphoneCallbacks obj) {
    // A null wrapper becomes pointer 0 rather than throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the pointer after the first call makes later calls, including the one from finalize,
    // do nothing, and the native free happens only while this wrapper owns the object.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PgiSoftphoneJNI.delete_SoftphoneCallbacks(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first means delete only drops the pointer and leaves the native object in
    // place.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    PgiSoftphoneJNI.SoftphoneCallbacks_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    PgiSoftphoneJNI.SoftphoneCallbacks_change_ownership(this, swigCPtr, true);
  }

  public void registrationStateCB(SWIGTYPE_p_void instance, boolean registered, int statusCode, Object userData) {
    // An exact SoftphoneCallbacks instance dispatches through the native virtual call; a subclass
    // instance runs the native base implementation directly, so an override that calls super does
    // not route back into itself through the connected native object. The other callbacks follow
    // the same split.
    if (getClass() == SoftphoneCallbacks.class) PgiSoftphoneJNI.SoftphoneCallbacks_registrationStateCB(swigCPtr, this, SWIGTYPE_p_void.getCPtr(instance), registered, statusCode, userData); else PgiSoftphoneJNI.SoftphoneCallbacks_registrationStateCBSwigExplicitSoftphoneCallbacks(swigCPtr, this, SWIGTYPE_p_void.getCPtr(instance), registered, statusCode, userData);
  }

  public void callStateCB(SWIGTYPE_p_void instance, CallState state, Object userData) {
    if (getClass() == SoftphoneCallbacks.class) PgiSoftphoneJNI.SoftphoneCallbacks_callStateCB(swigCPtr, this, SWIGTYPE_p_void.getCPtr(instance), state.swigValue(), userData); else PgiSoftphoneJNI.SoftphoneCallbacks_callStateCBSwigExplicitSoftphoneCallbacks(swigCPtr, this, SWIGTYPE_p_void.getCPtr(instance), state.swigValue(), userData);
  }

  public void incomingCallCB(SWIGTYPE_p_void instance, SWIGTYPE_p_void incomingInstance, Object userData) {
    if (getClass() == SoftphoneCallbacks.class) PgiSoftphoneJNI.SoftphoneCallbacks_incomingCallCB(swigCPtr, this, SWIGTYPE_p_void.getCPtr(instance), SWIGTYPE_p_void.getCPtr(incomingInstance), userData); else PgiSoftphoneJNI.SoftphoneCallbacks_incomingCallCBSwigExplicitSoftphoneCallbacks(swigCPtr, this, SWIGTYPE_p_void.getCPtr(instance), SWIGTYPE_p_void.getCPtr(incomingInstance), userData);
  }

  public void streamCreatedCB(SWIGTYPE_p_void instance, StreamInfo streamInfo, Object userData) {
    if (getClass() == SoftphoneCallbacks.class) PgiSoftphoneJNI.SoftphoneCallbacks_streamCreatedCB(swigCPtr, this, SWIGTYPE_p_void.getCPtr(instance), StreamInfo.getCPtr(streamInfo), streamInfo, userData); else PgiSoftphoneJNI.SoftphoneCallbacks_streamCreatedCBSwigExplicitSoftphoneCallbacks(swigCPtr, this, SWIGTYPE_p_void.getCPtr(instance), StreamInfo.getCPtr(streamInfo), streamInfo, userData);
  }

  public void loggingCB(String logMessage, Object userData) {
    if (getClass() == SoftphoneCallbacks.class) PgiSoftphoneJNI.SoftphoneCallbacks_loggingCB(swigCPtr, this, logMessage, userData); else PgiSoftphoneJNI.SoftphoneCallbacks_loggingCBSwigExplicitSoftphoneCallbacks(swigCPtr, this, logMessage, userData);
  }

  public void ipChangeCompletedCB(Object userData) {
    if (getClass() == SoftphoneCallbacks.class) PgiSoftphoneJNI.SoftphoneCallbacks_ipChangeCompletedCB(swigCPtr, this, userData); else PgiSoftphoneJNI.SoftphoneCallbacks_ipChangeCompletedCBSwigExplicitSoftphoneCallbacks(swigCPtr, this, userData);
  }

  public void trunkQualityAlarmCB(SWIGTYPE_p_void instance, softphone_trunk_quality_alarm_type type, softphone_trunk_quality_alarm_severity severity, Object userData) {
    if (getClass() == SoftphoneCallbacks.class) PgiSoftphoneJNI.SoftphoneCallbacks_trunkQualityAlarmCB(swigCPtr, this, SWIGTYPE_p_void.getCPtr(instance), type.swigValue(), severity.swigValue(), userData); else PgiSoftphoneJNI.SoftphoneCallbacks_trunkQualityAlarmCBSwigExplicitSoftphoneCallbacks(swigCPtr, this, SWIGTYPE_p_void.getCPtr(instance), type.swigValue(), severity.swigValue(), userData);
  }

  public SoftphoneCallbacks() {
    this(PgiSoftphoneJNI.new_SoftphoneCallbacks(), true);
    // Connecting only after the native object exists lets it route its callbacks to this
    // instance's methods.
    PgiSoftphoneJNI.SoftphoneCallbacks_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
