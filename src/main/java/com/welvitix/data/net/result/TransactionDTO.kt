/*
 * Maps one transaction as Gson reads it, with purchase details that may be absent.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

/**
 * Only purchaseDescription is nullable, and datetime stays a raw Long.
 */
data class TransactionDTO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("datetime")
    val datetime: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("value")
    val value: Int,
    @SerializedName("bonusValue")
    val bonusValue: Int,
    @SerializedName("purchaseDescription")
    val purchaseDescription: PurchaseDescriptionDTO?
)
