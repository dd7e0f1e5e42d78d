/*
 * One payment method; the JSON key system_name maps to systemName, and id is numeric.
 */
package com.welvitix.data.model.dto.payment

import com.google.gson.annotations.SerializedName

data class PaymentMethodDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("system_name") val systemName: String,
    @SerializedName("image") val image: String
)
