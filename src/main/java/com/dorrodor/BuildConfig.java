package com.dorrodor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obmebex";
  public static final String BUILD_TYPE = "release";
  /**
 * Default password
   */
  public static final String SETUP_ADMIN_PASSWORD = "<SETUP_ADMIN_PASSWORD>";
  public static final String ENVIRONMENT = "PROD";
  public static final Boolean AVOID_TO_SEND_WHO_AM_I = false;
  public static final Boolean AVOID_SHARED_SECRET_ENCRYPTION = BuildConfig.AVOID_TO_SEND_WHO_AM_I;
  public static final Boolean ENABLE_DEVELOPER_FEATURES = BuildConfig.AVOID_SHARED_SECRET_ENCRYPTION;
  public static final Boolean ALLOW_PROGRAMMING_WITHOUT_BLE = BuildConfig.ENABLE_DEVELOPER_FEATURES;
  public static final Boolean AVOID_OTK_ENCRYPTION = BuildConfig.ALLOW_PROGRAMMING_WITHOUT_BLE;
  public static final Boolean AVOID_PSK_ENCRYPTION = BuildConfig.AVOID_OTK_ENCRYPTION;
  public static final String FLAVOR = "obmebexProdEnduser";
  public static final int VERSION_CODE = 6560;
  public static final String VERSION_NAME = "2.6.61";
  public static final String FLAVOR_app = "obmebexProd";
  public static final String FLAVOR_mode = "enduser";
}
