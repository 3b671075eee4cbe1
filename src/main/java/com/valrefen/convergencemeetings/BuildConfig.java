package com.valrefen.convergencemeetings;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valrefen.gmmeet";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 1230;
  public static final String VERSION_NAME = "6.36.0";
  public static final String NEW_RELIC_KEY = "YOUR_NEW_RELIC_KEY";
  public static final String CONFIG_TYPE = "prod";
}
