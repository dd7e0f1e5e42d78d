/*
 * One suggestion as Gson parses it, carrying only its name.
 */
package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

data class QrCashbackSuggestItemDTO(
    @SerializedName("name")
    val name: String
)
