package com.welvitix.common.model.operationhistory

/**
 * Purchase details for a transaction; couponesNumbers can be an empty list.
 */
data class PurchaseDescription(
    /**
     * Идентификатор покупки
     */
    val purchaseId: Long,
    /**
     * Описание транзакции
     */
    val description: String,
    /**
     * Номера купонов, участвующих в транзакции
     */
    val couponesNumbers: List<String>
)
