/*
 * Holds media stream details (codec name, remote RTP and RTCP addresses, clock rate) in a native
 * structure reached through a pointer. Each getter and setter reads or writes that structure
 * through a JNI call, so the values live on the native side, not in Java fields. The public
 * constructor allocates the structure and owns it, and delete or finalize frees it.
 */
package PGi.Softphone.SWIG;

public class StreamInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StreamInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StreamInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The pointer is zeroed after the first call, so repeated delete does nothing; only an owning
    // wrapper frees the structure.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PgiSoftphoneJNI.delete_StreamInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCodecName(String value) {
    PgiSoftphoneJNI.StreamInfo_codecName_set(swigCPtr, this, value);
  }

  public String getCodecName() {
    return PgiSoftphoneJNI.StreamInfo_codecName_get(swigCPtr, this);
  }

  public void setRemoteRtpAddress(String value) {
    PgiSoftphoneJNI.StreamInfo_remoteRtpAddress_set(swigCPtr, this, value);
  }

  public String getRemoteRtpAddress() {
    return PgiSoftphoneJNI.StreamInfo_remoteRtpAddress_get(swigCPtr, this);
  }

  public void setRemoteRtcpAddress(String value) {
    PgiSoftphoneJNI.StreamInfo_remoteRtcpAddress_set(swigCPtr, this, value);
  }

  public String getRemoteRtcpAddress() {
    return PgiSoftphoneJNI.StreamInfo_remoteRtcpAddress_get(swigCPtr, this);
  }

  public void setClockRate(int value) {
    PgiSoftphoneJNI.StreamInfo_clockRate_set(swigCPtr, this, value);
  }

  public int getClockRate() {
    return PgiSoftphoneJNI.StreamInfo_clockRate_get(swigCPtr, this);
  }

  public StreamInfo() {
    this(PgiSoftphoneJNI.new_StreamInfo(), true);
  }

}
