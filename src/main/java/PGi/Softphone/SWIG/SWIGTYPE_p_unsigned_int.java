/*
 * Wraps a native address in a long so it can be passed between native calls; equality and hash
 * come from that address only.
 */
package PGi.Softphone.SWIG;

public class SWIGTYPE_p_unsigned_int {
  private transient long swigCPtr;

  protected SWIGTYPE_p_unsigned_int(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_unsigned_int() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_unsigned_int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected long getPointer() {
    return swigCPtr;
  }

  public boolean equals(Object obj) {
    if (obj instanceof SWIGTYPE_p_unsigned_int) {
      SWIGTYPE_p_unsigned_int other = (SWIGTYPE_p_unsigned_int)obj;
      return other.swigCPtr == swigCPtr;
    }
    return false;
  }

  /**
   * Truncating to int means that, for example, 0x100000010 and 0x10 both hash to 16 while still
   * being unequal.
   */
  public int hashCode() {
    return (int)getPointer();
  }

}
