/*
 * Gson reads the transactions array into a list of TransactionDTO.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class OperationHistoryResult(
        @SerializedName("transactions")
        val transactions: List<TransactionDTO>
) : BaseResult()
