/*
 * Immutable receipt record with id, number, sum and date, Java-serializable.
 */
package com.welvitix.common.model.cashback

import java.io.Serializable
import java.util.Date

data class ReceiptOnCheck(
    val id: String,
    val number: String,
    val sum: Float,
    val date: Date
) : Serializable
