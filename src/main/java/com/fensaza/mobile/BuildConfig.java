package com.fensaza.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fensaza.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "2.4.0";
  public static final String DACDN_URL = "dacdn.visualwebsiteoptimizer.com";
  public static final String SCHEME = "https";
  public static final String SOCKET_URL = "https://mobilepreview.fensaza.com:443/";
}
