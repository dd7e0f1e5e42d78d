/*
 * Constants for the hotel use cases; the deal limit caps both map-search branches.
 */
package com.welvitix.common.usecase.hotels

internal const val DEALS_QUANTITY_TO_LOAD = 80

internal const val HOTELS_SEARCH_METHOD = "catalog"
