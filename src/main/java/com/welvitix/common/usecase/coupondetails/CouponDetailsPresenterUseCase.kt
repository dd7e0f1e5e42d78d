/*
 * Supplies the coupon details screen with data. PDFs and free-coupon info are fetched with the
 * current user's id and session, which come from the user repository. A single coupon is found by
 * scanning the user's full coupon list.
 */
package com.welvitix.common.usecase.coupondetails

import com.welvitix.common.model.purchase.FreeCouponInfo
import com.welvitix.common.model.userorders.CouponPDF
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.common.repository.MyCouponsRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.usecase.mycoupons.MyAllCouponsUseCase
import com.welvitix.common.usecase.purchase.PurchaseUseCases

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class CouponDetailsPresenterUseCase @Inject constructor(
    private val userDataRepository: UserDataRepository,
    private val myCouponsRepository: MyCouponsRepository,
    private val purchaseUseCases: PurchaseUseCases,
    private val myCouponsUseCases: MyAllCouponsUseCase,
) {
    /**
     * If getUser emits no user, toSingle makes the chain fail with NoSuchElementException, and the
     * repository is never called; the same holds for the two methods below.
     */
    fun getCouponPDF(couponId: String): Single<CouponPDF> =
        userDataRepository.getUser()
            .toSingle()
            .flatMap { (userId, session) -> myCouponsRepository.getCouponPDF(userId, session, couponId) }

    fun getPresentCouponPDF(couponId: String): Single<CouponPDF> =
        userDataRepository.getUser()
            .toSingle()
            .flatMap { (userId, session) -> myCouponsRepository.getPresentCouponPDF(userId, session, couponId) }

    /**
     * purchaseId.toInt() throws NumberFormatException for non-numeric ids, such as "12a"; because
     * it runs inside flatMap, the returned Single errors instead.
     */
    fun getFreeCouponInfo(purchaseId: String): Single<FreeCouponInfo> =
        userDataRepository.getUser()
            .toSingle()
            .flatMap { purchaseUseCases.freeCouponInfo(it.id, it.session, purchaseId.toInt()) }

    /**
     * Errors with NoSuchElementException when no coupon id equals purchaseId; if several match,
     * the first in list order is returned.
     */
    fun getCouponInfo(purchaseId: String): Single<MyPurchase> =
        myCouponsUseCases
            .getMyCoupons()
            .flatMapObservable { coupons -> Observable.fromIterable(coupons) }
            .filter { coupon -> coupon.id == purchaseId }
            .firstOrError()

    fun showReservationCode(): Boolean = true
}
