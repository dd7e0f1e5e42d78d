/*
 * Holds hotel counts per category, per hotel amenity and per room amenity, plus a total. The lists
 * stay private and are read only through id lookups, each of which scans its list and returns the
 * first match's count.
 */
package com.welvitix.common.model.hotels

data class HotelCountersData(
    private val forHotelCategories: List<CategoryCounter>,
    private val forHotelAmenities: List<AmenityCounter>,
    private val forRoomAmenities: List<AmenityCounter>,
    val totalItems: Int
) {

    /**
     * An unknown id or an empty list gives 0, so a missing counter looks the same as a zero count.
     */
    fun getCategoryCounter(categoryId: String): Int {
        val categoryCounter =
            forHotelCategories.firstOrNull { it.categoryId == categoryId }
        return categoryCounter?.hotelsCount ?: 0
    }

    fun getHotelAmenityCounter(amenityId: String): Int {
        val hotelAmenityCounter =
            forHotelAmenities.firstOrNull { it.amenityId == amenityId }
        return hotelAmenityCounter?.hotelsCount ?: 0
    }

    fun getRoomAmenityCounter(amenityId: String): Int {
        val roomAmenityCounter =
            forRoomAmenities.firstOrNull { it.amenityId == amenityId }
        return roomAmenityCounter?.hotelsCount ?: 0
    }
}
