/*
 * Copies the three cashback balance fields from the DTO into the CashbackBalance model unchanged.
 */
package com.welvitix.data.model.mapper.cashback

import com.welvitix.common.model.cashbackorders.CashbackBalance
import com.welvitix.data.model.dto.cashback.CashbackBalanceDTO

fun CashbackBalanceDTO.toCashbackBalance() = CashbackBalance(
    inProgress = inProgress,
    paid = paid,
    turboCashback = turboCashback
)
