/*
 * Free purchases with or without sign-in, free coupon info, and returns and updates of a purchase.
 * Id types vary: dealOfferId is an Int, and so is purchaseId except in purchaseUpdate, where it is
 * a String, while purchaseReturn alone takes an Int userId.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.purchase.FreeCouponInfo
import com.welvitix.common.model.purchase.FreePurchase

import io.reactivex.Completable
import io.reactivex.Single

interface PurchaseRepository {

    fun freePurchaseWithAuth(userId: String, session: String, dealOfferId: Int, dealOfferPriceId: Int): Single<FreePurchase>

    fun freePurchaseWithNoAuth(dealOfferId: Int, dealOfferPriceId: Int, mail: String): Single<FreePurchase>

    fun getFreeCouponInfo(userId: String, session: String, purchaseId: Int): Single<FreeCouponInfo>

    fun purchaseReturn(userId: Int, session: String, purchaseId: Int): Completable

    fun purchaseUpdate(userId: String, session: String, purchaseId: String, amount: Int, promoCode: String?): Completable

}
