/*
 * Builds the deals presenter the same way as the service fragment, reading category and category
 * path from the arguments, but ends by taking the hotels presenter from the component.
 */
package com.welvitix.ui.root.deals

import com.welvitix.common.model.category.Category
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class TravelDealFragment : DealsFragment() {
    override fun createPresenter(): DealsPresenter<DealsView> = DaggerDealsComponent.builder()
        .view(this)
        .category(arguments?.get("category") as Category?)
        .categoryPath(arguments?.get("category_path") as String?)
        .router(appComponent.router)
        .customization(appComponent.customization)
        .useCasesComponent(useCasesComponent as UseCasesComponent)
        .build()
        .also {
            // Removing both keys after build stops a later createPresenter call on this fragment
            // from seeing them again.
            arguments?.remove("category")
            arguments?.remove("category_path")
        }
        .getHotelsPresenter()
}
