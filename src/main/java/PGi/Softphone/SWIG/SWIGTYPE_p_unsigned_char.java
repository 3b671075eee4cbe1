/*
 * Carries a native address as a long for passing between native calls; two holders are equal
 * exactly when their addresses match.
 */
package PGi.Softphone.SWIG;

public class SWIGTYPE_p_unsigned_char {
  private transient long swigCPtr;

  /**
   * The boolean argument is ignored; only the address is stored.
   */
  protected SWIGTYPE_p_unsigned_char(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_unsigned_char() {
    swigCPtr = 0;
  }

  /**
   * A null reference and a default-constructed holder both yield 0 here.
   */
  protected static long getCPtr(SWIGTYPE_p_unsigned_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected long getPointer() {
    return swigCPtr;
  }

  public boolean equals(Object obj) {
    if (obj instanceof SWIGTYPE_p_unsigned_char) {
      SWIGTYPE_p_unsigned_char other = (SWIGTYPE_p_unsigned_char)obj;
      return other.swigCPtr == swigCPtr;
    }
    return false;
  }

  public int hashCode() {
    return (int)getPointer();
  }

}
