/*
 * Builds the user's operation history. It loads the stored user, asks the transactions endpoint
 * for that user's id and session plus an optional filter, and maps each returned TransactionDTO to
 * a domain Transaction.
 */
package com.welvitix.data.repository.operationhistory

import com.welvitix.common.model.operationhistory.Transaction
import com.welvitix.common.model.user.User
import com.welvitix.common.repository.OperationHistoryRepository
import com.welvitix.data.model.mapper.operationhsitory.toTransaction
import com.welvitix.data.net.api.UserApi
import com.welvitix.data.net.result.TransactionDTO
import com.welvitix.data.storage.user.UserStorage
import com.welvitix.data.utils.composeResponseBody

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

internal class OperationHistoryRepositoryImpl @Inject constructor(
        private val userStorage: UserStorage,
        private val userApi: UserApi
) : OperationHistoryRepository {

    /**
     * This is a getter, not a stored value, so every access reads the user from storage again.
     */
    val user: Maybe<User> get() = userStorage.loadUser()

    /**
     * If no user is stored, the Maybe completes empty and flatMapSingle turns that into a
     * NoSuchElementException error. A null filter goes to the API unchanged.
     */
    override fun getOperationHistory(filter: String?): Single<List<Transaction>> =
            user.flatMapSingle { user ->
                userApi.getUserTransactions(user.id, user.session, filter)
                        .composeResponseBody()
            }.map { operationHistoryResult ->
                operationHistoryResult.transactions.map(TransactionDTO::toTransaction)
            }
}
