/*
 * Serializable record of a single receipt, where sum, shop name and cashback value are nullable
 * and may be absent.
 */
package com.welvitix.common.model.cashback

import java.io.Serializable
import java.util.Date

data class Receipt(
    val id: String,
    val date: Date,
    val sum: Float?,
    val number: String,
    val status: Boolean,
    val statusName: String,
    val shopName: String?,
    val cashbackValue: Int?
) : Serializable
