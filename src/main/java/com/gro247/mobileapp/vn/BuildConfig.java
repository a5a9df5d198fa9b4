/**
 * The build constants of the viup (Vietnam) flavour, prod build type. An Android Gradle build would
 * generate this class; the Maven build keeps it in source.
 */
package com.gro247.mobileapp.vn;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gro247.mobileapp.vn";
  public static final String BUILD_TYPE = "prod";
  public static final String FLAVOR = "viup";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from product flavor: viup
  public static final String MARKET = "vi";
  public static final String INDIA_ID = "IN";
  public static final boolean HAS_DATA_POST_CODE = false;
  public static final long TOAST_TIME_IN_MILLISECONDS = 2000L;
  public static final String PASSWORDREGEX = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,}$";
  public static final String DIGITREGEX = ".*[0-9].*";
  public static final String LOWERREGEX = ".*[a-z].*";
  public static final String UPPERREGEX = ".*[A-Z].*";
  public static final String CHARACTERREGEX = ".{8,}";
}
