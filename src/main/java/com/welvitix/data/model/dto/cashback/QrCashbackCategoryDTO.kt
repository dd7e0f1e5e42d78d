/*
 * Gson maps the JSON keys id and name onto one QR cashback category.
 */
package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

data class QrCashbackCategoryDTO(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String
)
