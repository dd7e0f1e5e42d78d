/*
 * Holds one deal offer site as Gson parses it from JSON, with each property bound to the key named
 * in its annotation.
 */
package com.welvitix.data.model.dto.dealoffer

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null in Kotlin, but Gson sets fields by reflection, so a key missing from
 * the JSON can still leave a null string or a 0.0 coordinate here.
 */
data class DealSiteDTO(
    @SerializedName("dealOfferSiteId") val dealOfferSiteId: String,
    @SerializedName("cityId") val cityId: String,
    @SerializedName("address") val address: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("metroStationTitle") val metroStationTitle: String,
    @SerializedName("metroStationId") val metroStationId: String,
    @SerializedName("metroLineColor") val metroLineColor: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("workingHours") val workingHours: String,
    @SerializedName("geoUrl") val geoUrl: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("mobileImageUrl") val mobileImageUrl: String,
    @SerializedName("description") val description: String,           // Описание точки
    @SerializedName("placesId") val placesId: String
)
