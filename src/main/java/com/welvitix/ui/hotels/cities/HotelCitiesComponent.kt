/*
 * Dagger component for the city picker. The presenter needs Logger and HotelsUseCases, but neither
 * is bound here, so the UseCasesComponent dependency must expose both. The view, router and
 * filters are bound directly through the builder.
 */
package com.welvitix.ui.hotels.cities

import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface HotelCitiesComponent {

    fun getPresenter(): HotelCitiesPresenter

    @Component.Builder
    interface Builder {

        fun build(): HotelCitiesComponent

        @BindsInstance
        fun view(view: HotelCitiesView): Builder

        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun selectedFilters(@Named(SELECTED_FILTERS_NAME) selectedHotelFilters: SelectedHotelFilters): Builder
    }

    companion object {
        const val SELECTED_FILTERS_NAME = "selected_filters"
    }
}
