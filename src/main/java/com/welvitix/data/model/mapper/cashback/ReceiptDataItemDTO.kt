package com.welvitix.data.model.mapper.cashback

import com.welvitix.common.model.cashback.ReceiptDataItem
import com.welvitix.data.model.dto.cashback.ReceiptDataItemDTO

/**
 * Renames the DTO's quantity and sum to count and cost while copying id and name.
 */
fun ReceiptDataItemDTO.toReceiptDataItem() = ReceiptDataItem(
            id = id,
            name = name,
            count = quantity,
            cost = sum
    )
