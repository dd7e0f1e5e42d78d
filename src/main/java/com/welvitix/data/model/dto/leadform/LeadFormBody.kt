/*
 * Carries an email and promocode, serialized by Gson under these keys.
 */
package com.welvitix.data.model.dto.leadform

import com.google.gson.annotations.SerializedName

data class LeadFormBody(
    @SerializedName("email") val email: String,
    @SerializedName("promocode") val promocode: String,
)
