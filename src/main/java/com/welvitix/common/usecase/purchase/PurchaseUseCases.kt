/*
 * Runs purchase operations against the purchase repository, taking user id and session from the
 * stored user. Purchase return reads credentials from the stored user, or from checkout data when
 * no user is stored. The authenticated free purchase creates a purchase and then fetches coupon
 * info for its purchaseId. The unauthenticated one sends a mail address instead of credentials.
 * Coupon info and purchase update pass their arguments straight to the repository.
 */
package com.welvitix.common.usecase.purchase

import com.welvitix.common.model.purchase.FreeCouponInfo
import com.welvitix.common.model.purchase.FreePurchase
import com.welvitix.common.repository.PurchaseRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class PurchaseUseCases @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val userDataRepository: UserDataRepository,
    private val checkoutDataUseCases: CheckoutDataUseCases
) {

    fun purchaseReturn(
        purchaseId: Int
    ): Completable {
        // getUser() is used as a Maybe: isEmpty() turns it into a Single<Boolean>, and the
        // non-empty branch looks the user up again.
        return userDataRepository.getUser()
            .isEmpty()
            .flatMapCompletable { isEmpty ->
                // Without a stored user the credentials come from the checkout data
                if (isEmpty) {
                    // Each !! throws NullPointerException when userId or session is missing, which
                    // fails the Completable; userId must also parse as an Int.
                    checkoutDataUseCases.loadData()
                        .flatMapCompletable { checkoutData ->
                            purchaseRepository.purchaseReturn(
                                checkoutData.userId!!.toInt(),
                                checkoutData.session!!,
                                purchaseId
                            )
                        }
                } else {
                    // user.id is a String parsed to Int for this call, while freeCouponInfo
                    // receives it as a String.
                    userDataRepository.getUser()
                        .flatMapCompletable { user ->
                            purchaseRepository.purchaseReturn(
                                user.id.toInt(),
                                user.session,
                                purchaseId
                            )
                        }
                }
            }
    }

    fun getFreePurchaseWhenAuthUser(
        dealOfferId: Int,
        dealOfferPriceId: Int
    ): Single<FreeCouponInfo> {
        // The user is looked up here and again inside freePurchaseWithAuth: this lookup feeds
        // coupon info, the inner one feeds the purchase. With no stored user, Maybe.flatMapSingle
        // fails with NoSuchElementException.
        return userDataRepository.getUser()
            .flatMapSingle { user ->
                freePurchaseWithAuth(dealOfferId, dealOfferPriceId)
                    .flatMap { purchase ->
                        freeCouponInfo(
                            user.id,
                            user.session,
                            purchase.purchaseId
                        )
                    }
            }
    }

    fun getFreePurchaseWhenNoAuthUser(
        dealOfferId: Int,
        dealOfferPriceId: Int,
        mail: String
    ): Single<FreePurchase> {
        // Sends mail to the repository in place of a stored user's id and session.
        return purchaseRepository.freePurchaseWithNoAuth(
            dealOfferId,
            dealOfferPriceId,
            mail
        )
    }

    fun freeCouponInfo(
        userId: String,
        session: String,
        purchaseId: Int
    ): Single<FreeCouponInfo> {
        return purchaseRepository.getFreeCouponInfo(userId, session, purchaseId)
    }

    fun updatePurchase(
        userId: String,
        session: String,
        purchaseId: String,
        amount: Int,
        promoCode: String?
    ): Completable {
        // purchaseId is a String here but an Int in purchaseReturn and freeCouponInfo; promoCode
        // may be null and is forwarded as is.
        return purchaseRepository.purchaseUpdate(
            userId,
            session,
            purchaseId,
            amount,
            promoCode
        )
    }

    private fun freePurchaseWithAuth(
        dealOfferId: Int,
        dealOfferPriceId: Int
    ): Single<FreePurchase> {
        // An empty user fails with NoSuchElementException before the repository is called.
        return userDataRepository.getUser()
            .flatMapSingle { user ->
                purchaseRepository.freePurchaseWithAuth(
                    user.id,
                    user.session,
                    dealOfferId,
                    dealOfferPriceId
                )
            }
    }
}
