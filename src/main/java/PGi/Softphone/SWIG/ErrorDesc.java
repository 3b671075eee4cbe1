/*
 * Wraps a native error record holding an ErrorTier and an error string. The enum crosses the
 * native boundary as its int from swigValue() and comes back through ErrorTier.swigToEnum. The
 * public constructor allocates and owns the record; delete() frees it once and zeroes the pointer.
 */
package PGi.Softphone.SWIG;

public class ErrorDesc {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ErrorDesc(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ErrorDesc obj) {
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
        PgiSoftphoneJNI.delete_ErrorDesc(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTier(ErrorTier value) {
    // A null tier throws NullPointerException from value.swigValue() before the native call.
    PgiSoftphoneJNI.ErrorDesc_tier_set(swigCPtr, this, value.swigValue());
  }

  public ErrorTier getTier() {
    return ErrorTier.swigToEnum(PgiSoftphoneJNI.ErrorDesc_tier_get(swigCPtr, this));
  }

  public void setErrorString(String value) {
    PgiSoftphoneJNI.ErrorDesc_errorString_set(swigCPtr, this, value);
  }

  public String getErrorString() {
    return PgiSoftphoneJNI.ErrorDesc_errorString_get(swigCPtr, this);
  }

  public ErrorDesc() {
    this(PgiSoftphoneJNI.new_ErrorDesc(), true);
  }

}
