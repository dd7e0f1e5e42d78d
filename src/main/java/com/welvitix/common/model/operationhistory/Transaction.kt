package com.welvitix.common.model.operationhistory

/**
 * One operation history entry; purchaseDescription is nullable, so readers must handle entries
 * without purchase details.
 */
data class Transaction(
    /**
     * Идентификатор транзакции
     */
    val id: Long,
    /**
     * Время совершения транзакции
     */
    val datetime: Long,
    /**
     * Заголовок транзакции
     */
    val title: String,
    /**
     * Описание транзакции
     */
    val description: String,
    /**
     * Сумма транзакции
     */
    val value: Int,
    /**
     * Сумма бонуса за транзакцию
     */
    val bonusValue: Int,
    val purchaseDescription: PurchaseDescription?
)
