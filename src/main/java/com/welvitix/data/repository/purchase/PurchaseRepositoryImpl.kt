/*
 * Purchase operations become calls on purchaseApi, and each response passes through
 * composeResponseBodyV4 before it is mapped to a common model or reduced to completion. Most calls
 * authenticate with a token that getAuthToken builds from userId, session and the injected
 * deviceKey. The no-auth free purchase sends deviceKey and mail inside the request body instead.
 * purchaseReturn passes userId and session directly.
 */
package com.welvitix.data.repository.purchase

import com.welvitix.common.model.purchase.FreeCouponInfo
import com.welvitix.common.model.purchase.FreePurchase
import com.welvitix.common.repository.PurchaseRepository
import com.welvitix.data.model.dto.purchase.FreePurchaseRequestBody
import com.welvitix.data.model.mapper.toFreeCouponInfo
import com.welvitix.data.model.mapper.toFreePurchase
import com.welvitix.data.net.api.PurchaseApiV4
import com.welvitix.data.utils.OrderDataStringBuilder
import com.welvitix.data.utils.composeResponseBodyV4
import com.welvitix.data.utils.getAuthToken
import io.reactivex.Completable
import io.reactivex.Single

class PurchaseRepositoryImpl(
        private val deviceKey: String,
        private val purchaseApi: PurchaseApiV4,
        private val orderDataStringBuilder: OrderDataStringBuilder
) : PurchaseRepository {

    override fun purchaseReturn(
            userId: Int,
            session: String,
            purchaseId: Int
    ): Completable {
        // ignoreElement discards the returned body, so the caller sees only completion or an error
        // from the chain.
        return purchaseApi.purchaseReturn(userId, session, purchaseId).composeResponseBodyV4().ignoreElement()
    }

    override fun freePurchaseWithAuth(
            userId: String,
            session: String,
            dealOfferId: Int,
            dealOfferPriceId: Int): Single<FreePurchase> {
        // Both ids are sent as strings, and this body carries no mail or device key because the
        // token identifies the caller.
        return purchaseApi.freePurchaseAuth(getAuthToken(userId, session, deviceKey), FreePurchaseRequestBody(dealOfferId.toString(), dealOfferPriceId.toString()))
                .composeResponseBodyV4()
                .map { it.toFreePurchase() }
    }

    override fun freePurchaseWithNoAuth(
            dealOfferId: Int,
            dealOfferPriceId: Int,
            mail: String): Single<FreePurchase> {
        // With no token, deviceKey goes in the body as its fourth argument, after mail.
        return purchaseApi.freePurchaseNoAuth(FreePurchaseRequestBody(dealOfferId.toString(), dealOfferPriceId.toString(), mail, deviceKey))
                .composeResponseBodyV4()
                .map { it.toFreePurchase() }
    }

    override fun getFreeCouponInfo(userId: String, session: String, purchaseId: Int): Single<FreeCouponInfo> {
        // Here purchaseId comes before the token, unlike the other token calls, where the token
        // comes first.
        return purchaseApi.getFreeCouponInfo(purchaseId, getAuthToken(userId, session, deviceKey))
                .composeResponseBodyV4()
                .map { it.toFreeCouponInfo() }
    }

    override fun purchaseUpdate(userId: String, session: String, purchaseId: String, amount: Int, promoCode: String?) : Completable {
        // The update is serialized to a string by orderDataStringBuilder from purchaseId, amount
        // and the optional promoCode, then sent with the token; the result is reduced to
        // completion.
        return purchaseApi.purchaseUpdate(getAuthToken(userId, session, deviceKey), orderDataStringBuilder.addOrderUpdate(purchaseId, amount, promoCode).toString())
                .composeResponseBodyV4()
                .ignoreElement()
    }

}
