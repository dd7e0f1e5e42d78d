/*
 * Groups the available hotel filter options: areas, categories, and hotel and room amenities.
 */
package com.welvitix.common.model.hotels

data class HotelFiltersData(
        val areas: List<String>,
        val hotelCategories: List<HotelCategory>,
        val hotelAmenities: List<Amenity>,
        val roomAmenities: List<Amenity>
)
