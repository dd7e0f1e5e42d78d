package com.welvitix.service.analytics.firebase

import androidx.annotation.VisibleForTesting

/**
 * Name of the preferences file. Values already stored on devices live under this name.
 */
private const val PREFS_NAME = "fb_analytics_prefs"

/**
 * The strings below are event and parameter names sent as written. Changing one splits reports
 * between the old and new name.
 */
private const val ORIGINAL_PRICE : String = "original_price"
private const val RUB : String = "RUB"
private const val REVIEW_COUNT : String = "review_count"
private const val REVIEW_ID : String = "review_id"
private const val COUPON : String = "coupon"
private const val DISCOUNT : String = "discount"

/**
 * This literal is the key that gets sent. Changing its spelling starts a separate property.
 */
private const val PLATFORM_CITY : String = "plarformCity"

private const val PHOTOS_COUNT : String = "banner_item_count"

private const val LIGHT_ON : String = "light_on"
private const val LIGHT_OFF : String = "light_off"
private const val ID : String = "id"

private const val HAS_DESCRIPTION : String = "is_describe_box"
private const val HAS_CONDITIONS : String = "is_conditions_box"
private const val SHOW_CONTENT : String = "show_content"

private const val PAYMENT_TYPE_KEY : String = "payment_type"
private const val GOOGLE_PAY : String = "Google Pay"
private const val SCAN_QR : String = "scan_qr"
private const val SBP : String = "SBP"
private const val SHOW_PROMOTIONS : String = "show_promotions"
/**
 * Visible to tests so they can assert the parameter name.
 */
@VisibleForTesting internal const val QUANTITY : String = "quantity"
private const val PROMOTIONS : String = "promotions"
/**
 * Internal so other code in the module can match these event names.
 */
internal const val CHECKOUT_STEP : String = "checkout_step"
internal const val CHECKOUT_OPTION : String = "checkout_option"
internal const val CHECKOUT_PROGRESS : String = "checkout_progress"
internal const val ECOMMERCE_PURCHASE : String = "ecommerce_purchase"
private const val TRANSACTION_ID : String = "transaction_id"
internal const val SET_CHECKOUT_OPTION : String = "set_checkout_option"

private const val GO_TO_STORE : String = "go_to_store"
private const val LOGOUT : String = "logout"

/**
 * Category labels sent in Russian, as they are written.
 */
private const val SERVICES : String = "Услуги"
private const val HOTELS_AND_TOURS : String = "Отели и туры"
private const val FINAL_CATEGORY : String = "final_category"
private const val SECONDARY_CATEGORY : String = "secondary_category"
private const val SCREEN_NAME : String = "screen_name"
private const val SHOW_TIME : String = "show_time"
private const val LINK : String = "link"
private const val OPTIONS_NUMBER : String = "options_number"
private const val PRICE_LIST : String = "price_list"

private const val PHOTO_ID: String = "photo_id"
private const val SCROLL_TOP = "scroll_top"
private const val SET_USER_ID = "setUserId"
private const val SET_USER_PROPERTY = "setUserProperty"
private const val PURCHASE_PREFS_NAME = "purchase_prefs"
private const val SITE_COUNT = "map_count"
