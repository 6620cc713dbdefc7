package com.fd.spice.android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.fd.spice.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 303025;
  public static final String VERSION_NAME = "3.3.2";
}
