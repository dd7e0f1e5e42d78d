/*
 * Decides how an order can be paid from the user's balance and returns that decision with the
 * balance amounts. When no user is stored, it emits an unavailable result with zero amounts.
 * Otherwise it zips the user with the loaded checkout data, takes the balance with id 1, resolves
 * the order price and passes the amounts to the protected rule method. The enum's fromBalance
 * value groups the cases into none, full and partial payment.
 */
package com.welvitix.common.usecase.balance

import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.usecase.balance.BalanceUseCase.BalancePaymentCase.BALANCE_PAYMENT_UNAVAILABLE
import com.welvitix.common.usecase.balance.BalanceUseCase.BalancePaymentCase.BALANCE_PAYMENT_UNAVAILABLE_300
import com.welvitix.common.usecase.balance.BalanceUseCase.BalancePaymentCase.FULL_BALANCE_PAYMENT
import com.welvitix.common.usecase.balance.BalanceUseCase.BalancePaymentCase.PARTIAL_BALANCE_PAYMENT
import com.welvitix.common.usecase.balance.BalanceUseCase.BalancePaymentCase.PARTIAL_BALANCE_PAYMENT_300
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.checkout.CheckoutUseCases
import io.reactivex.Single
import javax.inject.Inject

class BalanceUseCase @Inject constructor(
    private val userDataRepository: UserDataRepository,
    private val checkoutDataUseCase: CheckoutDataUseCases,
    private val checkoutUseCases: CheckoutUseCases,
) {

    fun getBalancePaymentCase(): Single<BalanceData> =
        userDataRepository.getUser().isEmpty().flatMap { isUserEmpty ->
            if (isUserEmpty) {
                Single.just(
                    BalanceData(
                        balancePaymentCase = BALANCE_PAYMENT_UNAVAILABLE,
                        totalBalance = 0,
                        realMoney = 0
                    )
                )
            } else {
                Single.zip(
                    userDataRepository.getUser().toSingle(),
                    checkoutDataUseCase.loadData()
                ) {user, checkoutData ->
                    val userBalance = user.getBalanceForId(1)!!

                    val userRealMoney = userBalance.realMoney
                    val userBonusMoney = userBalance.bonusMoney
                    // A stored purchase sum is used when present. The cost is recalculated from
                    // the checkout data only when orderCost or its purchaseSum is null.
                    val orderPrice = checkoutData.orderCost?.purchaseSum
                        ?: checkoutUseCases.calculateCost(checkoutData)

                    val hasPhone = user.hasPhone()
                    val balancePaymentCase = getBalancePaymentCase(orderPrice, userRealMoney, userBonusMoney, hasPhone)

                    BalanceData(
                        balancePaymentCase = balancePaymentCase,
                        totalBalance = (userBonusMoney + userRealMoney),
                        realMoney = userRealMoney
                    )
                }
            }
        }

    protected fun getBalancePaymentCase(price: Int, realMoney: Int, userBonusMoney: Int, hasPhone: Boolean): BalancePaymentCase {
        val totalBalance = realMoney + userBonusMoney

        // Branches are tried in order, so the two 300 cases win over the plain comparisons. Price
        // 250 with real 0 and bonus 100 gives BALANCE_PAYMENT_UNAVAILABLE_300, and price 250 with
        // real 100 falls in 101..299 and gives PARTIAL_BALANCE_PAYMENT_300. Price 250 with real
        // 300 makes that range empty and gives FULL_BALANCE_PAYMENT, and price 500 with real 100
        // and bonus 100 gives PARTIAL_BALANCE_PAYMENT.
        return when {
            price < 300 && realMoney == 0 && userBonusMoney > 0 -> BALANCE_PAYMENT_UNAVAILABLE_300
            price in (realMoney + 1)..299 && realMoney > 0 -> PARTIAL_BALANCE_PAYMENT_300
            price <= totalBalance -> FULL_BALANCE_PAYMENT
            // Price 250 with both balances at 0 lands here, because the first rule needs bonus
            // above 0 and the second needs real money above 0.
            totalBalance == 0 -> BALANCE_PAYMENT_UNAVAILABLE
            price > totalBalance -> PARTIAL_BALANCE_PAYMENT
            else -> BALANCE_PAYMENT_UNAVAILABLE
        }
    }

    class BalanceData(
        val balancePaymentCase: BalancePaymentCase,
        val totalBalance: Int,
        val realMoney: Int,
    )

    /**
     * fromBalance is 0 when the balance cannot be used, 1 for a full payment and 2 for a partial
     * one, with or without the 300 threshold.
     */
    enum class BalancePaymentCase(val fromBalance: Int) {
        BALANCE_PAYMENT_UNAVAILABLE(0),
        BALANCE_PAYMENT_UNAVAILABLE_300(0),
        FULL_BALANCE_PAYMENT(1),
        PARTIAL_BALANCE_PAYMENT(2),
        PARTIAL_BALANCE_PAYMENT_300(2)
    }
}
