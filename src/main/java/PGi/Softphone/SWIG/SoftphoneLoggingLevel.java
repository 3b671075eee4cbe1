/*
 * Fixed set of two logging levels, each mapped to an integer for native calls: swigValue gives the
 * number, swigToEnum maps a number back, and toString gives the constant's name.
 */
package PGi.Softphone.SWIG;

public final class SoftphoneLoggingLevel {
  public final static SoftphoneLoggingLevel LOG_LEVEL_STANDARD = new SoftphoneLoggingLevel("LOG_LEVEL_STANDARD");
  public final static SoftphoneLoggingLevel LOG_LEVEL_VERBOSE = new SoftphoneLoggingLevel("LOG_LEVEL_VERBOSE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static SoftphoneLoggingLevel swigToEnum(int swigValue) {
    // Fast path when values equal array positions, as here: 1 returns LOG_LEVEL_VERBOSE directly;
    // any other number outside 0 and 1 falls to the scan and then throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SoftphoneLoggingLevel.class + " with value " + swigValue);
  }

  private SoftphoneLoggingLevel(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SoftphoneLoggingLevel(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SoftphoneLoggingLevel(String swigName, SoftphoneLoggingLevel swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static SoftphoneLoggingLevel[] swigValues = { LOG_LEVEL_STANDARD, LOG_LEVEL_VERBOSE };
  /**
   * The constants are built before this initializer runs, so they count up from the default 0
   * (STANDARD 0, VERBOSE 1), and this line then resets the counter.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
