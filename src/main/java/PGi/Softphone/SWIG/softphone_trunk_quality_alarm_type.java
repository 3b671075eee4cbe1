/*
 * Fixed set of five trunk quality alarm kinds (noise, echo, microphone clipping, network up,
 * network down), each tied to an integer passed to native code. swigValue and swigToEnum convert
 * between constant and integer, and toString returns the name.
 */
package PGi.Softphone.SWIG;

public final class softphone_trunk_quality_alarm_type {
  public final static softphone_trunk_quality_alarm_type TRUNK_QUALITY_ALARM_TYPE_NOISE_LEVEL = new softphone_trunk_quality_alarm_type("TRUNK_QUALITY_ALARM_TYPE_NOISE_LEVEL");
  public final static softphone_trunk_quality_alarm_type TRUNK_QUALITY_ALARM_TYPE_ECHO_LEVEL = new softphone_trunk_quality_alarm_type("TRUNK_QUALITY_ALARM_TYPE_ECHO_LEVEL");
  public final static softphone_trunk_quality_alarm_type TRUNK_QUALITY_ALARM_TYPE_MIC_CLIPPING = new softphone_trunk_quality_alarm_type("TRUNK_QUALITY_ALARM_TYPE_MIC_CLIPPING");
  public final static softphone_trunk_quality_alarm_type TRUNK_QUALITY_ALARM_TYPE_NETWORK_UP = new softphone_trunk_quality_alarm_type("TRUNK_QUALITY_ALARM_TYPE_NETWORK_UP");
  public final static softphone_trunk_quality_alarm_type TRUNK_QUALITY_ALARM_TYPE_NETWORK_DOWN = new softphone_trunk_quality_alarm_type("TRUNK_QUALITY_ALARM_TYPE_NETWORK_DOWN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Lookup first tries the number as an array index, checking that the stored value matches, then
   * scans every constant, then throws IllegalArgumentException. For example 4 returns NETWORK_DOWN
   * on the fast path, while 5 fails both steps and throws.
   */
  public static softphone_trunk_quality_alarm_type swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + softphone_trunk_quality_alarm_type.class + " with value " + swigValue);
  }

  private softphone_trunk_quality_alarm_type(String swigName) {
    this.swigName = swigName;
    // Values follow declaration order from 0, so NOISE_LEVEL is 0 and NETWORK_DOWN is 4.
    this.swigValue = swigNext++;
  }

  private softphone_trunk_quality_alarm_type(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private softphone_trunk_quality_alarm_type(String swigName, softphone_trunk_quality_alarm_type swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    // Gives this constant the same number as an existing one, making it an alias, and numbering
    // continues after it.
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants, so it holds the already built instances in value order, which
   * the index lookup in swigToEnum relies on.
   */
  private static softphone_trunk_quality_alarm_type[] swigValues = { TRUNK_QUALITY_ALARM_TYPE_NOISE_LEVEL, TRUNK_QUALITY_ALARM_TYPE_ECHO_LEVEL, TRUNK_QUALITY_ALARM_TYPE_MIC_CLIPPING, TRUNK_QUALITY_ALARM_TYPE_NETWORK_UP, TRUNK_QUALITY_ALARM_TYPE_NETWORK_DOWN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
