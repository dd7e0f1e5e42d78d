/*
 * Holds the string names and screen identifiers that the analytics helpers put into
 * AnalyticsEvent, either as the event name or as the value of a "name" or "screen" parameter.
 * Several constants share one string, so the receiving side cannot tell them apart:
 * TAP_TO_SEARCH_EVENT, SEARCH_DID_TAP_EVENT and TOUR_AND_HOTEL_SEARCH_TAP_EVENT all send
 * "search_did_tap". Some callers pass these strings as literals instead of using the constants, so
 * editing a value here changes only the calls that reference the constant.
 */
package com.welvitix.core.analytics.events

/**
 * Same string as TOUR_AND_HOTEL_DEALS_ALL_TAP_EVENT, so show-all taps from every screen arrive
 * under one event name.
 */
const val TAP_TO_SHOW_ALL_EVENT = "deals_all_did_tap"

/**
 * Paired with SHOW_SCREEN_EVENT. The show and hide helpers send the same screen identifier in the
 * "name" parameter, so a screen's show and hide events can be matched by that value.
 */
const val HIDE_SCREEN_EVENT = "hide_screen"

const val SPLASH_SCREEN_LOADED_EVENT_NAME = "launch_screen"

const val SHOW_SCREEN_EVENT = "show_screen"

const val TAP_TO_SEARCH_EVENT = "search_did_tap"

/**
 * MAP_BUTTON_DID_TAP_EVENT, TAP_TO_MAP_EVENT and TOUR_AND_HOTEL_MAP_TAP_EVENT hold the same
 * string. Only the "screen" parameter separates main-screen taps from tours or hotels taps.
 */
const val MAP_BUTTON_DID_TAP_EVENT = "map_button_did_tap"

const val QR_BUTTON_DID_TAP_EVENT = "qr_button_did_tap"

/**
 * DEAL_LIKE_DID_TAP_EVENT, DEAL_LIKE_EVENT and TAP_TO_LIKE_EVENT are equal. The tours and hotels
 * like helper references this one by name.
 */
const val DEAL_LIKE_DID_TAP_EVENT = "deal_like_did_tap"

const val SEARCH_DID_TAP_EVENT = "search_did_tap"

const val SEARCH_DID_SEARCH_EVENT = "search_did_search"

const val DEAL_LIKE_EVENT = "deal_like_did_tap"

const val TAP_TO_SORT = "sorting_did_tap"

const val TAP_TO_MAP_EVENT = "map_button_did_tap"

const val TAP_TO_QR_EVENT = "qr_button_did_tap"

const val TAP_TO_LIKE_EVENT = "deal_like_did_tap"

const val TAP_TO_BANNER_EVENT = "banner_did_tap"

const val TAP_TO_BANNER_WITH_SALES_EVENT = "map_banner_did_tap"

/**
 * Equal to TOUR_AND_HOTEL_CATEGORY_TAP_EVENT, so category choices from different screens share one
 * event.
 */
const val TAP_TO_SUB_CATEGORY = "deal_category_did_choose"

   const val TAP_TO_SELECT_CATEGORY_EVENT =  "catalog_button_did_tap"


 const val TAP_TO_COPY_ADVENT_PROMO_CODE = "copy_did_tap"
 const val TAP_TO_OPEN_ADVENT_CARD ="card_did_open"

const val TAP_TO_ADVENT_ON_BOARDING = "tutorial_did_tap"

const val ADVENT_CALENDAR = "advent_calendar"

const val PROFILE_SCREEN = "profile_screen"

const val PROFILE_CITY_TAP_EVENT = "profile_city_did_tap"

const val PROFILE_FAVORITE_TAP_EVENT = "profile_favorites_did_tap"

const val PROFILE_SETTING_TAP_EVENT = "profile_settings_did_tap"

const val CHECKOUT_LOGIN_BUTTON_DID_TAP_EVENT = "checkout_login_button_did_tap"

const val DEAL_DETAIL_SCREEN = "deal_details_screen"

const val DEAL_DETAIL_BUY_BTN_TAP_EVENT = "deal_button_buy_did_tap"

const val DEAL_DETAIL_OPEN_SITE_EVENT = "deal_company_site_did_tap"

const val DEAL_DETAIL_OPEN_MAP_EVENT = "deal_map_route_did_tap"

const val DEAL_DETAIL_SHOW_ALL_REVIEW_TAP_EVENT = "deal_reviews_did_tap"

const val CHECKOUT_SCAN_CARD_DID_TAP_EVENT = "checkout_scan_card_did_tap"

const val CHECKOUT_SBP_DID_TAP_EVENT = "checkout_sbp_did_tap_event"

const val CHECKOUT_EPAY_DID_TAP_EVENT = "checkout_epay_did_tap"

const val CHECKOUT_MY_COUPONS_DID_TAP_EVENT = "checkout_my_coupons_did_tap"

const val CHECKOUT_PAY_BALANCE_DID_TAP_EVENT = "checkout_pay_balance_did_tap"

const val CHECKOUT_PROMOCODE_DID_TAP_EVENT = "chekout_promocode_did_tap"

const val CHECKOUT_GIFT_DID_TAP_EVENT = "checkout_gift_did_tap"

const val CHECKOUT_BUY_DID_TAP_EVENT = "checkout_buy_did_tap"

const val CHECKOUT_SUCCESS_RATER_EVENT = "checkout_success_rater"

const val DEAL_DETAIL_DESCRIPTION_TAP_EVENT = "deal_descriptions_did_tap"

const val DEAL_DETAIL_SHARE_EVENT = "deal_share_did_tap"

const val DEAL_DETAIL_CONDITIONS_TAP_EVENT = "deal_conditions_did_tap"

const val CHECKOUT_PAY_DID_TAP_EVENT = "checkout_pay_did_tap"

const val CHECKOUT_PAY_METHOD_DID_CHANGE_EVENT = "checkout_pay_method_did_change"

const val AVATAR_CHANGE_EVENT = "avatar_did_change"


/**
 * Shared by all main-screen block helpers. The "action" parameter records which interaction
 * happened, such as banner_did_tap or deal_did_tap.
 */
const val MAIN_PAGE_BLOCK_DID_ACTION_EVENT = "main_page_block_did_action"

/**
 * tourAndHotelSubcategoryTap picks between this constant and the next one from the category's root
 * id.
 */
const val TOUR_SUBCATEGORY_TAP_EVENT = "tours_category_carousel_did_tap"
const val HOTEL_SUBCATEGORY_TAP_EVENT = "hotels_category_carousel_did_tap"
/**
 * TOUR_SCREEN, HOTEL_SCREEN and TOUR_AND_HOTEL_SCREEN are not event names. selectScreen returns
 * one of them as the value of the "name" or "screen" parameter.
 */
const val TOUR_SCREEN = "tours_screen"
const val HOTEL_SCREEN = "hotels_screen"

const val COUPON_SBP_TAP_EVENT = "coupons_sbp_did_tap"
const val COUPON_EPAY_TAP_EVENT = "coupons_epay_did_tap"
const val COUPON_BUY_TAP_EVENT = "coupons_buy_did_tap"

const val COUPON_TYPE_CHANGE_EVENT = "coupon_type_did_change"

const val PRICE_LIST_BY_DID_TAP_EVENT ="price_list_by_did_tap"

const val PURCHASE_CANCEL_EVENT = "purchase_did_cancel"

const val TOUR_AND_HOTEL_SCREEN = "tours_root_screen"

const val TOUR_AND_HOTEL_SEARCH_TAP_EVENT = "search_did_tap"

const val TOUR_AND_HOTEL_QR_TAP_EVENT = "qr_button_did_tap"

const val TOUR_AND_HOTEL_MAP_TAP_EVENT = "map_button_did_tap"

const val TOUR_AND_HOTEL_BANNER_TAP_EVENT = "banner_did_tap"

const val TOUR_AND_HOTEL_CATEGORY_TAP_EVENT = "deal_category_did_choose"

const val TOUR_AND_HOTEL_DEALS_ALL_TAP_EVENT = "deals_all_did_tap"

/**
 * tourAndHotelOnPopularTap sends this same string as a literal, so changing the value here does
 * not change that event.
 */
const val TOUR_AND_HOTEL_ON_POPULAR_TAP_EVENT = "deals_directions_did_tap"

const val TOUR_AND_HOTEL_SORT_TAP_EVENT = "sorting_did_tap"

const val TOUR_AND_HOTEL_CATEGORY_BTN_TAP_EVENT = "catalog_button_did_tap"

// Кешбек
const val MY_CASHBACK_TAP_EVENT = "cashback_my_did_tap"
const val CASHBACK_SUBCATEGORY_TAP_EVENT = "cashback_category_carousel_did_tap"
const val CASHBACK_ALL_TAP_EVENT = "cashback_all_did_tap"
const val CASHBACK_ORANGE_BTN_TAP_EVENT = "cashback_orange_button_did_tap"
const val CASHBACK_CATEGORY_CHANGE_EVENT = "cashback_category_did_change"
const val CASHBACK_SEARCH_TAP_EVENT = "cashback_search_did_tap"

const val CASHBACK_MAIN_SCREEN = "cashback_main_screen"

const val SUGGEST_DID_CHOOSE_EVENT = "suggest_did_choose"
const val SEARCH_CATEGORY_DID_CHOOSE_EVENT = "search_category_did_choose"
