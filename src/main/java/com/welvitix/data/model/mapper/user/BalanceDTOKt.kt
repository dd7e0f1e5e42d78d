/*
 * Converts a BalanceDTO and each of its value entries into a Balance that holds UserBills.
 */
@file:JvmName("BalanceDTOKt")

package com.welvitix.data.model.mapper.user

import com.welvitix.common.model.user.Balance
import com.welvitix.data.model.dto.user.BalanceDTO

fun BalanceDTO.ValuesDTO.toUserBill(): Balance.UserBill {
    // Only type 1 is real money; any other type, including unknown ones, counts as bonus money.
    val typeBill = if (type == 1) Balance.UserBillType.REAL_MONEY else Balance.UserBillType.BONUS_MONEY
    return Balance.UserBill(
        typeBill,
        value
    )
}

fun BalanceDTO.toBalance(): Balance {
    return Balance(id, title, shortTitle, values.map { it.toUserBill() })
}
