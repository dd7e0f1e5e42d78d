/*
 * Holds the current hotel filter choices as mutable state and turns them into request parameters.
 * Callers set the category, price bounds, id lists and sorting, then read getParamsMap or
 * getParamsList. hasActiveFilters reports whether anything beyond category, city and sorting is
 * set.
 */
package com.welvitix.common.model.hotels

import com.welvitix.common.model.category.Category
import java.io.Serializable

class SelectedHotelFilters : Serializable {

    @Deprecated("Вместо city теперь используется category")
    var city: String = ALL_CITIES

    var category: Category? = null
    var minPrice: Int? = null
    var maxPrice: Int? = null

    var hotelCategories: List<String> = ArrayList()
    var hotelAmenities: List<String> = ArrayList()
    var roomAmenities: List<String> = ArrayList()

    var sorting: Sorting = NO_SORTING

    /**
     * Membership tests scan the list linearly, and a duplicate id still yields true.
     */
    fun checkCategory(id: String) = hotelCategories.indexOf(id) != -1
    fun checkHotelAmenity(id: String) = hotelAmenities.indexOf(id) != -1
    fun checkRoomAmenity(id: String) = roomAmenities.indexOf(id) != -1

    fun getParamsMap(): Map<String, String> {
        val params = HashMap<String, String>()
        // With a category, its systemName goes under sysname and categorySysname is direction;
        // without one, only catalog_all is sent.
        category?.let{
            params["sysname"] = it.systemName
            params["categorySysname"] = "direction"
        } ?: run {
            params["categorySysname"] = "catalog_all"
        }
        minPrice?.let { params["price_gte"] = it.toString() }
        maxPrice?.let { params["price_lte"] = it.toString() }
        // An empty list adds no key; for example, hotelCategories ["a","b"] becomes
        // hotel_categories=a,b.
        if (hotelCategories.isNotEmpty()) {
            params["hotel_categories"] = hotelCategories.joinToString(",")
        }
        if (hotelAmenities.isNotEmpty()) {
            params["hotel_amenities"] = hotelAmenities.joinToString(",")
        }
        if (roomAmenities.isNotEmpty()) {
            params["room_amenities"] = roomAmenities.joinToString(",")
        }
        // Default sorting sends no order parameter, while the cheap-first option adds
        // order[price]=asc.
        if (sorting != NO_SORTING) {
            params[sorting.orderName] = sorting.orderValue
        }
        return params
    }

    fun getParamsList(): List<String> {
        // Each entry becomes key=value with no URL encoding, and the HashMap gives no fixed order.
        return getParamsMap().map { (key, value) -> "$key=$value" }.toList()
    }

    /**
     * City, category and sorting do not count as active filters.
     */
    fun hasActiveFilters(): Boolean {
        return minPrice != null ||
                maxPrice != null ||
                hotelCategories.isNotEmpty() ||
                hotelAmenities.isNotEmpty() ||
                roomAmenities.isNotEmpty()
    }

    companion object {

        val NO_SORTING = Sorting("По умолчанию", DEFAULT_ORDER, DESC)
        const val ALL_CITIES = "Все города"

        private const val DEFAULT_ORDER = "order[default]"
        private const val ORDER_BY_PRICE = "order[price]"
        private const val ORDER_BY_DISCOUNT = "order[discount]"

        private const val DESC = "desc"
        private const val ASC = "asc"

        /**
         * The getter builds a fresh list on each read, and its first entry equals NO_SORTING,
         * which getParamsMap omits.
         */
        val defaultSortings: List<Sorting>
            get() = listOf(
                NO_SORTING,
                Sorting("Сначала дешёвые", ORDER_BY_PRICE, ASC),
                Sorting("Сначала дорогие", ORDER_BY_PRICE, DESC),
                Sorting("По размеру скидки", ORDER_BY_DISCOUNT, DESC)
            )
    }
}
