/*
 * Top-level Int codes used when starting screens for a result or requesting permissions, and
 * compared when the result comes back to tell the callers apart.
 */
package com.welvitix.ui

/**
 * Every value in this list is distinct and below 65536. A new code should not reuse one, or the
 * handler can no longer tell two results apart.
 */
const val SELECT_CITY_REQUEST_CODE = 1
const val CHANGE_CITY_REQUEST_CODE = 2
const val ADD_REVIEW_REQUEST_CODE = 3
const val CHECKOUT_REQUEST_CODE = 44
const val AUTH_TO_LIKE_REQUEST_CODE = 43
const val AUTH_CHECKOUT_REQUEST_CODE = 4311
const val SEARCH_REQUEST_CODE = 21
const val SUGGESTS_REQUEST_CODE = 20
const val QR_SCAN_REQUEST_CODE = 54
const val WEB_VIEW_WITH_AUTH_REQUEST_CODE = 56
const val AUTH_REQUEST_CODE = 111
const val WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 47
const val IN_APP_UPDATE_REQUEST_CODE = 32
const val COUPON_PAYMENT_REQUEST_CODE = 31
const val CASHBACK_STORE_REQUEST_CODE = 29
const val CASHBACK_BANNER_REQUEST_CODE = 72
const val SETTINGS_REQUEST_CODE = 88
const val CHANGE_AVATAR_REQUEST_CODE = 101
const val REFUND_REQUEST_CODE = 102
const val SELECT_BANKS_REQUEST_CODE = 103
const val CAMERA_PERMISSION_REQUEST_CODE = 23
const val ENABLE_GPS_REQUEST_CODE = 142
const val CATEGORIES_REQUEST_CODE = 154
const val FILTERS_REQUEST_CODE = 119
const val CHOOSE_SORT_REQUEST_CODE = 334
const val OPEN_DETAILS_REQUEST_CODE = 120
const val AUTH_FOR_QR_SCAN_REQUEST_CODE = 4376
const val AUTH_FOR_OPEN_ADVENT_REQUEST_CODE = 4377
