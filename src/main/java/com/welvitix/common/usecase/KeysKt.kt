/*
 * String keys for push-related values and UTM campaign parameters, grouped in the KeysKt class for
 * Java callers.
 */
@file:JvmName("KeysKt")

package com.welvitix.common.usecase

const val PUSH_PROMOCODE_KEY = "promocode"
const val PUSH_POPUP_KEY = "popup"
const val PUSH_ID_KEY = "push_id"
const val PUSH_TITLE = "push_title"
const val UTM_SOURCE_KEY = "utm_source"
const val UTM_CAMPAIGN_KEY = "utm_campaign"
const val UTM_MEDIUM_KEY = "utm_medium"
