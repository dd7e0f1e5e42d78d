/*
 * Cashback balance split into in-progress, paid and turbo cashback amounts, as Floats.
 */
package com.welvitix.common.model.cashbackorders

data class CashbackBalance(
    val inProgress: Float,
    val paid: Float,
    val turboCashback: Float
)
