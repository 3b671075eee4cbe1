/*
 * Represents the three SRTP options as int-backed constants and maps ints coming from native code
 * back to them.
 */
package PGi.Softphone.SWIG;

public final class SRTPOption {
  /**
   * These get 0, 1 and 2 because their constructors run before swigNext's own initializer below,
   * while it still holds its default 0.
   */
  public final static SRTPOption SRTP_OFF = new SRTPOption("SRTP_OFF");
  public final static SRTPOption SRTP_OPTIONAL = new SRTPOption("SRTP_OPTIONAL");
  public final static SRTPOption SRTP_MANDATORY = new SRTPOption("SRTP_MANDATORY");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The value is tried as an array index first, then by scan; for example 1 hits SRTP_OPTIONAL
   * directly, while 7 fails both and throws.
   */
  public static SRTPOption swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SRTPOption.class + " with value " + swigValue);
  }

  private SRTPOption(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Fixes an explicit value and makes the next implicit constant continue after it, for example 5
   * then 6.
   */
  private SRTPOption(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SRTPOption(String swigName, SRTPOption swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static SRTPOption[] swigValues = { SRTP_OFF, SRTP_OPTIONAL, SRTP_MANDATORY };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
