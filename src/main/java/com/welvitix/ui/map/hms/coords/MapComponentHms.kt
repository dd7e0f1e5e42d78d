/*
 * Builds the per-screen Dagger graph for the map screen, depending on UseCasesComponent for use
 * cases and exposing only the presenter. Its factory binds the view, the navigation arguments
 * (each may be null) and the router, so the presenter receives them by injection.
 */
package com.welvitix.ui.map.hms.coords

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
@Component(
    dependencies = [UseCasesComponent::class]
)
interface MapComponentHms {

    fun getPresenter() : MapPresenterHms

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance view: MapViewHms,
            @BindsInstance screen: Screen?,
            @BindsInstance @Named("query") query: String?,
            @BindsInstance @Named("filter") filter: String?,
            @BindsInstance @Named("max_distance") maxDistance: Int?,
            @BindsInstance selectedHotelFilters: SelectedHotelFilters?,
            @BindsInstance dealOffers: List<DealOffer>?,
            @BindsInstance router: NavigationRouter,
            useCasesComponent: UseCasesComponent
        ): MapComponentHms
    }
}
