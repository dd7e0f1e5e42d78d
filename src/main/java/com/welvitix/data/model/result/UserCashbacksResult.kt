/*
 * Response body for user cashbacks: Gson fills the balance and order list from the "balance" and
 * "orders" keys, next to the BaseResult fields.
 */
package com.welvitix.data.model.result

import com.welvitix.data.model.dto.cashback.CashbackBalanceDTO
import com.welvitix.data.model.dto.cashback.CashbackOrderDTO
import com.welvitix.data.net.result.BaseResult
import com.google.gson.annotations.SerializedName

class UserCashbacksResult(
    @SerializedName("balance") val balance: CashbackBalanceDTO,
    @SerializedName("orders") val orders: List<CashbackOrderDTO>
) : BaseResult()
