/*
 * Wraps a native account configuration record held by a long pointer, exposing four string fields
 * and five nested configuration records through PgiSoftphoneJNI calls. The public constructor
 * allocates a record and owns it, and delete() or finalize() frees it at most once. Nested getters
 * wrap the pointer they receive without taking ownership, and nested setters hand down the child's
 * pointer, which is 0 for a null child.
 */
package PGi.Softphone.SWIG;

public class AccountConfig {
  /**
   * True only while this wrapper must free the native record; it is cleared before the free call
   * so a second delete() cannot free again.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the record; 0 means freed or never set, and every accessor passes it
   * unchanged.
   */
  private transient long swigCPtr;

  protected AccountConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this object to native code; a null argument becomes pointer 0.
   */
  protected static long getCPtr(AccountConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so finalize and an explicit call cannot both free; a wrapper built with ownership
   * false only zeroes its pointer here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PgiSoftphoneJNI.delete_AccountConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAccountUserName(String value) {
    // Passing this with the pointer keeps the wrapper reachable for the call, so finalize cannot
    // free the record mid-call.
    PgiSoftphoneJNI.AccountConfig_accountUserName_set(swigCPtr, this, value);
  }

  public String getAccountUserName() {
    return PgiSoftphoneJNI.AccountConfig_accountUserName_get(swigCPtr, this);
  }

  public void setAccountUserPassword(String value) {
    PgiSoftphoneJNI.AccountConfig_accountUserPassword_set(swigCPtr, this, value);
  }

  public String getAccountUserPassword() {
    return PgiSoftphoneJNI.AccountConfig_accountUserPassword_get(swigCPtr, this);
  }

  public void setProxyServer(String value) {
    PgiSoftphoneJNI.AccountConfig_proxyServer_set(swigCPtr, this, value);
  }

  public String getProxyServer() {
    return PgiSoftphoneJNI.AccountConfig_proxyServer_get(swigCPtr, this);
  }

  public void setRegistrarServer(String value) {
    PgiSoftphoneJNI.AccountConfig_registrarServer_set(swigCPtr, this, value);
  }

  public String getRegistrarServer() {
    return PgiSoftphoneJNI.AccountConfig_registrarServer_get(swigCPtr, this);
  }

  public void setTransportConfig(AccountTransportConfig value) {
    // A null child is sent as pointer 0 together with a null reference.
    PgiSoftphoneJNI.AccountConfig_transportConfig_set(swigCPtr, this, AccountTransportConfig.getCPtr(value), value);
  }

  public AccountTransportConfig getTransportConfig() {
    long cPtr = PgiSoftphoneJNI.AccountConfig_transportConfig_get(swigCPtr, this);
    // The wrapper built here has ownership false, so its delete() never frees native memory; a 0
    // pointer yields null.
    return (cPtr == 0) ? null : new AccountTransportConfig(cPtr, false);
  }

  public void setTurnConfig(AccountTurnConfig value) {
    PgiSoftphoneJNI.AccountConfig_turnConfig_set(swigCPtr, this, AccountTurnConfig.getCPtr(value), value);
  }

  public AccountTurnConfig getTurnConfig() {
    long cPtr = PgiSoftphoneJNI.AccountConfig_turnConfig_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AccountTurnConfig(cPtr, false);
  }

  public void setMediaConfig(AccountMediaConfig value) {
    PgiSoftphoneJNI.AccountConfig_mediaConfig_set(swigCPtr, this, AccountMediaConfig.getCPtr(value), value);
  }

  public AccountMediaConfig getMediaConfig() {
    long cPtr = PgiSoftphoneJNI.AccountConfig_mediaConfig_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AccountMediaConfig(cPtr, false);
  }

  public void setIpChangeConfig(AccountIPChangeConfig value) {
    PgiSoftphoneJNI.AccountConfig_ipChangeConfig_set(swigCPtr, this, AccountIPChangeConfig.getCPtr(value), value);
  }

  public AccountIPChangeConfig getIpChangeConfig() {
    long cPtr = PgiSoftphoneJNI.AccountConfig_ipChangeConfig_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AccountIPChangeConfig(cPtr, false);
  }

  public void setSipConfig(AccountSipConfig value) {
    PgiSoftphoneJNI.AccountConfig_sipConfig_set(swigCPtr, this, AccountSipConfig.getCPtr(value), value);
  }

  public AccountSipConfig getSipConfig() {
    long cPtr = PgiSoftphoneJNI.AccountConfig_sipConfig_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AccountSipConfig(cPtr, false);
  }

  public AccountConfig() {
    // Allocates a new native record and marks it owned, which makes this wrapper responsible for
    // freeing it.
    this(PgiSoftphoneJNI.new_AccountConfig(), true);
  }

}
