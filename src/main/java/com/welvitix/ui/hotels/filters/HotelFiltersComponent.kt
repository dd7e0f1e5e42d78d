/*
 * Dagger graph for one filter screen: the UseCasesComponent dependency supplies use cases, while
 * the builder binds the view, the router and the starting SelectedHotelFilters as instances, and
 * presenter exposes the resulting HotelFiltersPresenter.
 */
package com.welvitix.ui.hotels.filters

import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface HotelFiltersComponent {

    val presenter: HotelFiltersPresenter

    @Component.Builder
    interface Builder {

        fun build(): HotelFiltersComponent

        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder

        @BindsInstance
        fun view(view: HotelFiltersView): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun selectedFilters(@Named(SELECTED_FILTERS_NAME) selectedFilters: SelectedHotelFilters): Builder
    }

    companion object {
        /**
         * Qualifier shared with the presenter's constructor parameter; both must use this name for
         * the binding to resolve.
         */
        const val SELECTED_FILTERS_NAME: String = "selected_filters"
    }
}
