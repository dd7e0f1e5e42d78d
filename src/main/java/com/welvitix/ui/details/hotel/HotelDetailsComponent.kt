/*
 * Builds the dependency graph for one hotel details screen and exposes its presenter. It has the
 * same shape as the deal component, but the offer id is required, there is no offer name, and the
 * id uses its own qualifier. The builder binds the view, the router, the id, an optional slug and
 * an optional banner name, plus the use-case component.
 */
package com.welvitix.ui.details.hotel

import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface HotelDetailsComponent {

    val presenter: HotelDetailsPresenter

    @Component.Builder
    interface Builder {
        fun view(@BindsInstance view: HotelDetailsView): Builder

        fun router(@BindsInstance router: NavigationRouter): Builder

        /**
         * Unlike the deal screen, the id is non-null here and is bound under a hotel-specific
         * qualifier name.
         */
        fun offerId(@Named(HOTEL_OFFER_ID) @BindsInstance offerId: String): Builder

        /**
         * The qualifier is written as a literal. It has the same value as
         * DealDetailsComponent.OFFER_SLUG, so the two must be changed together.
         */
        fun offerSlug(@Named("offer_slug") @BindsInstance offerSlug: String?): Builder

        fun bannerName(@Named(BANNER_NAME) @BindsInstance bannerName: String?): Builder

        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder

        fun build(): HotelDetailsComponent
    }

    companion object {
        const val HOTEL_OFFER_ID = "hotel_offer_id"
        const val BANNER_NAME = "banner_name"
    }
}
