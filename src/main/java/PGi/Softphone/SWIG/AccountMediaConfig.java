/*
 * Wraps a native media record with an SRTPOption enum field and a boolean flag, accessed through
 * PgiSoftphoneJNI by pointer. The enum crosses the native boundary as its int from swigValue() and
 * comes back through SRTPOption.swigToEnum. The public constructor allocates and owns the record,
 * and delete() frees it once.
 */
package PGi.Softphone.SWIG;

public class AccountMediaConfig {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected AccountMediaConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AccountMediaConfig obj) {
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
        PgiSoftphoneJNI.delete_AccountMediaConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSrtpOption(SRTPOption value) {
    // value.swigValue() dereferences the argument, so a null option throws NullPointerException
    // before any native call.
    PgiSoftphoneJNI.AccountMediaConfig_srtpOption_set(swigCPtr, this, value.swigValue());
  }

  public SRTPOption getSrtpOption() {
    return SRTPOption.swigToEnum(PgiSoftphoneJNI.AccountMediaConfig_srtpOption_get(swigCPtr, this));
  }

  public void setRtcpMux(boolean value) {
    PgiSoftphoneJNI.AccountMediaConfig_rtcpMux_set(swigCPtr, this, value);
  }

  public boolean getRtcpMux() {
    return PgiSoftphoneJNI.AccountMediaConfig_rtcpMux_get(swigCPtr, this);
  }

  public AccountMediaConfig() {
    this(PgiSoftphoneJNI.new_AccountMediaConfig(), true);
  }

}
