/*
 * Turns a receipt order DTO into either a full Receipt or a short ReceiptOnCheck. Both parse
 * orderDate with RECEIPT_ORDER_FORMAT.
 */
package com.welvitix.data.model.mapper.cashback

import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.model.cashback.ReceiptOnCheck
import com.welvitix.data.model.dto.cashback.ReceiptOrderDTO
import com.welvitix.data.utils.RECEIPT_ORDER_FORMAT

import java.text.ParseException
import java.util.Date

/**
 * Status values counted as paid. Only indices 0 and 1 are read below.
 */
private val cashbackStatusPaid = intArrayOf(3, 8)

fun ReceiptOrderDTO.toReceipt(): Receipt {
    // For example, status 8 gives true and status 5 gives false.
    val statusPaid = status == cashbackStatusPaid[0] || status == cashbackStatusPaid[1]

    // cashbackValue is converted with toInt() and set only when paid, so an unpaid receipt has
    // null cashback.
    return Receipt(
            id = id,
            date = try {
                // An unparsable date falls back to the current time instead of failing the
                // mapping.
                RECEIPT_ORDER_FORMAT.parse(orderDate)
            } catch (e: ParseException) {
                Date()
            },
            sum = receiptData?.orderSum,
            number = orderNumber,
            status = statusPaid,
            statusName = statusNameForUser,
            shopName = receiptData?.storeName,
            cashbackValue = if (statusPaid) cashbackValue.toInt() else null
    )
}

/**
 * Unlike toReceipt, this takes the sum directly from orderSum rather than from receiptData.
 */
fun ReceiptOrderDTO.toReceiptOnCheck() = ReceiptOnCheck(
            id = id,
            number = orderNumber,
            sum = orderSum,
            date = try {
                RECEIPT_ORDER_FORMAT.parse(orderDate)
            } catch (e: ParseException) {
                Date()
            }
    )
