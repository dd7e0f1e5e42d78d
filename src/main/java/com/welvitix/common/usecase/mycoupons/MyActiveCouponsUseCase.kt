/*
 * Supplies the active-orders query to the shared coupon flow, where getMyCoupons in
 * MyCouponsUseCase resolves the user id and session before calling getOrders.
 */
package com.welvitix.common.usecase.mycoupons

import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.common.repository.MyCouponsRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import io.reactivex.Single

class MyActiveCouponsUseCase(
    userRepo: UserDataRepository,
    private val myCouponsRepository: MyCouponsRepository,
    checkoutDataUseCases: CheckoutDataUseCases
) : MyCouponsUseCase(userRepo, checkoutDataUseCases) {

    /**
     * The id and session are passed unchanged to getActiveOrders; nothing is filtered or mapped
     * here.
     */
    override fun getOrders(userId: String, session: String): Single<List<MyPurchase>> =
        myCouponsRepository.getActiveOrders(userId, session)
}
