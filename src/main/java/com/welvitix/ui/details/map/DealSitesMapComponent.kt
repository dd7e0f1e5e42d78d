/*
 * Declares the Dagger component that creates the deal-sites map presenter from use cases exposed
 * by UseCasesComponent and from screen values bound through its builder.
 */
package com.welvitix.ui.details.map

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.di.component.UseCasesComponent

import dagger.BindsInstance
import dagger.Component

/**
 * Only bindings exposed by UseCasesComponent are visible here, so that instance must be passed to
 * the builder before build().
 */
@Component(
    dependencies = [
        UseCasesComponent::class,
    ],
)
/**
 * Scoped bindings are created once per built component.
 */
@PerScreenScope
interface DealSitesMapComponent {

    @Component.Builder
    interface Builder {
        fun build(): DealSitesMapComponent

        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder

        @BindsInstance
        fun view(view: DealSitesMapView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun dealOffer(dealOffer: DealOffer): Builder

        /**
         * The nullable Kotlin type lets null be bound.
         */
        @BindsInstance
        fun selectedSiteId(selectedSiteId: String?): Builder

        @BindsInstance
        fun dealsNavigationData(dealsNavigationData: DealsNavigationData): Builder
    }

    /**
     * The presenter's dependencies are resolved from the bound instances and from
     * UseCasesComponent.
     */
    fun createPresenter(): DealSitesMapPresenter
}
