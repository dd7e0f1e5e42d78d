/*
 * Declares the event sink that this package's extension functions call, plus enums naming scroll
 * targets and filter kinds.
 */
package com.welvitix.service.analytics.ab

import io.appmetrica.analytics.ecommerce.ECommerceOrder

interface ABMetrics {
    fun trackConversion(key: String)
    fun trackRevenue(key: String, value: Double)
    fun trackRevenueWithOrder(key: String, value: Double, order: ECommerceOrder)

    enum class ScrolledTo {
        TOHITS,
        TORESTAURANTS,
        TOTRAVELWITHBIGLION
    }

    /**
     * Each constant's type string is sent verbatim as a conversion key.
     */
    enum class FiltersTypes(val type: String) {
        SORT("filter_sort"),
        CATEGORY("filter_category"),
        METRO("filter_metro"),
        CURR_CITY("filter_curr_city"),
        PRICE("filter_price")
    }
}
