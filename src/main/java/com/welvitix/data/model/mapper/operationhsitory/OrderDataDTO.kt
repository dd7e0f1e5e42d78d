/*
 * Converts transaction DTOs from the operation history into Transaction models, converting the
 * nested purchase description only when the DTO has one.
 */
package com.welvitix.data.model.mapper.operationhsitory

import com.welvitix.common.model.operationhistory.PurchaseDescription
import com.welvitix.common.model.operationhistory.Transaction
import com.welvitix.data.net.result.PurchaseDescriptionDTO
import com.welvitix.data.net.result.TransactionDTO

/**
 * A null purchaseDescription stays null; every other field is passed through unchanged.
 */
fun TransactionDTO.toTransaction(): Transaction {
    return Transaction(
        id = id,
        datetime = datetime,
        title = title,
        description = description,
        value = value,
        bonusValue = bonusValue,
        purchaseDescription = purchaseDescription?.toPurchaseDescription()
    )
}

/**
 * couponesNumbers is passed on under the same spelling.
 */
fun PurchaseDescriptionDTO.toPurchaseDescription(): PurchaseDescription {
    return PurchaseDescription(
        purchaseId = purchaseId,
        description = description,
        couponesNumbers = couponesNumbers
    )
}
