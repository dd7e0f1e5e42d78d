/*
 * Reports cashback-screen interactions as extension functions on Analytics, each building one
 * AnalyticsEvent and handing it to trackEvent. The show and hide functions use the generic
 * show_screen and hide_screen event names and identify the cashback screen only through the name
 * parameter. The tap and category functions use their own event names. Any extra data travels in a
 * HashMap built with hashMapOf. Events without extra data pass only the event name.
 */
package com.welvitix.core.analytics.events

import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent

/**
 * Открытие главного экрана с кэшбэком.
 */
fun Analytics.cashbackShow() {
    trackEvent(
        AnalyticsEvent(
            "show_screen",
            hashMapOf(
                "name" to "cashback_main_screen"
            )
        )
    )
}

/**
 * Закрытие главного экрана с кэшбэком.
 */
fun Analytics.cashbackHide() {
    trackEvent(
        AnalyticsEvent(
            "hide_screen",
            hashMapOf(
                "name" to "cashback_main_screen"
            )
        )
    )
}

/**
 * Выбор категории.
 */
fun Analytics.cashbackChangeCategory(type: String, categoryId: String) {
    // Both arguments go into the map unchanged as string values, so an empty type or categoryId is
    // still sent as an empty string.
    trackEvent(
        AnalyticsEvent(
            "cashback_category_did_change",
            hashMapOf(
                "type" to type,
                "category_id" to categoryId
            )
        )
    )
}

/**
 * Нажатие на поиск.
 */
fun Analytics.cashbackSearchTap() {
    // Calls the one-argument AnalyticsEvent constructor, so this event carries no parameter map.
    trackEvent(
        AnalyticsEvent(
            "cashback_search_did_tap"
        )
    )
}

/**
 * Нажатие на оранжевую кнопку.
 */
fun Analytics.cashbackOrangeBtnTap() {
    trackEvent(
        AnalyticsEvent(
            "cashback_orange_button_did_tap"
        )
    )
}

/**
 * «Мой кэшбэк».
 */
fun Analytics.cashbackMyTap() {
    trackEvent(
        AnalyticsEvent(
            "cashback_my_did_tap"
        )
    )
}

/**
 * Клик по категории в карусели.
 */
fun Analytics.cashbackSubcategoryTap(categoryId: String) {
    trackEvent(
        AnalyticsEvent(
            "cashback_category_carousel_did_tap",
            hashMapOf(
                "category_id" to categoryId
            )
        )
    )
}

/**
 * Клик по кнопке «Показать все».
 */
fun Analytics.cashbackAllTap(type: String) {
    trackEvent(
        AnalyticsEvent(
            "cashback_all_did_tap",
            hashMapOf(
                "type" to type
            )
        )
    )
}
