/*
 * Holds the string names used as @Named qualifiers, so that a provider and a getter carrying the
 * same constant resolve to one binding.
 */
package com.welvitix.core.di

object DICoreKeys {

    const val APP_KEY_NAME = "app_key"
    const val SENDER_ID_NAME = "sender_id"
    const val YANDEX_API_KEY_NAME = "yandex_api_key"
    const val CHAT_KEY_NAME = "chat_key"
    const val YANDEX_API_TEST_KEY_NAME = "yandex_api_test_key"
    const val APPS_FLYER_KEY_NAME = "apps_flyer_key"
    const val GLOBAL_TRACKER_ID = "global_tracker_id"
    const val FACEBOOK_APP_ID = "fb_app_id"
    const val VWO_KEY = "vwo_key"
    const val BUILD_VERSION_NAME = "build_version_name"
    /**
     * The constant's name and its string differ; qualifiers match only on the string.
     */
    const val BUILD_VERSION_CODE = "version_code"
    const val IS_DEVELOP = "is_develop"
    const val IS_DEBUG = "is_debug"
}
