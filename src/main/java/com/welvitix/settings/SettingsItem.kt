/*
 * Lists the settings rows that report taps through the controller's callback.
 */
package com.welvitix.settings

enum class SettingsItem {
    PHONE,
    CITIES,
    FEEDBACK,
    LOGIN,
    SERVER,
    AB_TESTING,
    FEATURE_TOGGLE,
    LOGOUT,
    BIRTHDAY,
    GENDER,
    OFFER
}
