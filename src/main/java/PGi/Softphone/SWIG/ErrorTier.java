/*
 * A two-member enum whose integer values come from a static counter that each constructor reads
 * and then moves forward. swigValue exposes a member's number, and swigToEnum turns a number back
 * into its member.
 */
package PGi.Softphone.SWIG;

public final class ErrorTier {
  public final static ErrorTier API = new ErrorTier("API");
  public final static ErrorTier INTERNAL = new ErrorTier("INTERNAL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ErrorTier swigToEnum(int swigValue) {
    // This fast path works when a value equals its array index: 1 returns INTERNAL straight away.
    // Other values fall through to the linear scan, and an unknown value such as 5 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ErrorTier.class + " with value " + swigValue);
  }

  private ErrorTier(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ErrorTier(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ErrorTier(String swigName, ErrorTier swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ErrorTier[] swigValues = { API, INTERNAL };
  /**
   * Static initializers run in textual order, so API and INTERNAL have already taken 0 and 1 from
   * the counter by this point. This assignment only resets the counter afterwards.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
