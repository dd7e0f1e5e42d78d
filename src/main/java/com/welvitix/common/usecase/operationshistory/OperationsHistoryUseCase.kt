/*
 * Forwards an optional filter string unchanged to the operation history repository and returns its
 * Single list of transactions; a null filter is passed through unchanged.
 */
package com.welvitix.common.usecase.operationshistory

import com.welvitix.common.model.operationhistory.Transaction
import com.welvitix.common.repository.OperationHistoryRepository

import io.reactivex.Single

import javax.inject.Inject

class OperationsHistoryUseCase @Inject constructor(
    private val operationHistoryRepository: OperationHistoryRepository
) {
    fun getOperationHistory(filter: String?): Single<List<Transaction>> {
        return operationHistoryRepository.getOperationHistory(filter)
    }
}
