/*
 * Wraps a native SIP record holding two string fields, each read and written by a separate
 * PgiSoftphoneJNI call on the stored pointer. The public constructor allocates and owns the
 * record; delete() frees it once when owned and zeroes the pointer, and finalize calls delete().
 */
package PGi.Softphone.SWIG;

public class AccountSipConfig {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected AccountSipConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AccountSipConfig obj) {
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
        PgiSoftphoneJNI.delete_AccountSipConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Sends the string as is; this code applies no checks or formatting to it.
   */
  public void setContactUriParms(String value) {
    PgiSoftphoneJNI.AccountSipConfig_contactUriParms_set(swigCPtr, this, value);
  }

  public String getContactUriParms() {
    return PgiSoftphoneJNI.AccountSipConfig_contactUriParms_get(swigCPtr, this);
  }

  public void setContactHeaderParms(String value) {
    PgiSoftphoneJNI.AccountSipConfig_contactHeaderParms_set(swigCPtr, this, value);
  }

  public String getContactHeaderParms() {
    return PgiSoftphoneJNI.AccountSipConfig_contactHeaderParms_get(swigCPtr, this);
  }

  public AccountSipConfig() {
    this(PgiSoftphoneJNI.new_AccountSipConfig(), true);
  }

}
