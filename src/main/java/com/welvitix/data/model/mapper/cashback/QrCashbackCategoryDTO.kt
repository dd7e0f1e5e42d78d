/*
 * Maps a receipt-cashback category DTO to ReceiptCategory, keeping only its id and name.
 */
package com.welvitix.data.model.mapper.cashback

import com.welvitix.common.model.cashback.ReceiptCategory
import com.welvitix.data.model.dto.cashback.QrCashbackCategoryDTO

fun QrCashbackCategoryDTO.toQrCashbackCategory() = ReceiptCategory(
        id = id,
        name = name
)
