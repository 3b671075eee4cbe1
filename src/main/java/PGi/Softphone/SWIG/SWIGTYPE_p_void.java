/*
 * Opaque handle for a native address, used for calls and accounts; it compares by address only.
 */
package PGi.Softphone.SWIG;

public class SWIGTYPE_p_void {
  private transient long swigCPtr;

  /**
   * The director methods in PgiSoftphoneJNI build call and account handles through this
   * constructor, passing false, which is not stored.
   */
  protected SWIGTYPE_p_void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected long getPointer() {
    return swigCPtr;
  }

  /**
   * Two separately created handles for one address are equal, so they work as the same key in hash
   * collections.
   */
  public boolean equals(Object obj) {
    if (obj instanceof SWIGTYPE_p_void) {
      SWIGTYPE_p_void other = (SWIGTYPE_p_void)obj;
      return other.swigCPtr == swigCPtr;
    }
    return false;
  }

  public int hashCode() {
    return (int)getPointer();
  }

}
