/*
 * Gson result mapping the JSON "promoCodeDescription" field onto description.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class FreeCouponInfoResult(
    @SerializedName("promoCodeDescription")
    val description: String
) : BaseResult()
