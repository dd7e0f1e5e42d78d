/*
 * Plugs the all-orders query into MyCouponsUseCase, whose getMyCoupons picks the user id and
 * session and then calls getOrders; this constructor alone carries javax.inject's Inject
 * annotation.
 */
package com.welvitix.common.usecase.mycoupons

import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.common.repository.MyCouponsRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import io.reactivex.Single
import javax.inject.Inject

class MyAllCouponsUseCase @Inject constructor(
        userRepo: UserDataRepository,
        private val myCouponsRepository: MyCouponsRepository,
        checkoutDataUseCases: CheckoutDataUseCases
) : MyCouponsUseCase(userRepo, checkoutDataUseCases) {

    /**
     * Repository errors flow back into getMyCoupons, which retries on server code 102 only when
     * the checkout-data path was used.
     */
    override fun getOrders(userId: String, session: String): Single<List<MyPurchase>> =
            myCouponsRepository.getAllOrders(userId, session)
}
