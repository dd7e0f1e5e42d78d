/*
 * Drives the hotel room price screen. When the view is created it loads the deal and the hotel
 * once, keeps them, and asks the view to render the hotel's rooms and prices. Later view creations
 * re-render from the kept pair. Choosing an active price stores it through the checkout data use
 * case, and only after that completes does the view move on to coupon-count selection. Lifecycle
 * callbacks restore the title and report analytics, and gallery clicks open a photo gallery.
 */
package com.welvitix.checkout.hotel_price

import android.os.Bundle

import com.welvitix.checkout.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.hotels.Hotel
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Price
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.rx.SingleSubscriber
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.checkout.CheckoutUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.gallery.GalleryScreen
import com.welvitix.core.navigation.NavigationRouter

import javax.inject.Inject

/**
 * презентер экрана со списком цен номеров отеля
 * при выборе цены переходим к выбору количества купонов
 */
class ChooseRoomPricePresenter @Inject constructor(
    view: ChooseRoomPriceView,
    logger: Logger,
    private val router: NavigationRouter,
    private val checkoutUseCases: CheckoutUseCases,
    private val checkoutDataHolder: CheckoutDataUseCases,
    private val analytics: AnalyticsFacade,
    private val abTesting: ABTesting
) : BasePresenter<ChooseRoomPriceView>(view, logger) {

    /**
     * Both are set together in the load success callback, and code that reads them needs a
     * finished load; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var dealOffer: DealOffer
    private lateinit var hotel: Hotel

    /**
     * Re-applies the title each time the screen turns visible again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            showTitle()
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // Both fields being set means an earlier load succeeded, so the rows are rebuilt from them
        // without a new request.
        if (::dealOffer.isInitialized && ::hotel.isInitialized) {
            handleDealAndHotel(dealOffer, hotel)
        } else {
            startLoadData()
        }
    }

    override fun onStart() {
        super.onStart()
        showTitle()
        executeCompletable(analytics.offerPriceScreenOpened(), false)
    }

    private fun showTitle() {
        view.setTitle(R.string.choose_coupons_price_title)
    }

    /**
     * Requires dealOffer to be loaded. Navigation waits for the price to be stored, while the
     * analytics call runs alongside it and is not awaited.
     */
    internal fun priceSelected(price: Price) {
        if (price.isActive) {
            executeCompletable(checkoutDataHolder.checkCheckoutDataAndSetPrice(price)) {
                view.goToChooseCouponsCount(price, dealOffer.isOnlyDiscount)
            }

            executeCompletable(analytics.sendPriceSelected(dealOffer, price), false)
        } else {
            view.showPriceInactive()
        }
    }

    private fun startLoadData() {
        view.showLoading(true)
        executeSingle(
            checkoutUseCases.dealAndHotel(),
            object : SingleSubscriber<Pair<DealOffer, Hotel>> {
                override fun onSuccess(dealAndHotel: Pair<DealOffer, Hotel>) {
                    hotel = dealAndHotel.second
                    dealOffer = dealAndHotel.first

                    analytics.dealName = dealOffer.shortName
                    analytics.offerPriceLoaded(dealOffer)
                    handleDealAndHotel(dealOffer, hotel)

                    view.showLoading(false)

                    // The toolbar prefers the hotel's preview photo and falls back to the deal's
                    // small image when the hotel has none.
                    val previewPhoto = hotel.previewPhoto
                    if (previewPhoto != null) {
                        view.setToolbarImage(previewPhoto)
                    } else {
                        view.setToolbarImage(dealOffer.images.small)
                    }
                }

                override fun onError(throwable: Throwable) {
                    view.showLoading(false)
                    // Retry restarts the whole load, which shows the loader again.
                    view.showError(throwable) { startLoadData() }
                }
            })
    }

    private fun handleDealAndHotel(dealOffer: DealOffer, hotel: Hotel) {
        view.showRoomPrices(
            hotel.rooms,
            dealOffer.isOnlyDiscount,
            abTesting.isHotelRoomPhotosEnabled()
        )
        analytics.offerPriceLoaded(dealOffer)
    }

    /**
     * The position is narrowed to Short, so values above 32767 wrap around.
     */
    fun onGalleryClick(position: Int, photos: List<String>): Unit = router.navigateTo(
        GalleryScreen(position.toShort(), photos)
    )

}
