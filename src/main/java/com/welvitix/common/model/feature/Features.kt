/*
 * Enumerates feature flags, each carrying the exact string key stored in systemName. The keys mix
 * snake_case and camelCase, and some carry an android_ prefix, so the string, not the constant
 * name, is the identifier. The extension toFeature turns an enum constant into the Feature data
 * class.
 */
package com.welvitix.common.model.feature

enum class Features(val systemName: String) {
    ELASTIC_CATALOG("elastic_catalog"),
    PURCHASE_RETURN("purchse_return"),
    CHECK_IS_CAN_ADD_REVIEW("check_is_can_add_review"),
    SHOW_MARKS("show_marks"),
    HOTEL_DETAILS("hotel_details"),
    NEW_HOTELS_CATALOG("new_hotels_catalog"),
    NEW_HOTELS_MAP("new_hotels_map"),
    CHECKOUT_SUCCESS_BANNER("promotionThankYouPage"),
    FREE_COUPON("free_coupon"),
    SUGGESTS("suggests"),
    SUGGESTS_WITH_CATEGORY_ID("suggests_with_category_id"),
    PARTNER_LEGAL_INFO("partner_legal_info"),
    FILTERS("filters"),
    SEND_LOCATION_ON_START("send_location_on_start"),
    SHOULD_SEND_ROUNDED_GEOLOCATION("shouldSendRoundedGeoposition"),
    UPDATE_PURCHASE("update_purchase"),
    SHOW_MAX_DISTANCE_ON_MAP("showMaxDistanceOnMap"),
    NEGATIVE_REVIEWS("negative_reviews"),
    SHOW_CATEGORIES_IN_SUGGESTS("showCategoriesInSuggests"),
    IN_APP_UPDATE("in_app_update"),
    TOP_CATEGORY_VARIANTS_B("android_top_category_variants_b"),
    TOP_CATEGORY_VARIANTS_C("android_top_category_variants_c"),
    TOP_CATEGORY_VARIANTS_D("android_top_category_variants_d"),
    ALTERNATIVE_SEARCH("android_sphinx_search"),
    INVITATION_PROMO_CODE("android_invite_promo"),
    ADVENT_CALENDAR("android_advent_calendar"),
    HELP_PHONE_800("android_help_phone_800"),
    CHAT_TIME("online_chat_")
}

/**
 * Copies only systemName and always sets description to an empty string, so a Feature built here
 * never carries description text.
 */
fun Features.toFeature() = Feature(systemName = this.systemName, description = "")
