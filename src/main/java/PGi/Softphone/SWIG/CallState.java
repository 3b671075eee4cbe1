/*
 * Maps call states to the ints used by native code, as a fixed set of singleton constants. Each
 * constant takes the next number in declaration order, from INV_STATE_NULL as 0 to
 * INV_STATE_DISCONNECTED as 6. swigToEnum turns a native int back into its constant, and
 * swigValue() gives the int to send.
 */
package PGi.Softphone.SWIG;

public final class CallState {
  public final static CallState INV_STATE_NULL = new CallState("INV_STATE_NULL");
  public final static CallState INV_STATE_CALLING = new CallState("INV_STATE_CALLING");
  public final static CallState INV_STATE_INCOMING = new CallState("INV_STATE_INCOMING");
  public final static CallState INV_STATE_EARLY = new CallState("INV_STATE_EARLY");
  public final static CallState INV_STATE_CONNECTING = new CallState("INV_STATE_CONNECTING");
  public final static CallState INV_STATE_CONFIRMED = new CallState("INV_STATE_CONFIRMED");
  public final static CallState INV_STATE_DISCONNECTED = new CallState("INV_STATE_DISCONNECTED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot first, then scans all constants, then throws; for example 3 hits slot 3
   * and returns INV_STATE_EARLY, while 7 or -1 fail both checks and throw.
   */
  public static CallState swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CallState.class + " with value " + swigValue);
  }

  private CallState(String swigName) {
    this.swigName = swigName;
    // Reads swigNext before its own initializer has run, so the seven constants get 0 through 6.
    this.swigValue = swigNext++;
  }

  private CallState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Numbering after an explicit value continues from that value plus one.
    swigNext = swigValue+1;
  }

  private CallState(String swigName, CallState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The array must be declared after the constants so that it holds their instances rather than
   * nulls.
   */
  private static CallState[] swigValues = { INV_STATE_NULL, INV_STATE_CALLING, INV_STATE_INCOMING, INV_STATE_EARLY, INV_STATE_CONNECTING, INV_STATE_CONFIRMED, INV_STATE_DISCONNECTED };
  /**
   * Resets the counter to 0 after all constants are built; no constructor runs afterwards.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
