/*
 * Builds the service-catalog deals presenter. It feeds the fragment's arguments, the app-wide
 * router and customization, and the use-case component into the Dagger component, then takes the
 * service presenter from it.
 */
package com.welvitix.ui.root.deals

import com.welvitix.common.model.category.Category
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class ServiceDealFragment : DealsFragment() {
    override fun createPresenter(): DealsPresenter<DealsView> = DaggerDealsComponent.builder()
        .view(this)
        .category(arguments?.get("category") as Category?)
        .categoryPath(arguments?.get("category_path") as String?)
        .router(appComponent.router)
        .customization(appComponent.customization)
        .useCasesComponent(useCasesComponent as UseCasesComponent)
        .build()
        .also {
            // The keys are removed after build, so a later createPresenter on this fragment sees a
            // null category and path.
            arguments?.remove("category")
            arguments?.remove("category_path")
        }
        .getServicePresenter()
}
