/*
 * Holds a partner's legal details, with each field read by Gson from the JSON key of the same
 * name.
 */
package com.welvitix.data.model.dto.dealoffer

import com.google.gson.annotations.SerializedName

/**
 * All nine fields are typed as non-null String, but Gson fills them by reflection and can leave
 * one null when its key is absent.
 */
data class PartnerLegalInfoDTO(
    @SerializedName("title") val title: String,
    @SerializedName("typeName") val typeName: String,
    @SerializedName("inn") val inn: String,
    @SerializedName("ogrn") val ogrn: String,
    @SerializedName("kpp") val kpp: String,
    @SerializedName("address") val address: String,
    @SerializedName("postAddress") val postAddress: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String,
)
