/*
 * Pairs a suggestion text with its store_link as Gson reads them.
 */
package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

data class CashbackSuggestItemDTO(
    @SerializedName("suggest")
    val suggest: String,

    @SerializedName("store_link")
    val storeLink: String
)
