/*
 * Holds a hotel listing built by either of two constructors. The primary one leaves locality,
 * hotelCategory and rooms as lateinit, so they must be assigned before being read. The secondary
 * one assigns them along with the prices and photo. ratingString and previewPhoto derive display
 * values, and equals compares id, title, locality and prices.
 */
package com.welvitix.common.model.hotels

import com.welvitix.common.model.offers.Photo

class Hotel(
    val id: String,
    val activeDealOffer: ActiveDealOffer?,
    val title: String,
    val hotelAmenities: ArrayList<HotelAmenity>,
    val hotelPhotos: List<Photo>,
    val rating: Float,
    val purchasesCount: Int?
) {

    /**
     * equals reads this, so comparing a Hotel whose locality was never assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locality: String

    var minOriginalPrice: Int = 0

    var discount: Int = 0

    var minPrice: Int = 0

    lateinit var hotelCategory: HotelCategory

    lateinit var rooms: List<Room>

    var photo: String? = null

    /**
     * Zero gives an empty string. Otherwise the rating is rounded to one decimal: 4.26 becomes
     * 42.6, rounds to 43, then 4.3, and is formatted with the default locale's decimal separator.
     */
    val ratingString: String
        get() = if (rating == 0f) ""
                else String.format("%.1f", Math.round(rating * 10) / 10f)

    // hotelPhotos may still be null when filled in by deserialization
    val previewPhoto: String?
        get() = photo ?: if(!hotelPhotos.isNullOrEmpty()) hotelPhotos[0].photoUrl else null

    constructor(
        id: String,
        activeDealOffer: ActiveDealOffer?,
        title: String,
        locality: String,
        minOriginalPrice: Int,
        discount: Int,
        minPrice: Int,
        hotelAmenities: ArrayList<HotelAmenity>,
        hotelPhotos: List<Photo>,
        hotelCategory: HotelCategory,
        rooms: List<Room>,
        rating: Float,
        purchasesCount: Int?,
        photo: String?
    ): this (id, activeDealOffer, title, hotelAmenities, hotelPhotos, rating, purchasesCount) {
        this.locality = locality
        this.minOriginalPrice = minOriginalPrice
        this.discount = discount
        this.minPrice = minPrice
        this.hotelCategory = hotelCategory
        this.rooms = rooms
        this.photo = photo
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as Hotel
        return (id == other.id
                && title == other.title
                && locality == other.locality
                && minPrice == other.minPrice
                && minOriginalPrice == other.minOriginalPrice
                && discount == other.discount)
    }

    /**
     * Hashing only id stays consistent with equals, since equal hotels always share an id.
     */
    override fun hashCode() = id.hashCode()
}
