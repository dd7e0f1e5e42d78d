/*
 * Maps between Category and ReceiptCategory, setting the receipt cashback type on the way back.
 */
package com.welvitix.common.model.mapper

import com.welvitix.common.model.cashback.ReceiptCategory
import com.welvitix.common.model.category.Category
import com.welvitix.common.usecase.cashback.CashbackUseCases

/**
 * Only id and name carry over.
 */
@JvmName("toQrCashbackCategory")
fun Category.toQrCashbackCategory() = ReceiptCategory(id = id, name = name)

@JvmName("toCategory")
fun ReceiptCategory.toCategory() = Category(
        id = id, name = name, type = CashbackUseCases.CashbackCategoryType.RECEIPT.type
)
