/*
 * Wires up the dependencies for the map screen that shows a fixed list of deals on Huawei maps.
 * The builder takes the view, the router and the deal list as bound instances, and `presenter`
 * yields a `DealsBasedMapPresenterHms` built from them. The component declares no modules, so
 * everything else the presenter's constructor needs must come from `UseCasesComponent`.
 */
package com.welvitix.ui.map.hms.deals

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.map.hms.base.BaseMapViewHms
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface DealsBasedMapComponentHms {
    val presenter: DealsBasedMapPresenterHms

    @Component.Builder
    interface Builder {
        fun build(): DealsBasedMapComponentHms

        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder

        @BindsInstance
        fun view(view: BaseMapViewHms): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        /**
         * The list is bound as-is, so the presenter gets exactly the offers passed here.
         */
        @BindsInstance
        fun dealOffers(dealOffers: List<DealOffer>): Builder
    }
}
