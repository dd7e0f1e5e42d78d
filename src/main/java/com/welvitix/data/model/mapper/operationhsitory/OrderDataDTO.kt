package com.welvitix.data.model.mapper.operationhsitory

import com.welvitix.common.model.operationhistory.PurchaseDescription
import com.welvitix.common.model.operationhistory.Transaction
import com.welvitix.data.net.result.PurchaseDescriptionDTO
import com.welvitix.data.net.result.TransactionDTO

/**
 * Maps a transaction one to one; the nested purchase stays null when the DTO has none.
 */
fun TransactionDTO.toTransaction(): Transaction {
    return Transaction(
        id = id,
        date = datetime,
        title = title,
        description = description,
        amount = value,
        bonusAmount = bonusValue,
        purchase = purchaseDescription?.toPurchaseDescription()
    )
}

/**
 * The id comes from purchaseId and the coupon numbers from couponesNumbers, spelled as in the DTO.
 */
fun PurchaseDescriptionDTO.toPurchaseDescription(): PurchaseDescription {
    return PurchaseDescription(
        id = purchaseId,
        description = description,
        couponsNumber = couponesNumbers
    )
}
