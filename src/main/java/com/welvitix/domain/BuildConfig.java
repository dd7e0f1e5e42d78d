package com.welvitix.domain;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.welvitix.domain";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final String STORAGE_BASE_URL = "https://st.deals.example";
  public static final boolean DEVELOP = false;
  public static final String STATISTIC_BASE_URL = "https://ucc-push-events-service.deals.example";
}
