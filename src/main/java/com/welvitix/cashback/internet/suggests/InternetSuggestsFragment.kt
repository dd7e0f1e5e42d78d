/*
 * Suggestions fragment for internet cashback stores, whose only job is to assemble its presenter.
 * It takes RootRequestCodes from the "root_receipt_codes" argument set by InternetSuggestsScreen
 * and takes the router from the app component.
 */
package com.welvitix.cashback.internet.suggests

import com.welvitix.cashback.basesuggests.BaseCashbackSuggestsFragment
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.exception.BadParamsException

class InternetSuggestsFragment : BaseCashbackSuggestsFragment() {

    override fun createPresenter(): InternetSuggestsPresenter =
        DaggerInternetSuggestsComponent.builder()
            .view(this)
            .rootRequestCodes((requireArguments().get("root_receipt_codes") ?: throw BadParamsException("root_receipt_codes is missing or null!")) as RootRequestCodes)
            .useCasesComponent(useCasesComponent)
            .router(appComponent.router)
            .build()
            .presenter
}
