/*
 * Shared string keys and values for the analytics events built in this package. Screen names serve
 * as the NAME value on show and hide events and as the SCREEN value on tap events. The event names
 * and parameter keys here are what the tracking backend receives.
 */
package com.welvitix.core.analytics.events

/**
 * Screen identifiers, sent as values rather than keys.
 */
const val DO_YOU_LIKE_BUGLION = "do_you_like_welvitix"
const val RATE_US = "rate_us"
const val TELL_WHATS_WRONG = "tell_whats_wrong"
const val MAIN_SCREEN = "main_screen"
const val SERVICES_SCREEN = "services_screen"
const val PRICE_LIST_SCREEN = "price_list_screen"
const val SERVICE_ROOT_SCREEN = "services_root_screen"
const val CHECKOUT_QUANTITY_SCREEN = "checkout_quantity_screen"
const val CHECKOUT_MAIN_SCREEN = "checkout_main_screen"
const val CHECKOUT_TRANK_YOU_SCREEN = "checkout_thankyou_screen"
const val SEARCH_SCREEN = "search_screen"

/**
 * Parameter keys used in event maps.
 */
const val NAME = "name"
const val SCREEN = "screen"
const val QUERY = "query"
const val TYPE = "type"
const val VALUE = "value"
const val QUANTITY = "quantity"
const val ACTION = "action"


/**
 * Event names passed as the first argument to AnalyticsEvent.
 */
const val DEAL_DID_TAP = "deal_did_tap"
const val SHOW_ALL_DID_TAP = "show_all_did_tap"
const val CATEGORY_DID_TAP = "category_did_tap"
const val BANNER_DID_TAP = "banner_did_tap"
const val PROMOCODE_DID_ENTER = "promocode_did_enter"

/**
 * Camel case, unlike the other keys, so reports must match this exact spelling.
 */
const val IS_LIKE = "isLike"
const val DEAL_ID = "deal_id"
const val PRICE_ID = "price_id"
const val BLOCK_NAME = "block_name"
const val BANNER_ID = "banner_id"
const val CATEGORY_ID = "category_id"

const val ACTUAL_PRICE = "actual_price"
const val VENDOR = "vendor"
const val ORDER_ID = "order_id"
const val DEAL_NAME = "deal_name"
const val EPAY_STATUS = "epay_status"

const val RESULT_COUNT = "result_count"
const val CATEGORIES = "categories"
