/*
 * Holds a native address as a long with no access to what it points at; equality and hashing
 * depend on the address alone.
 */
package PGi.Softphone.SWIG;

public class SWIGTYPE_p_int {
  /**
   * Marked transient, so Java serialization leaves the address out.
   */
  private transient long swigCPtr;

  protected SWIGTYPE_p_int(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_int() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected long getPointer() {
    return swigCPtr;
  }

  public boolean equals(Object obj) {
    if (obj instanceof SWIGTYPE_p_int) {
      SWIGTYPE_p_int other = (SWIGTYPE_p_int)obj;
      return other.swigCPtr == swigCPtr;
    }
    return false;
  }

  /**
   * Keeps only the low 32 bits, so addresses that differ only above them hash alike.
   */
  public int hashCode() {
    return (int)getPointer();
  }

}
