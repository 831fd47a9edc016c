package com.bytedance.live.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.bytedance.live.sdk";
  @Deprecated
  public static final String APPLICATION_ID = "com.bytedance.live.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "external";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.13.0";
}
