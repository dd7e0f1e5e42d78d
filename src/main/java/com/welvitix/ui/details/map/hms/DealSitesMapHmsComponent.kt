/*
 * Dagger component scoped to one screen that builds a DealSitesMapHmsPresenter. The offer,
 * selected site id, view, router and navigation data are bound as instances, while the use cases
 * come from UseCasesComponent. Dagger's generated builder fails at build() if any non-nullable
 * instance or the dependency component was not supplied.
 */
package com.welvitix.ui.details.map.hms

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface DealSitesMapHmsComponent {
    fun createPresenter(): DealSitesMapHmsPresenter

    @Component.Builder
    interface Builder {
        fun build(): DealSitesMapHmsComponent

        /**
         * This is a dependency component rather than a bound instance, and its exposed use cases
         * feed the presenter's constructor.
         */
        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder

        @BindsInstance
        fun dealOffer(dealOffer: DealOffer): Builder

        @BindsInstance
        fun selectedSiteId(selectedSiteId: String?): Builder

        @BindsInstance
        fun view(view: DealSitesMapHmsView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun dealsNavigationData(dealsNavigationData: DealsNavigationData): Builder
    }
}
