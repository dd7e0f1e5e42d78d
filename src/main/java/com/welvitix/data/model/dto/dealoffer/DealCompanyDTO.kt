/*
 * Carries a deal's company details as Gson decodes them from JSON, one property per key.
 */
package com.welvitix.data.model.dto.dealoffer

import com.google.gson.annotations.SerializedName

/**
 * Coordinates stay one unparsed string, and phone numbers arrive as a plain list of strings.
 */
data class DealCompanyDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("geoCoord") val geoCoord: String,
    @SerializedName("url") val url: String,
    @SerializedName("address") val address: String,
    @SerializedName("geoUrl") val geoUrl: String,
    @SerializedName("description") val description: String,
    @SerializedName("workTime") val workTime: String,
    @SerializedName("phoneList") val phoneList: List<String>,
)
