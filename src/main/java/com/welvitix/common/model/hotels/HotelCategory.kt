package com.welvitix.common.model.hotels

import java.io.Serializable

/**
 * Hotel type (hotel, hostel, apartments...) offered as a filter.
 */
data class HotelCategory(
    val id: String,
    val title: String
) : Serializable
