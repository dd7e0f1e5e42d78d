/*
 * A payment type as Gson parses it, grouping the PaymentMethodDTO entries from its methods array.
 */
package com.welvitix.data.model.dto.payment

import com.google.gson.annotations.SerializedName

data class PaymentTypeDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("image") val image: String,
    @SerializedName("methods") val methods: List<PaymentMethodDTO>
)
