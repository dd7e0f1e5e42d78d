/*
 * Fetches refund reasons and a purchase's eligibility for card refund, and submits refunds to card
 * or to balance through the v4 refund API. Each user-bound call builds an auth token from the
 * user's id and session plus the device key given at construction. Every response passes through
 * composeResponseBodyV4 before further handling. Reasons are converted one by one with toReason,
 * and eligibility is read from the canBeRefunded field. The two refund submissions discard the
 * body and report only completion or error.
 */
package com.welvitix.data.repository.refund

import com.welvitix.common.model.refund.RefundReason
import com.welvitix.common.model.user.User
import com.welvitix.common.repository.RefundRepository
import com.welvitix.data.model.dto.refund.CanBeRefundDTO
import com.welvitix.data.model.dto.refund.RefundBalanceRequest
import com.welvitix.data.model.dto.refund.RefundCardRequest
import com.welvitix.data.model.mapper.refund.toReason
import com.welvitix.data.net.api.RefundApiV4
import com.welvitix.data.utils.getAuthToken
import com.welvitix.data.utils.composeResponseBodyV4

import io.reactivex.Completable
import io.reactivex.Single

class RefundRepositoryImpl(private val refundApiV4: RefundApiV4, private val deviceKey: String) :
    RefundRepository {

    override fun getReturnReasons(): Single<List<RefundReason>> =
        refundApiV4.getReturnReasons().composeResponseBodyV4()
            .map { reasons -> reasons.map { reason -> toReason(reason) } }

    override fun canBeRefundedToCard(user: User, purchaseId: Long): Single<Boolean> =
        refundApiV4.canBeRefunded(
            getAuthToken(
                id = user.id,
                session = user.session,
                deviceKey = deviceKey
            ), purchaseId = purchaseId
        ).composeResponseBodyV4()
            .map(CanBeRefundDTO::canBeRefunded)

    override fun refundToCard(user: User, id: Long, reason: String, description: String): Completable =
        refundApiV4.refundToCard(
            getAuthToken(
                id = user.id,
                session = user.session,
                deviceKey = deviceKey
            ),
            RefundCardRequest(id, reason, description)
        ).composeResponseBodyV4().ignoreElement()

    /**
     * Card refunds target one purchase id, while balance refunds take a set of coupon ids, so the
     * same coupon cannot appear twice in one request.
     */
    override fun refundToBalance(user: User, couponsIds: Set<Long>, reason: String, description: String): Completable =
        refundApiV4.refundToBalance(
            getAuthToken(
                id = user.id,
                session = user.session,
                deviceKey = deviceKey
            ),
            RefundBalanceRequest(couponsIds, reason, description)
        ).composeResponseBodyV4()
            .ignoreElement()
}
