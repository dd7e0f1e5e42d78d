/*
 * Turns a cashback receipts result into Receipt models, converting each entry with toReceipt in
 * order; no receipts give an empty list.
 */
package com.welvitix.data.model.mapper

import com.welvitix.common.model.cashback.Receipt
import com.welvitix.data.model.mapper.cashback.toReceipt
import com.welvitix.data.model.result.UserReceiptCashbackResult

internal fun UserReceiptCashbackResult.toReceiptList(): List<Receipt> =
    receipts.map { it.toReceipt() }
