/*
 * Dagger component that builds the map screen's MapPresenter once per screen scope, taking use
 * cases from UseCasesComponent and binding the view, router and navigation arguments passed to its
 * factory.
 */
package com.welvitix.ui.map.coords

import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface MapComponent {

    /**
     * Gives back the presenter that Dagger builds from the instances bound in create and the
     * UseCasesComponent dependency.
     */
    fun getPresenter(): MapPresenter

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance view: MapView,
            @BindsInstance screen: Screen?,
            @Named("query") @BindsInstance query: String?,
            @Named("filter") @BindsInstance filter: String?,
            @Named("max_distance") @BindsInstance maxDistance: Int?,
            @BindsInstance selectedHotelFilters: SelectedHotelFilters?,
            @BindsInstance dealOffers: List<DealOffer>?,
            @BindsInstance router: NavigationRouter,
            useCasesComponent: UseCasesComponent
        ): MapComponent
    }
}
