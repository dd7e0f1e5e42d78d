/*
 * Gson fills this record of one hotel from server JSON, matching each field to the key named in
 * its annotation: prices, discount, amenities, photos, category, rooms, rating and purchase count.
 */
package com.welvitix.data.model.dto.hotels

import com.google.gson.annotations.SerializedName

/**
 * Only photo and purchasesCount may be null. Extending HotelsCatalogItemDTO lets a hotel be held
 * wherever that base type is expected.
 */
data class HotelDTO(
    @SerializedName("id") val id: String,
    @SerializedName("activeDealOffer") val activeDealOffer: ActiveDealOfferDTO,
    @SerializedName("title") val title: String,
    @SerializedName("locality") val locality: String,
    @SerializedName("minOriginalPrice") val minOriginalPrice: Int,
    @SerializedName("discount") val discount: Int,
    @SerializedName("minPrice") val minPrice: Int,
    @SerializedName("hotelAmenities") val hotelAmenities: List<HotelAmenityDTO>,
    @SerializedName("photo") val photo: String?,
    @SerializedName("photosUrls") val photosUrls: List<String>,
    @SerializedName("hotelCategory") val hotelCategory: HotelCategoryDTO,
    @SerializedName("rooms") val rooms: List<RoomDTO>,
    @SerializedName("rating") val rating: Float,
    @SerializedName("purchasesCount") val purchasesCount: Int?
) : HotelsCatalogItemDTO()
