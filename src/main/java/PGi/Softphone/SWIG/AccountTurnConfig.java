/*
 * Wraps a native TURN record holding a server string, a TLS flag and a user name and password
 * pair, each read or written by its own PgiSoftphoneJNI call on the stored pointer. The public
 * constructor allocates and owns the record; delete() frees it once when owned, and finalize calls
 * delete().
 */
package PGi.Softphone.SWIG;

public class AccountTurnConfig {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected AccountTurnConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AccountTurnConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * After this the pointer is 0, and later accessors pass 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PgiSoftphoneJNI.delete_AccountTurnConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTurnServer(String value) {
    PgiSoftphoneJNI.AccountTurnConfig_turnServer_set(swigCPtr, this, value);
  }

  public String getTurnServer() {
    return PgiSoftphoneJNI.AccountTurnConfig_turnServer_get(swigCPtr, this);
  }

  public void setTurnTLS(boolean value) {
    PgiSoftphoneJNI.AccountTurnConfig_turnTLS_set(swigCPtr, this, value);
  }

  public boolean getTurnTLS() {
    return PgiSoftphoneJNI.AccountTurnConfig_turnTLS_get(swigCPtr, this);
  }

  public void setTurnUserName(String value) {
    PgiSoftphoneJNI.AccountTurnConfig_turnUserName_set(swigCPtr, this, value);
  }

  public String getTurnUserName() {
    return PgiSoftphoneJNI.AccountTurnConfig_turnUserName_get(swigCPtr, this);
  }

  public void setTurnUserPassword(String value) {
    // The password is held in the native record; each getter call asks native code again.
    PgiSoftphoneJNI.AccountTurnConfig_turnUserPassword_set(swigCPtr, this, value);
  }

  public String getTurnUserPassword() {
    return PgiSoftphoneJNI.AccountTurnConfig_turnUserPassword_get(swigCPtr, this);
  }

  public AccountTurnConfig() {
    this(PgiSoftphoneJNI.new_AccountTurnConfig(), true);
  }

}
