/*
 * Identifies the feature module that raised an event and defines the integer event codes sent with
 * it to FeatureMediator. Codes repeat across features: 4 is both SETTINGS_RESTART_APP and
 * CASHBACK_NAVIGATE_TO_AUTH_FOR_RESULT, and 18 is both CASHBACK_NAVIGATE_TO_SELECTION and
 * CHECKOUT_NAVIGATE_TO_AUTH_WITH_RESULT.
 */
package com.welvitix.core.mediator

enum class Feature {
    SETTINGS_FEATURE,
    CASHBACK_FEATURE,
    AUTHORIZATION,
    CHECKOUT,
}

const val SETTINGS_NAVIGATE_TO_CITIES_SELECTION = 0
const val SETTINGS_NAVIGATE_TO_AUTH = 2
const val SETTINGS_NAVIGATE_TO_FEEDBACK = 3
const val SETTINGS_RESTART_APP = 4

const val CASHBACK_NAVIGATE_TO_AUTH_FOR_RESULT = 4
const val CASHBACK_NAVIGATE_TO_URL = 5
const val CASHBACK_NAVIGATE_TO_HELP_FROM_RECEIPT_DETAILS = 6
const val CASHBACK_NAVIGATE_TO_HELP_FROM_RECEIPTS_ON_CHECK = 7
const val CASHBACK_NAVIGATE_TO_AUTH = 8
const val CASHBACK_NAVIGATE_TO_CASHBACK_TAB = 9
const val CASHBACK_SEND_ANALYTICS_EVENT = 10
const val CASHBACK_NAVIGATE_TO_BANNER = 14
const val CASHBACK_NAVIGATE_TO_SELECTION = 18
const val CASHBACK_NAVIGATE_TO_DEAL_DETAILS = 21
const val CASHBACK_NAVIGATE_TO_AUTH_BY_FRAGMENT = 87

/**
 * Codes that repeat across features mean a handler must check the Feature value together with the
 * event code; for example, 16 is both AUTHORIZATION_CHECKOUT_EVENT and CHECKOUT_NAVIGATE_TO_AUTH.
 */
const val AUTHORIZATION_EVENT = 13
const val AUTHORIZATION_CHECKOUT_EVENT = 16

const val CHECKOUT_NAVIGATE_TO_PROFILE = 15
const val CHECKOUT_NAVIGATE_TO_AUTH = 16
const val CHECKOUT_SET_NEW_USER_AGENT = 17
const val CHECKOUT_NAVIGATE_TO_AUTH_WITH_RESULT = 18
const val CHECKOUT_NAVIGATE_TO_FEEDBACK = 19
const val CHECKOUT_NAVIGATE_TO_COUPON_DETAILS = 20
