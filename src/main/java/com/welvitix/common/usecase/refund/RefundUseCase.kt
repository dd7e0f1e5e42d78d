/*
 * Wraps refund repository calls so that each one first fetches the current user from UserUseCase
 * and passes it as the repository's first argument. The two refund actions are Completables
 * chained onto that lookup, and getRefundData combines the eligibility check with the reason list.
 */
package com.welvitix.common.usecase.refund

import com.welvitix.common.model.refund.RefundReason
import com.welvitix.common.repository.RefundRepository
import com.welvitix.common.usecase.user.UserUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class RefundUseCase @Inject constructor(
    private val userUseCase: UserUseCase,
    private val refundRepository: RefundRepository
) {

    /**
     * Zip emits only once both sources succeed, pairing card-refund eligibility with the reasons;
     * if either fails, the combined Single fails with that error.
     */
    fun getRefundData(purchaseId: Long): Single<Pair<Boolean, List<RefundReason>>> = Single.zip(
        canBeRefundedToCard(purchaseId),
        getRefundReasons()) { canBeRefundedToCard, reasons -> canBeRefundedToCard to reasons }

    fun refundToCard(id: Long, reason: String, description: String): Completable {
        return userUseCase.getUser().flatMapCompletable { refundRepository.refundToCard(it, id, reason, description) }
    }

    fun refundToBalance(couponsIds: Set<Long>, reason: String, description: String): Completable {
        return userUseCase.getUser().flatMapCompletable { refundRepository.refundToBalance(it, couponsIds, reason, description) }
    }

    private fun canBeRefundedToCard(purchaseId: Long) = userUseCase.getUser().flatMap { refundRepository.canBeRefundedToCard(it, purchaseId) }

    private fun getRefundReasons() = refundRepository.getReturnReasons()
}
