/*
 * Single entry of receipt data with a name, a count and a Float cost.
 */
package com.welvitix.common.model.cashback

data class ReceiptDataItem(
    val id: String,
    val name: String,
    val count: Int,
    val cost: Float
)
