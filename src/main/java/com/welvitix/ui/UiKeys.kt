/*
 * Shared string keys kept in one object, so the code that stores a value and the code that reads
 * it use the same literal.
 */
package com.welvitix.ui

object UiKeys {
    /**
     * All values in this object are distinct, so any mix of them can share one key-value
     * container. Reusing an existing string for a new key would overwrite the other entry.
     */
    const val CATEGORY_KEY = "category"
    const val PUSH_FILTER_DATA_KEY = "push_filter_data"
    /**
     * FILTER_KEY and TITLE_KEY use the same strings as PushData.FILTER_KEY and PushData.TITLE_KEY,
     * so entries under either pair collide if they are put in one container.
     */
    const val FILTER_KEY = "filter"
    const val QUERY_KEY = "query"
    const val SCREEN_KEY = "screen"
    const val DEEP_LINK_KEY = "deep_link"
    const val MAX_DISTANCE_KEY = "max_distance"
    const val CATEGORY_ID_KEY = "category_id"
    const val CATEGORY_PATH_KEY = "category_path"
    const val CATEGORY_SLUG_KEY = "category_slug"
    /**
     * These deal keys, and DEAL_OFFER_SLUG_KEY further down, use camelCase values unlike the rest.
     * Any stored or received entry must match the string, not the constant name.
     */
    const val DEAL_OFFER_KEY = "dealOffer"
    const val DEAL_OFFER_ID_KEY = "dealId"
    const val TAG_KEY = "tag"
    const val SELECTED_FILTERS_KEY = "selected_filters"
    /**
     * The stored value is "data", which is not derived from the constant's name.
     */
    const val VIEW_MODEL_KEY = "data"
    const val PERMISSION_ID_KEY = "permission_id"
    const val MY_PURCHASE_KEY = "my_purchase"
    const val MODEL_KEY = "model"
    const val FROM_CHECKOUT_KEY = "from_checkout"
    const val SEARCH_QUERY_KEY = "search_query"
    const val ROUTE_KEY = "route"
    const val CASHBACK_SCREEN_KEY = "cashback_screen"
    const val BANNER_ID_KEY = "banner_id"
    const val COUPONS_KEY = "coupons"
    const val REVIEW_TEXT_KEY = "review_text"
    const val TITLE_KEY = "title"
    const val HINT_KEY = "hint"
    const val BANNER_KEY = "banner"
    const val IS_COUPON_FREE_KEY = "is_coupon_free"
    const val PURCHASE_ID_KEY = "purchase_id"
    const val IS_WELL_REVIEWED_KEY = "is_well_reviewed"
    const val CHOOSER_TITLE_KEY = "chooser_title"
    const val PDF_FILE_PATH_KEY = "pdf_file_path"
    const val CASHBACK_STORE_NAME_KEY = "cashback_store_name_key"
    const val DEAL_OFFER_LIST_KEY = "deal_offers"
    const val PARTNER_LEGAL_INFO_KEY = "partner_legal_info"
    const val IMAGE_KEY = "image"
    const val BANNER_NAME_KEY = "banner_name"
    const val IN_SEARCH_KEY = "in_search"
    /**
     * Showing and hiding the back button use separate keys, so both can be present at once.
     */
    const val SHOW_BACK_BUTTON_KEY = "show_back_button"
    const val HIDE_BACK_BUTTON_KEY = "hide_back_button"
    const val AUTH_BUNDLE = "auth_bundle"
    const val FROM_FILTERS_KEY = "from_filters"
    const val SELECTED_CATEGORY_KEY = "selected_category"
    const val STATE_CURRENT_TAB_NAME = "state_current_tab"
    const val FINALLY_DONE_KEY = "is_done"
    const val FROM_MAP_KEY = "from_map"
    const val NAVIGATION_DATA_KEY = "navigation_data"
    const val DEAL_OFFER_LIST_AND_SEARCH_KEY = "deal_offers_and_search"
    const val MAX_STEP_KEY = "max_step"
    const val CURRENT_STEP_KEY = "current_step"
    const val DEAL_OFFER_SLUG_KEY = "dealSlug"
    const val CURRENT_SCREEN_KEY = "current_screen"
    const val HOTEL_AMENITIES_KEY = "hotel_amenities"
    const val IS_ACTIVE_BACK_NAVIGATION_KEY = "back_navigation"
    const val SELECTED_SITE_KEY = "selected_site_id"
    const val PRICE_KEY = "price_key"
}
