package com.welvitix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welvitix";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 2026020600;
  public static final String VERSION_NAME = "7.7.6";
  public static final boolean DEVELOP = false;
  public static final String APPS_FLYER_SENDER_ID = "YOUR_APPS_FLYER_SENDER_ID";
  public static final String APPS_FLYER_KEY = "YOUR_APPS_FLYER_KEY";
  public static final String CHAT_KEY = "YOUR_CHAT_KEY";
  public static final String FACEBOOK_API_KEY = "YOUR_FACEBOOK_API_KEY";
  public static final String APP_KEY = "YOUR_APP_KEY";
  public static final String YANDEX_API_PRODUCTION_KEY = "00000000-0000-4000-8000-000000000000";
  public static final String YANDEX_API_DEVELOP_KEY = "YOUR_YANDEX_API_DEVELOP_KEY";
  public static final String YANDEX_API_PRODUCTION_KEY_HUAWEI = "YOUR_YANDEX_API_PRODUCTION_KEY_HUAWEI";
  public static final String VWO_API_KEY = "YOUR_VWO_API_KEY";
  public static final String SURVEY_MONKEY_CATEGORY_HASH = "YOUR_SURVEY_MONKEY_CATEGORY_HASH";
  public static final String SURVEY_MONKEY_SEARCH_HASH = "YOUR_SURVEY_MONKEY_SEARCH_HASH";
  public static final String SURVEY_MONKEY_MAP_HASH = "YOUR_SURVEY_MONKEY_MAP_HASH";
  public static final String SURVEY_MONKEY_AUTH_USER_HASH = "YOUR_SURVEY_MONKEY_AUTH_USER_HASH";
  public static final String SURVEY_MONKEY_TEST_HASH = "YOUR_SURVEY_MONKEY_TEST_HASH";
}
