/*
 * Fragment for the receipt store suggestions screen. Its presenter is built through
 * ReceiptSuggestsComponent, using this fragment as the view, request codes from its arguments, the
 * shared use-case component and the app router.
 */
package com.welvitix.cashback.receipt.suggests

import com.welvitix.cashback.basesuggests.BaseCashbackSuggestsFragment
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.exception.BadParamsException

class ReceiptSuggestsFragment : BaseCashbackSuggestsFragment() {

    override fun createPresenter(): ReceiptSuggestsPresenter {

        val builder = DaggerReceiptSuggestsComponent.builder()
            .view(this)

        // The key must match the one ReceiptSuggestsScreen writes. A missing or null entry throws
        // BadParamsException, and a value of another type fails the cast.
        val rootRequestCodes = (requireArguments().get("root_receipt_codes")
            ?: throw BadParamsException("root_receipt_codes is missing or null!")) as RootRequestCodes

        return builder
            .rootRequestCodes(rootRequestCodes)
            .useCasesComponent(useCasesComponent)
            .router(appComponent.router)
            .build()
            .getPresenter()
    }

}
