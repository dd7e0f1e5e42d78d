/*
 * Dagger component that builds a DealsBasedMapPresenter in a per-screen scope, taking use cases
 * from UseCasesComponent and binding the view, router and deal list given to the builder.
 */
package com.welvitix.ui.map.deals

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.map.base.BaseMapView
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface DealsBasedMapComponent {
    val presenter: DealsBasedMapPresenter

    @Component.Builder
    interface Builder {

        /**
         * This is the component dependency that supplies the use cases, not a bound instance, so
         * Dagger needs it set before build().
         */
        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder
        @BindsInstance
        fun view(view: BaseMapView): Builder
        @BindsInstance
        fun router(router: NavigationRouter): Builder
        @BindsInstance
        fun dealOffers(dealOffers: List<DealOffer>): Builder

        fun build(): DealsBasedMapComponent
    }
}
