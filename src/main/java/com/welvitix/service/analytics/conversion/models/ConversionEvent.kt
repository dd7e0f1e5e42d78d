/*
 * Five deal event constants, declared from list view to purchase.
 */
package com.welvitix.service.analytics.conversion.models

enum class ConversionEvent {
    DEAL_LIST,
    CATEGORY_SELECTED,
    DEAL_DETAILS,
    CHECKOUT,
    PURCHASE
}
