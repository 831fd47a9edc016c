package com.bytedance.live.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated public static final String APPLICATION_ID = "com.bytedance.live.common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "external";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String LIBRARY_PACKAGE_NAME = "com.bytedance.live.common";
}
