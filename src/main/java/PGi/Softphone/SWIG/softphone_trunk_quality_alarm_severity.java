/*
 * Fixed set of four trunk quality alarm severities, each carrying an integer used when it crosses
 * into native code. swigValue returns that integer, swigToEnum maps an integer back to its
 * constant, and toString returns the constant name.
 */
package PGi.Softphone.SWIG;

public final class softphone_trunk_quality_alarm_severity {
  public final static softphone_trunk_quality_alarm_severity TRUNK_QUALITY_ALARM_SEVERITY_GREEN = new softphone_trunk_quality_alarm_severity("TRUNK_QUALITY_ALARM_SEVERITY_GREEN");
  public final static softphone_trunk_quality_alarm_severity TRUNK_QUALITY_ALARM_SEVERITY_AMBER = new softphone_trunk_quality_alarm_severity("TRUNK_QUALITY_ALARM_SEVERITY_AMBER");
  public final static softphone_trunk_quality_alarm_severity TRUNK_QUALITY_ALARM_SEVERITY_RED = new softphone_trunk_quality_alarm_severity("TRUNK_QUALITY_ALARM_SEVERITY_RED");
  public final static softphone_trunk_quality_alarm_severity TRUNK_QUALITY_ALARM_SEVERITY_UNKNOWN = new softphone_trunk_quality_alarm_severity("TRUNK_QUALITY_ALARM_SEVERITY_UNKNOWN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Throws IllegalArgumentException for any number with no matching constant, such as -1 or 4.
   */
  public static softphone_trunk_quality_alarm_severity swigToEnum(int swigValue) {
    // Values match array positions, so 2 is found here as TRUNK_QUALITY_ALARM_SEVERITY_RED without
    // the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + softphone_trunk_quality_alarm_severity.class + " with value " + swigValue);
  }

  private softphone_trunk_quality_alarm_severity(String swigName) {
    this.swigName = swigName;
    // Takes the shared counter and advances it, so declaration order sets the values: GREEN 0,
    // AMBER 1, RED 2, UNKNOWN 3.
    this.swigValue = swigNext++;
  }

  private softphone_trunk_quality_alarm_severity(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Sets an explicit value and continues numbering after it; for example 10 would make the next
    // counted constant 11.
    swigNext = swigValue+1;
  }

  private softphone_trunk_quality_alarm_severity(String swigName, softphone_trunk_quality_alarm_severity swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static softphone_trunk_quality_alarm_severity[] swigValues = { TRUNK_QUALITY_ALARM_SEVERITY_GREEN, TRUNK_QUALITY_ALARM_SEVERITY_AMBER, TRUNK_QUALITY_ALARM_SEVERITY_RED, TRUNK_QUALITY_ALARM_SEVERITY_UNKNOWN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
