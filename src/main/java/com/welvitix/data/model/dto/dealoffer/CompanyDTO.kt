/*
 * A deal offer's company as Gson parses it; the JSON key worktime maps to workTime, and the other
 * keys match the property names.
 */
package com.welvitix.data.model.dto.dealoffer

import com.google.gson.annotations.SerializedName

data class CompanyDTO(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("description") val description: String,
    @SerializedName("worktime") val workTime: String
)
