/*
 * Wraps a native transport record holding one boolean flag, read and written through
 * PgiSoftphoneJNI by pointer. The public constructor allocates and owns the record; delete() frees
 * it only when owned and then zeroes the pointer.
 */
package PGi.Softphone.SWIG;

public class AccountTransportConfig {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected AccountTransportConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AccountTransportConfig obj) {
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
        PgiSoftphoneJNI.delete_AccountTransportConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSipTLS(boolean value) {
    PgiSoftphoneJNI.AccountTransportConfig_sipTLS_set(swigCPtr, this, value);
  }

  public boolean getSipTLS() {
    return PgiSoftphoneJNI.AccountTransportConfig_sipTLS_get(swigCPtr, this);
  }

  public AccountTransportConfig() {
    this(PgiSoftphoneJNI.new_AccountTransportConfig(), true);
  }

}
