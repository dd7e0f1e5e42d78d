/*
 * Drives a ticket-selection web page and opens checkout once the page reports a choice. loadUrl
 * asks the view to show the widget page built from the injected ids. onTicketParamsReceived stores
 * the page's parameters, loads the deal offer with them and picks the chosen price out of the
 * offer's price groups. priceSelected then saves the checkout data through checkoutDataHolder, and
 * when that completes goToCheckout replaces this screen with checkout. The steps share dealOffer,
 * mPrice and ticketWebViewParams, and priceSelected does nothing until onTicketParamsReceived has
 * set ticketWebViewParams.
 */
package com.welvitix.ui.details.ticket

import android.content.Context
import android.util.Log

import com.welvitix.checkout.activity.CheckoutScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.DealPrices
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.offers.TicketWebViewParams
import com.welvitix.common.rx.SingleSubscriber
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.checkout.CheckoutUseCases
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.DealsNavigationData

import javax.inject.Inject
import javax.inject.Named

class TicketWebViewPresenter @Inject constructor(
    logger: Logger,
    view: TicketWebViewView,
    context: Context,
    val router: NavigationRouter,
    val checkoutUseCases: CheckoutUseCases,
    val checkoutDataHolder: CheckoutDataUseCases,
    @Named("dealOfferId") val dealOfferId: String?,
    @Named("dealOfferPrices") val dealOfferPrices: DealPrices?,
    @Named("dealOfferPromocode") val dealOfferPromocode: String?,

    @Named("ticketSystemId") val ticketSystemId: String?,
    @Named("activityId") val activityId: String?,
    @Named("yandexCityId") val yandexCityId: String?,
) : BasePresenter<TicketWebViewView>(view, logger) {

    private var dealOffer: DealOffer? = null

    fun loadUrl() {
        view.showWebView("https://tickets.example/widget?doId=$dealOfferId&ticketSystemId=$ticketSystemId&activityId=$activityId&yandexCityId=$yandexCityId&android=1")
    }

    private var ticketWebViewParams: TicketWebViewParams? = null

    private var mPrice: Price? = null
    /**
     * Entry point for the page's callback. The params are stored before the request so that
     * handleDealOffer and priceSelected can read and update them. With a null dealOfferId no
     * request is made and the flow stops here.
     */
    fun onTicketParamsReceived(ticketWebViewParams: TicketWebViewParams) {
        this.ticketWebViewParams = ticketWebViewParams
        dealOfferId?.let {
            executeSingle(
                checkoutUseCases.dealOfferWithTicket(
                    it,
                    ticketWebViewParams = ticketWebViewParams
                ),
                object : SingleSubscriber<DealOffer> {
                    // Failures are only logged, so no price is chosen and no navigation happens.
                    override fun onError(throwable: Throwable) {
                        Log.d("TicketWebViewError", "throwable: ${throwable.localizedMessage}")
                    }

                    override fun onSuccess(dealOffer: DealOffer) {
                        this@TicketWebViewPresenter.dealOffer = dealOffer
                        handleDealOffer(dealOffer)
                    }

                }
            )
        }
    }

    private fun handleDealOffer(dealOffer: DealOffer) {
        // A null priceGroups leaves mPrice as it was. Otherwise the prices of all groups are
        // merged into one list and searched by id: priceId 7 becomes "7" and matches the price
        // whose id is "7". With no match, or no groups, mPrice becomes null and nothing further
        // happens.
        dealOffer.priceGroups?.let { response ->
            val prices: MutableCollection<Price> = ArrayList()
            for (group in response) {
                val groupPrices: Collection<Price> = group.prices
                prices += groupPrices
            }
            mPrice = prices.firstOrNull { it.id == ticketWebViewParams?.priceId.toString() }
            mPrice?.let {
                // The stored params are replaced by a copy that carries the matched price and the
                // offer's isOnlyDiscount flag. This copy is what priceSelected saves and
                // goToCheckout passes on.
                ticketWebViewParams = ticketWebViewParams?.copy(
                    price = it,
                    isOnlyDiscount = dealOffer.isOnlyDiscount
                )
                priceSelected(it)
            }
        }
    }

    fun priceSelected(price: Price) {
        ticketWebViewParams?.let { ticketWebViewParams ->
            executeCompletable(
                checkoutDataHolder.checkCheckoutDataAndSetPrice(price, ticketWebViewParams)
            ) {
                // Navigation runs only after the checkout data has been saved, so checkout opens
                // with the price already set.
                goToCheckout()
            }
        }
    }

    private fun goToCheckout() {
        val navData = DealsNavigationData()

        dealOfferId?.let { dealOfferId ->
            router.replaceScreen(
                CheckoutScreen.FromDetails(
                    44,
                    dealOfferId = dealOfferId,
                    dealsNavigationData = navData,
                    ticketWebViewParams = ticketWebViewParams
                )
            )
        }
    }
}
