/*
 * Dagger component for the ticket web view screen. Its builder binds the view, the router and each
 * intent value as a named nullable instance, and it takes UseCasesComponent as a dependency.
 * getPresenter returns the presenter from the built graph.
 */
package com.welvitix.ui.details.ticket

import com.welvitix.common.model.offers.DealPrices
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@PerScreenScope
@Component(
    dependencies = [
        UseCasesComponent::class,
    ],
)
interface TicketWebViewComponent {

    @Component.Builder
    interface Builder {

        fun build(): TicketWebViewComponent

        fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder

        @BindsInstance
        fun router(router: NavigationRouter): Builder

        @BindsInstance
        fun view(view: TicketWebViewView): Builder

        @BindsInstance
        fun dealOfferId(
            @Named(DEAL_OFFER_ID) doId: String?
        ): Builder

        @BindsInstance
        fun dealOfferPrices(
            @Named(DEAL_OFFER_PRICES) dealOfferPrices: DealPrices?
        ): Builder

        @BindsInstance
        fun dealOfferPromocode(
            @Named(DEAL_OFFER_PROMOCODE) dealOfferPromocode: String?
        ): Builder

        @BindsInstance
        fun ticketSystemId(
            @Named(TICKET_SYSTEM_ID) ticketSystemId: String?
        ): Builder

        @BindsInstance
        fun activityId(
            @Named(ACTIVITY_ID) activityId: String?
        ): Builder

        @BindsInstance
        fun yandexCityId(
            @Named(YANDEX_CITY_ID) yandexCityId: String?
        ): Builder
    }

    fun getPresenter(): TicketWebViewPresenter

    companion object {

        const val DEAL_OFFER_ID = "dealOfferId"

        const val DEAL_OFFER_PROMOCODE = "dealOfferPromocode"

        const val DEAL_OFFER_PRICES = "dealOfferPrices"

        const val TICKET_SYSTEM_ID = "ticketSystemId"

        const val ACTIVITY_ID = "activityId"

        const val YANDEX_CITY_ID = "yandexCityId"
    }
}
