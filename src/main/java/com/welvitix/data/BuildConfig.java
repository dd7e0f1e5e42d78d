package com.welvitix.data;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.welvitix.data";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final boolean DEVELOP = false;
  public static final String STORAGE_BASE_URL = "https://st.shop.example";
  public static final String STATISTIC_BASE_URL = "https://ucc-push-events-service.shop.example";
}
