/*
 * Gson model of one receipt line: the item's id and name, its sum as a Float and an integer
 * quantity.
 */
package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

data class ReceiptDataItemDTO(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("sum")
    val sum: Float,
    @field:SerializedName("quantity")
    val quantity: Int,
)
