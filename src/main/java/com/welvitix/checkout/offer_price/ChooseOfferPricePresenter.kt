/*
 * Loads a deal offer once, shows its prices, and sends the user on to choosing a coupon count. A
 * price moves on only when it is active, the user is signed in and the checkout data accepts it.
 * startLoadData fetches the offer and hands it to handleDealOffer. handleDealOffer either skips
 * the list when there is one group holding one price, or shows a single-category or multi-category
 * list. priceSelected and onActivityResult then follow the same path: checkCheckoutDataAndSetPrice
 * must complete before the analytics events fire and navigation happens, and both rely on
 * dealOffer having been loaded first.
 */
package com.welvitix.checkout.offer_price

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welvitix.checkout.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.offers.PriceGroup
import com.welvitix.common.rx.CompletableSubscriber
import com.welvitix.common.rx.SingleSubscriber
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.checkout.CheckoutUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.events.ChoosePriceAnalyticsEvent
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.service.analytics.firebase.FBAnalytics
import io.reactivex.Single
import javax.inject.Inject

class ChooseOfferPricePresenter @Inject constructor(view: ChooseOfferPriceView,
                                                    logger: Logger,
                                                    private val mediator: FeatureMediator,
                                                    private val userUseCase: UserUseCase,
                                                    private val checkoutUseCases: CheckoutUseCases,
                                                    private val checkoutDataHolder: CheckoutDataUseCases,
                                                    val fbAnalytics: FBAnalytics,
                                                    val analyticsFacade: AnalyticsFacade,
                                                    private val analytics: Analytics) : BasePresenter<ChooseOfferPriceView>(view, logger) {

    /**
     * Set only by a successful load and null until then, which is what onViewCreated checks so a
     * recreated view does not reload the offer.
     */
    private var dealOffer: DealOffer? = null
    /**
     * Holds the last chosen or auto-picked price so onActivityResult can resume checkout after the
     * user returns from sign-in.
     */
    var mPrice: Price? = null

    /**
     * Matched in onActivityResult; only a RESULT_OK return with this code resumes checkout.
     */
    private val AUTH_CHECKOUT_REQUEST_CODE = 4311

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        if (dealOffer == null) { startLoadData() }
    }

    override fun onStart() {
        super.onStart()
        showTitle()
        // Runs on every start, so returning to this screen reports it again; the offer-based event
        // below fires only once dealOffer has loaded.
        executeCompletable(analyticsFacade.offerPriceScreenOpened(), false)
        dealOffer?.let { ChoosePriceAnalyticsEvent.showChoosePriceScreen(analytics, it) }

    }
    override fun onStop() {
        super.onStop()
        ChoosePriceAnalyticsEvent.hideChoosePriceScreen(analytics)
    }

    /**
     * Stores the price first so a sign-in round trip can resume with it. An inactive price only
     * shows a message. For an active price, a signed-in user is sent on to the coupon count only
     * after the checkout data accepts the price, and a user who is not signed in goes to
     * authorization.
     */
    fun priceSelected(price: Price) {
        this.mPrice = price
        if (price.isActive) {
            isUserAuth().execute { isAuth: Boolean? ->
                if (isAuth!!) {
                    executeCompletable(checkoutDataHolder.checkCheckoutDataAndSetPrice(price)) {
                        ChoosePriceAnalyticsEvent.choosePrice(analytics, dealOffer!!, price)
                        fbAnalytics.beginCheckout(dealOffer!!, price)
                        view.goToChooseCouponsCount(price, dealOffer!!.isOnlyDiscount, false)
                    }
            } else {
                    view.goToAuthorization()
                }
            }
        } else {
            view.showPriceInactive()
        }

        // Runs in every branch and straight away, not after the asynchronous auth check, and it
        // dereferences dealOffer, so a price must not be picked before the offer loads.
        executeCompletable(analyticsFacade.sendPriceSelected(dealOffer!!, price), false)
    }

    private fun showTitle() {
        view.setTitle(R.string.choose_coupons_price_title)
    }

    /**
     * Shows the spinner. On success it stores and reports the offer before rendering it; on
     * failure it hides the spinner and offers a retry that calls this method again.
     */
    private fun startLoadData() {
        view.showLoading(true)
        executeSingle(checkoutUseCases.dealOffer(), object : SingleSubscriber<DealOffer> {
            override fun onSuccess(dealOffer: DealOffer) {
                this@ChooseOfferPricePresenter.dealOffer = dealOffer

                analyticsFacade.dealName = dealOffer.shortName
                analyticsFacade.offerPriceLoaded(dealOffer)
                ChoosePriceAnalyticsEvent.showChoosePriceScreen(analytics, dealOffer)

                handleDealOffer(dealOffer)
            }

            override fun onError(throwable: Throwable) {
                view.showLoading(false)
                view.showError(throwable) { startLoadData() }
            }
        })
    }

    /**
     * Example: one group with one active price for a signed-in user skips the list and opens the
     * coupon count with true as the last argument. One group with two prices shows a flat list.
     * Three groups show only those with at least one price.
     */
    private fun handleDealOffer(dealOffer: DealOffer) {
        fbAnalytics.priceList(dealOffer.id, dealOffer.englishName, dealOffer.pricesCount)
        val priceGroups = dealOffer.priceGroups
        if (priceGroups != null) {
            if (priceGroups.size == 1) {
                val prices = priceGroups[0].prices
                if (prices.size == 1) {
                    mPrice = prices[0]
                    if(mPrice != null) {
                        val price = mPrice!!
                        if (price.isActive) {
                            isUserAuth().execute { isAuth ->
                                if (isAuth!!) {
                                    // The coupon count screen opens only after the checkout data
                                    // has accepted the auto-picked price.
                                    executeCompletable(checkoutDataHolder.checkCheckoutDataAndSetPrice(price), object : CompletableSubscriber {
                                        override fun onComplete() {
                                            fbAnalytics.beginCheckout(dealOffer, price)
                                            view.goToChooseCouponsCount(mPrice, dealOffer.isOnlyDiscount, true)
                                            executeCompletable(analyticsFacade.sendPriceSelected(dealOffer, price), false)
                                        }

                                        // If the checkout data rejects the auto-picked price, the
                                        // one-price list is shown so the user can still see and
                                        // pick it.
                                        override fun onError(throwable: Throwable) {
                                            showOneCategoryPrices(prices, dealOffer)
                                        }
                                    })
                                } else {
                                    // mPrice is already set here, so onActivityResult can continue
                                    // with it after sign-in.
                                    view.goToAuthorization()
                                }
                            }
                        } else {
                            showOneCategoryPrices(prices, dealOffer)
                        }
                    }
                } else {
                    showOneCategoryPrices(prices, dealOffer)
                }

                analyticsFacade.offerPriceLoaded(dealOffer)
            } else {
                // Empty groups are dropped so the category view gets only groups that hold prices.
                val categories = ArrayList<PriceGroup>()
                for (priceGroup in priceGroups) {
                    if (priceGroup.prices.size != 0) { categories.add(priceGroup) }
                }

                view.showCategoriesPrices(categories, dealOffer.isOnlyDiscount)
                view.showLoading(false)
                view.setToolbarImage(dealOffer.images.small)

                analyticsFacade.offerPriceLoaded(dealOffer)
            }
        }
    }

    fun showOneCategoryPrices(prices: List<Price>, dealOffer: DealOffer) {
        view.showOneCategoryPrices(prices, dealOffer.isOnlyDiscount)
        view.showLoading(false)
        view.setToolbarImage(dealOffer.images.small)
    }

    /**
     * Signed in means the user record is not empty: isUserEmpty emitting false maps to true.
     */
    private fun isUserAuth(): Single<Boolean> { return userUseCase.isUserEmpty().map { isEmpty: Boolean? -> isEmpty!!.not() } }

    /**
     * Resumes checkout with the stored price only on a successful return carrying the auth request
     * code; any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val price = mPrice

        if( price != null && requestCode == AUTH_CHECKOUT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            executeCompletable(checkoutDataHolder.checkCheckoutDataAndSetPrice(price)) {

                ChoosePriceAnalyticsEvent.choosePrice(analytics, dealOffer!!, price)
                fbAnalytics.beginCheckout(dealOffer!!, price)
                // The last argument is false for a price reached through the list, against true on
                // the auto-picked path in handleDealOffer.
                view.goToChooseCouponsCount(mPrice, dealOffer!!.isOnlyDiscount, false)
            }
        }
    }
}
