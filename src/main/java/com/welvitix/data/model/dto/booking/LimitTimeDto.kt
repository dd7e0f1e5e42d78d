/*
 * Both bounds are Long?, so either "min" or "max" may be missing and read as null.
 */
package com.welvitix.data.model.dto.booking

import com.google.gson.annotations.SerializedName

data class LimitTimeDto(
    @SerializedName("min")
    val min: Long?,
    @SerializedName("max")
    val max: Long?
)
