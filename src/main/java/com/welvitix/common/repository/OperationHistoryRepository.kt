/*
 * Loads the transaction list, with a string filter that may be null.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.operationhistory.Transaction

import io.reactivex.Single

interface OperationHistoryRepository {

    fun getOperationHistory(filter: String?): Single<List<Transaction>>
}
