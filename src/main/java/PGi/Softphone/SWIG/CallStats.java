/*
 * Wraps a native call statistics record of seven long values: packet, loss and jitter figures for
 * each direction, plus a round trip time. Each getter and setter is its own PgiSoftphoneJNI call
 * on the stored pointer, so values read one after another come from separate native reads. The
 * public constructor allocates and owns the record, and delete() frees it once.
 */
package PGi.Softphone.SWIG;

public class CallStats {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * With cMemoryOwn false, the wrapper never frees the record, and delete() only zeroes its own
   * pointer.
   */
  protected CallStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CallStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before freeing and always zeroes the pointer, so a second call or a later
   * finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PgiSoftphoneJNI.delete_CallStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDown_packet_count(long value) {
    // The long is passed unchanged; this code sets no range on it.
    PgiSoftphoneJNI.CallStats_down_packet_count_set(swigCPtr, this, value);
  }

  public long getDown_packet_count() {
    return PgiSoftphoneJNI.CallStats_down_packet_count_get(swigCPtr, this);
  }

  public void setUp_packet_count(long value) {
    PgiSoftphoneJNI.CallStats_up_packet_count_set(swigCPtr, this, value);
  }

  public long getUp_packet_count() {
    return PgiSoftphoneJNI.CallStats_up_packet_count_get(swigCPtr, this);
  }

  public void setDown_packet_loss_count(long value) {
    PgiSoftphoneJNI.CallStats_down_packet_loss_count_set(swigCPtr, this, value);
  }

  public long getDown_packet_loss_count() {
    return PgiSoftphoneJNI.CallStats_down_packet_loss_count_get(swigCPtr, this);
  }

  public void setUp_packet_loss_count(long value) {
    PgiSoftphoneJNI.CallStats_up_packet_loss_count_set(swigCPtr, this, value);
  }

  public long getUp_packet_loss_count() {
    return PgiSoftphoneJNI.CallStats_up_packet_loss_count_get(swigCPtr, this);
  }

  public void setDown_jitter(long value) {
    PgiSoftphoneJNI.CallStats_down_jitter_set(swigCPtr, this, value);
  }

  public long getDown_jitter() {
    return PgiSoftphoneJNI.CallStats_down_jitter_get(swigCPtr, this);
  }

  public void setUp_jitter(long value) {
    PgiSoftphoneJNI.CallStats_up_jitter_set(swigCPtr, this, value);
  }

  public long getUp_jitter() {
    return PgiSoftphoneJNI.CallStats_up_jitter_get(swigCPtr, this);
  }

  public void setRtt(long value) {
    PgiSoftphoneJNI.CallStats_rtt_set(swigCPtr, this, value);
  }

  public long getRtt() {
    // Like the other fields, this is read straight from native code on each call and not cached.
    return PgiSoftphoneJNI.CallStats_rtt_get(swigCPtr, this);
  }

  public CallStats() {
    this(PgiSoftphoneJNI.new_CallStats(), true);
  }

}
