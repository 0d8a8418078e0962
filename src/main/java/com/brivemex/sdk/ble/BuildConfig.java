package com.brivemex.sdk.ble;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.brivemex.sdk.ble";
  public static final String BUILD_TYPE = "release";
  public static final Boolean isExternal = false;
  public static final String baseUrl = "";
  public static final String FLAVOR_module = "sc";
  public static final String FLAVOR_target = "internal";
  public static final String FLAVOR = "scInternal";
  public static final String VERSION_NAME = "2.10.3";
}
