/*
 * Serializable banner filter that keeps the raw filter text together with the sort type and
 * direction read from it.
 */
package com.welvitix.common.model.banner

import java.io.Serializable

data class BannerFilter(
    val value: String,
    val sortType: String?,
    val sortDirection: String?
) : Serializable {
    /**
     * Parses sortType and sortDirection out of value using the regex helpers, and each is null
     * when its quoted field is absent.
     */
    constructor(value: String) : this(
        value,
        value.getSortType(),
        value.getSortDirection()
    )

    /**
     * Joins type and direction with a dash, so "price" and "asc" give "price-asc", and it is null
     * when either part is missing.
     */
    val sortId: String?
        get() = if (sortType != null && sortDirection != null) "$sortType-$sortDirection" else null
}
