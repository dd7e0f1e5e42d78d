/*
 * Merges order creation and checkout-data loading into one Single: it asks whether an order
 * exists, creates one only if it does not, and then loads the data. Because of andThen, loadData
 * runs only after createOrder completes, so the data reflects the new order.
 */
package com.welvitix.common.usecase.checkout

import com.welvitix.common.model.checkout.CheckoutData
import com.welvitix.common.model.river.RiverFreeSlots

import io.reactivex.Single

import javax.inject.Inject

class CheckoutAndDataUseCases @Inject constructor(
    private val checkoutDataUseCases: CheckoutDataUseCases,
    private val checkoutUseCases: CheckoutUseCases,
) {

    fun createOrderIfNotExistAndGetCheckoutData(
        gaClientId: String,
        isHotel: Boolean,
        riverFreeSlots: RiverFreeSlots? = null,
    ): Single<CheckoutData> = checkoutDataUseCases.isOrderCreated()
        .flatMap { isOrderCreated ->
            if (isOrderCreated) checkoutDataUseCases.loadData()
            else checkoutUseCases.createOrder(gaClientId, isHotel, riverFreeSlots).andThen(checkoutDataUseCases.loadData())
        }
        .flatMap { data ->
            // Re-apply a promo code kept in memory before returning the data
            CheckoutDataUseCases.memoryLivedPromoCode?.let { promoCode ->
                checkoutDataUseCases.setPromoCodeWithName(promoCode).andThen(checkoutDataUseCases.loadData())
            } ?: Single.just(data)
        }
}
