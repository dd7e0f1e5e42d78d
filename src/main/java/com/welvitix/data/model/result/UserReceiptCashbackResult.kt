/*
 * Response body whose "receipt_orders" array Gson maps into receipts, next to the BaseResult
 * fields.
 */
package com.welvitix.data.model.result

import com.welvitix.data.model.dto.cashback.ReceiptOrderDTO
import com.welvitix.data.net.result.BaseResult
import com.google.gson.annotations.SerializedName

data class UserReceiptCashbackResult(
    @SerializedName("receipt_orders") val receipts: List<ReceiptOrderDTO>
) : BaseResult()
