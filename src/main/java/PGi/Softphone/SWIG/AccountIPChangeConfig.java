/*
 * Wraps a native record holding one boolean flag, read and written through PgiSoftphoneJNI by
 * pointer. The public constructor allocates and owns the record; delete() frees it only when
 * owned, then zeroes the pointer so later calls do nothing.
 */
package PGi.Softphone.SWIG;

public class AccountIPChangeConfig {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected AccountIPChangeConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AccountIPChangeConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Also run by finalize; synchronized so the two paths cannot both reach the free call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PgiSoftphoneJNI.delete_AccountIPChangeConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setHangUpCalls(boolean value) {
    PgiSoftphoneJNI.AccountIPChangeConfig_hangUpCalls_set(swigCPtr, this, value);
  }

  public boolean getHangUpCalls() {
    return PgiSoftphoneJNI.AccountIPChangeConfig_hangUpCalls_get(swigCPtr, this);
  }

  public AccountIPChangeConfig() {
    this(PgiSoftphoneJNI.new_AccountIPChangeConfig(), true);
  }

}
