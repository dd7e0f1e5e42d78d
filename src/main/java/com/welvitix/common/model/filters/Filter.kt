/*
 * Holds mutable, Serializable catalog filter state, with chainable setters, an emptiness check and
 * conversion of the selected metros into a comma-joined id string.
 */
package com.welvitix.common.model.filters

import java.io.Serializable

data class Filter(
    var categoryId: String? = null,
    var categorySlug: String? = null,
    var metros: List<Metro>? = null,
    var isCurrentCityChecked: Boolean = false,
    var minPrice: Int? = null,
    var maxPrice: Int? = null,
    var sortId: String? = null
) : Serializable {

    /**
     * Each setter returns the same instance through apply, so calls can be chained on one Filter.
     */
    fun setCategoryId(categoryId: String) = apply {
        this.categoryId = categoryId
    }

    fun setCategorySlug(categorySlug: String?) = apply {
        this.categorySlug = categorySlug
    }

    fun setMetros(metros: List<Metro>) = apply {
        this.metros = metros
    }

    fun setIsCurrentCityChecked(isCurrentCityChecked: Boolean) = apply {
        this.isCurrentCityChecked = isCurrentCityChecked
    }

    fun setMinPrice(minPrice: Int?) = apply {
        this.minPrice = minPrice
    }

    fun setMaxPrice(maxPrice: Int?) = apply {
        this.maxPrice = maxPrice
    }

    fun setSortId(sortId: String?) = apply {
        this.sortId = sortId
    }
    /**
     * True only when a category is chosen and nothing else is set; categorySlug is not checked.
     */
    fun allFieldsIsNullExceptCategoryId() =
        metros == null
                && !isCurrentCityChecked
                && minPrice == null
                && maxPrice == null
                && sortId == null
                && categoryId != null

    /**
     * Joins metro ids with commas and trims the trailing comma, so ids 3 and 7 give 3,7; null or
     * empty metros give null.
     */
    fun getMetroIds(): String? {
        metros?.let {
            StringBuilder().also { sb ->
                for (metros in it) {
                    sb.append(metros.id).append(",")
                }
                if (sb.isNotEmpty()) {
                    return sb.substring(0, sb.length - 1)
                }

            }
        }
        return null
    }
}
