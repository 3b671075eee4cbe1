/*
 * Empty class with only a no-argument constructor and no state.
 */
package com.valrefen.convergencemeetings;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
