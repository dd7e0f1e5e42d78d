/*
 * Lists refund reasons, checks whether one purchase can go back to a card, and refunds either one
 * id to a card or a set of coupon ids to the balance.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.refund.RefundReason
import com.welvitix.common.model.user.User

import io.reactivex.Completable
import io.reactivex.Single

interface RefundRepository {
    fun getReturnReasons(): Single<List<RefundReason>>
    fun canBeRefundedToCard(user: User, purchaseId: Long): Single<Boolean>
    fun refundToCard(user: User, id: Long, reason: String, description: String): Completable
    fun refundToBalance(user: User, couponsIds: Set<Long>, reason: String, description: String): Completable
}
