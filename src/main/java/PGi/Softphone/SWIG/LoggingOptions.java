/*
 * Java handle over a native logging-options structure, holding its pointer and a flag saying
 * whether this object owns it. Each getter and setter passes the pointer through JNI, and delete
 * frees the native memory only when the flag is set.
 */
package PGi.Softphone.SWIG;

public class LoggingOptions {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LoggingOptions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LoggingOptions obj) {
    // A null wrapper becomes pointer 0, which the native call receives in place of a structure.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Zeroing the pointer makes later calls, including the one from finalize, do nothing, so the
   * native structure is freed at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PgiSoftphoneJNI.delete_LoggingOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLogLevel(SoftphoneLoggingLevel value) {
    PgiSoftphoneJNI.LoggingOptions_logLevel_set(swigCPtr, this, value.swigValue());
  }

  public SoftphoneLoggingLevel getLogLevel() {
    return SoftphoneLoggingLevel.swigToEnum(PgiSoftphoneJNI.LoggingOptions_logLevel_get(swigCPtr, this));
  }

  public void setLogICE(boolean value) {
    PgiSoftphoneJNI.LoggingOptions_logICE_set(swigCPtr, this, value);
  }

  public boolean getLogICE() {
    return PgiSoftphoneJNI.LoggingOptions_logICE_get(swigCPtr, this);
  }

  public LoggingOptions() {
    this(PgiSoftphoneJNI.new_LoggingOptions(), true);
  }

}
