/*
 * Three event constants, declared from recommendation click to purchase.
 */
package com.welvitix.service.analytics.conversion.models

enum class ConversionEventForRecommendationOnSearch {
    CLICK_TO_RECOMMENDATION,
    CHECKOUT,
    PURCHASE
}
