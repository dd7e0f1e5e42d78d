/*
 * Fetches the customer's coupon orders and leaves the query itself to subclasses through
 * getOrders. getMyCoupons first asks whether a stored user exists: if so it refreshes that user
 * and queries with its id and session. Otherwise it falls back to the id and session kept with the
 * checkout data. On that fallback path sessionNotExistHandler turns server error 102 into a
 * cleared checkout store and a fresh lookup.
 */
package com.welvitix.common.usecase.mycoupons

import com.welvitix.common.exception.ServerException
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import io.reactivex.Single
import java.util.NoSuchElementException

abstract class MyCouponsUseCase(
    private val userRepo: UserDataRepository,
    private val checkoutDataUseCases: CheckoutDataUseCases
) {

    abstract fun getOrders(userId: String, session: String): Single<List<MyPurchase>>

    fun getMyCoupons(): Single<List<MyPurchase>> = userRepo.getUser().isEmpty
        .flatMap { isEmpty ->
            if (isEmpty) {
                // No stored user: use the user id and session saved with the checkout data
                return@flatMap checkoutDataUseCases.loadData().flatMap { checkoutData ->
                    if (checkoutData.userId != null && checkoutData.session != null) {
                        // Only this branch recovers from a lost session; errors on the stored-user
                        // branch reach the caller unchanged.
                        getOrders(checkoutData.userId, checkoutData.session)
                            .onErrorResumeNext { sessionNotExistHandler(it) }
                    } else {
                        // A missing id or session fails the Single instead of emitting an empty
                        // list.
                        return@flatMap Single.error(NoSuchElementException())
                    }
                }
            } else return@flatMap userRepo.updateAndGetUser()
                .flatMap { user -> getOrders(user.id, user.session) }
        }

    fun sessionNotExistHandler(it: Throwable): Single<List<MyPurchase>> {
        // Server error 102: the session is gone, so clear the checkout data and load again
        if (it is ServerException && it.code == 102) {
            // This restarts from the user check; a further 102 on the fallback path would clear
            // and retry again.
            return checkoutDataUseCases.clearData().andThen(getMyCoupons())
        }
        return Single.error(it)
    }
}
