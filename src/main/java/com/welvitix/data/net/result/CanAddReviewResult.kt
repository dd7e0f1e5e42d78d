/*
 * Gson result whose "isCan" flag tells whether a review may be added.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class CanAddReviewResult(
    @SerializedName("isCan")
    val isCan: Boolean
) : BaseResult()
