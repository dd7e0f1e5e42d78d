/*
 * Reads a user's purchases and coupon PDFs, and every call takes an id and session pair. Six list
 * queries split purchases into active, all, gift, overdue, used and processing, and each emits a
 * List<MyPurchase>. Two calls fetch a CouponPDF by couponId, the second being the
 * getPresentCouponPDF variant.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.userorders.CouponPDF
import com.welvitix.common.model.userorders.MyPurchase

import io.reactivex.Single

interface MyCouponsRepository {

    /**
     * Получение списка активных билетов
     */
    fun getActiveOrders(
            id: String,
            session: String
    ): @JvmSuppressWildcards Single<List<MyPurchase>>

    fun getCouponPDF(
            id: String,
            session: String,
            couponId: String
    ): @JvmSuppressWildcards Single<CouponPDF>

    fun getPresentCouponPDF(
            id: String,
            session: String,
            couponId: String
    ): @JvmSuppressWildcards Single<CouponPDF>

    fun getAllOrders(
            id: String,
            session: String
    ): @JvmSuppressWildcards Single<List<MyPurchase>>

    fun getGiftOrders(
            id: String,
            session: String
    ): @JvmSuppressWildcards Single<List<MyPurchase>>

    fun getOverdueOrders(
            id: String,
            session: String
    ): @JvmSuppressWildcards Single<List<MyPurchase>>

    fun getUsedOrders(
            id: String,
            session: String
    ): @JvmSuppressWildcards Single<List<MyPurchase>>

    fun getProcessingOrders(
            id: String,
            session: String
    ): @JvmSuppressWildcards Single<List<MyPurchase>>
}
