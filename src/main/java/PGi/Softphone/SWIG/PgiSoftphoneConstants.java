/*
 * Library constants read once through JNI getters when the interface is initialized, so their
 * values come from the native side at run time. Touching any of them requires the native library
 * to be loaded.
 */
package PGi.Softphone.SWIG;

public interface PgiSoftphoneConstants {
  /**
   * These fields are not compile-time constants, so none of them can serve as a switch case label.
   */
  public final static String DOLBY_LEGACY = PgiSoftphoneJNI.DOLBY_LEGACY_get();
  public final static String DOLBY_CURRENT = PgiSoftphoneJNI.DOLBY_CURRENT_get();
  public final static int SOFTPHONE_ERROR_NONE = PgiSoftphoneJNI.SOFTPHONE_ERROR_NONE_get();
  public final static int SOFTPHONE_ERROR_LIB_INIT = PgiSoftphoneJNI.SOFTPHONE_ERROR_LIB_INIT_get();
  public final static int SOFTPHONE_ERROR_INVALID_ARG = PgiSoftphoneJNI.SOFTPHONE_ERROR_INVALID_ARG_get();
  public final static int SOFTPHONE_ERROR_CALL_INACTIVE = PgiSoftphoneJNI.SOFTPHONE_ERROR_CALL_INACTIVE_get();
  public final static int SOFTPHONE_ERROR_PLATFORM_NOT_SUPPORTED = PgiSoftphoneJNI.SOFTPHONE_ERROR_PLATFORM_NOT_SUPPORTED_get();
}
