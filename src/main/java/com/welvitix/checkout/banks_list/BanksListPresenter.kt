/*
 * Loads the bank apps for a payment and records which one the user picks. On view creation it
 * clears any earlier choice, shows loading, fetches members for the given packages and passes the
 * usable ones to the view. A tap stores the bank's package and then navigates back.
 */
package com.welvitix.checkout.banks_list

import android.os.Bundle

import com.welvitix.checkout.banks_list.epoxy.Bank
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.payment.C2bmembers
import com.welvitix.common.model.payment.SbpAppBank
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.checkout.CheckoutUseCases
import com.welvitix.core.base.BasePresenter

import javax.inject.Inject

class BanksListPresenter @Inject constructor(
    view: BanksListView,
    logger: Logger,
    private val checkoutUseCases: CheckoutUseCases,
    private val checkoutDataUseCases: CheckoutDataUseCases,
    val packageList: List<String>?
) : BasePresenter<BanksListView>(view, logger) {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        view.loading(true)

        // The earlier choice is cleared before the list loads.
        checkoutDataUseCases.removeSbpAppBankPackage()

        // Loading is hidden on both success and error. Entries lacking a package or bank name are
        // dropped, and a missing logo URL becomes an empty string in toBank.
        checkoutUseCases.getC2bmembers(packageList).execute(isDependOnViewLifecycle = false, onError = {
            view.loading(false)
        }, onSuccess = {
            view.loading(false)
            view.showBanks(
                it.asSequence()
                    .filter { bank -> bank.packageName != null && bank.bankName != null }
                    .map { bank -> bank.toBank() }
                    .toList()
            )
        })

    }

    fun bankClicked(bank: Bank) {
        // Navigation waits for onComplete, so the view leaves only after the package is stored.
        checkoutDataUseCases.setSbpAppBankPackage(bank.appPackage).execute(isDependOnViewLifecycle = false, onComplete = {
            view.navigateBack()
        })
    }

    private fun C2bmembers.Item.toBank(): Bank = Bank(packageName ?: "", logoURL ?: "", bankName ?: "")

    private fun Bank.toSbpAppBank(): SbpAppBank = SbpAppBank(appPackage, logo, name)
}
