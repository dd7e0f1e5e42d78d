/*
 * Runs a deal's map screen built on the Huawei map and clustering classes: it sets up the buy
 * button, places one marker per deal site, and handles the buy and my-location actions. Everything
 * it works with comes in through the constructor, and it keeps no mutable state of its own. The
 * location flow is a chain: myLocationClicked asks the view to check GPS, onGpsEnabled checks
 * permission, and then either requestLocation runs at once or it runs later from
 * onRequestPermissionsResult. The buy flow splits on whether the offer is free.
 */
package com.welvitix.ui.details.map.hms

import android.content.pm.PackageManager
import android.os.Bundle
import com.welvitix.R
import com.welvitix.checkout.activity.CheckoutScreen
import com.welvitix.checkout.result.CheckoutResultScreen
import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.Status
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.rx.MaybeSubscriber
import com.welvitix.common.usecase.purchase.PurchaseUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.navigation.screen.DetailsSettingsScreen
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.sendSeamlessHotelBuyButtonPressed
import com.welvitix.ui.mail.MailScreen
import com.welvitix.ui.map.hms.clustering.CustomMarkerHms
import com.welvitix.ui.map.viewmodel.DecoratedDealSite
import com.huawei.clustering.Cluster
import javax.inject.Inject

class DealSitesMapHmsPresenter @Inject constructor(
    view: DealSitesMapHmsView,
    logger: Logger,
    private val dealOffer: DealOffer,
    private val selectedSiteId: String?,
    private val router: NavigationRouter,
    private val userUseCase: UserUseCase,
    private val abMetrics: ABMetrics,
    private val purchaseUseCases: PurchaseUseCases,
    private val geoLocationService: GeoLocationService,
    private val dealsNavigationData: DealsNavigationData
) : BasePresenter<DealSitesMapHmsView>(view, logger) {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The button is enabled only when the offer both has prices and is active, so an active
        // offer with no prices stays disabled.
        view.buyButtonEnabled(dealOffer.hasPrices() && dealOffer.isActive)

        // A free offer shows the get_free text with a 0 placeholder, and a paid offer fills the
        // buy_from placeholder with finalPrice.
        if (dealOffer.isFree) {
            view.showBuyBtnText(R.string.get_free, 0)
        } else {
            view.showBuyBtnText(R.string.buy_from_placeholder, dealOffer.finalPrice)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only results for this file's own request code are handled, and only the first grant
        // result is checked; an empty result array, such as a cancelled dialog, starts nothing.
        if (requestCode == REQUEST_LOCATION_PERMISSION_REQUEST_CODE &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            requestLocation()
        }
    }

    fun onMapReady() {
        // Each site becomes a marker wrapping the offer and that site, and selectedSiteId is
        // passed on unchanged, null included.
        val markers = dealOffer.sites.map { CustomMarkerHms(DecoratedDealSite(dealOffer, it)) }
        view.showSites(markers, selectedSiteId)
        view.showMapControls()
    }

    fun onClusterClick(cluster: Cluster<CustomMarkerHms>) {
        val positions = cluster.items

        // Both flags are true, so the camera fits the cluster's items with clustering and
        // animation on.
        view.moveCameraToPositionWithClusterBounds(positions, true, true)
    }

    fun onBuyClicked() {
        // The hotel metric is sent before the free and paid branch, so it fires on every buy press
        // for a hotel, whichever branch follows.
        if (dealsNavigationData.isHotel) {
            abMetrics.sendSeamlessHotelBuyButtonPressed()
        }
        if (dealOffer.isFree) {
            // A free offer always uses the first price of the first price group; an empty user
            // goes to the mail screen with that price, and otherwise the free purchase is
            // requested.
            execute(userUseCase.isUserEmpty()) { isUserEmpty ->
                val price = dealOffer.priceGroups[0].prices[0]
                if (isUserEmpty) {
                    router.navigateTo(MailScreen(price, dealOffer))
                } else {
                    view.showLoading(true)
                    // The offer and price ids are converted with toInt, and loading is shown
                    // before the request and cleared in both callbacks. Both outcomes open the
                    // result screen with a new DealsNavigationData marked free, and only success
                    // carries the returned coupon info.
                    execute(purchaseUseCases.getFreePurchaseWhenAuthUser(
                        dealOffer.id.toInt(),
                        price.id.toInt()
                    ),
                        onError = {
                            view.showLoading(false)
                            val data = DealsNavigationData(
                                isFreeDeal = true,
                                priceLabel = price.name.orEmpty()
                            )
                            router.navigateTo(CheckoutResultScreen(
                                requestCode = null,
                                status = Status.FAIL,
                                dealsNavigationData = data
                            ))
                        },
                        onSuccess = {
                            view.showLoading(false)
                            val data = DealsNavigationData(
                                isFreeDeal = true,
                                priceLabel = price.name.orEmpty(),
                                freeCouponInfo = it
                            )
                            router.navigateTo(CheckoutResultScreen(
                                requestCode = null,
                                status = Status.SUCCESS,
                                dealsNavigationData = data
                            ))
                        })
                }
            }
        } else {
            // A paid offer goes to checkout with this screen's own dealsNavigationData rather than
            // a newly built one.
            router.navigateTo(
            CheckoutScreen.FromDetails(
                requestCode = null,
                dealOfferId = dealOffer.id,
                dealsNavigationData = dealsNavigationData
            ))
        }
    }

    fun toDetailsSettings() {
        // The denial message is hidden first so it is gone when the user returns from the settings
        // screen opened with request code 423.
        view.hideGeoAccessDenied()
        router.navigateTo(DetailsSettingsScreen(requestCode = 423))
    }

    fun myLocationClicked() {
        // This only delegates the GPS check to the view; the flow goes on in onGpsEnabled.
        view.checkGspEnabled()
    }

    fun onGpsEnabled() {
        // The order matters: granted permission fetches the location at once, and a false
        // askAgainGeoPermissionSelected shows the denial message. Only otherwise is the system
        // request made with code 1443, which onRequestPermissionsResult then matches.
        if (view.checkLocationPermission()) {
            requestLocation()
        } else if (!view.askAgainGeoPermissionSelected()) {
            view.showGeoAccessDenied()
        } else {
            view.requestLocationPermission(REQUEST_LOCATION_PERMISSION_REQUEST_CODE)
        }
    }

    private fun requestLocation() {
        // The spinner and the user point are shown before the request, and every end of the Maybe
        // clears the spinner. Only onSuccess moves the camera, so an empty completion or an error
        // leaves the camera where it was.
        view.showLocationLoading(true)

        view.showUserLocationPoint()

        executeMaybe(geoLocationService.getLocation(), object : MaybeSubscriber<Coordinates> {
            override fun onSuccess(coordinates: Coordinates) {
                view.showLocationLoading(false)
                view.moveCameraToPosition(coordinates)
            }

            override fun onComplete() {
                view.showLocationLoading(false)
            }

            override fun onError(throwable: Throwable) {
                view.showLocationLoading(false)
            }
        })
    }
}

/**
 * This is file-private and shared by the permission request and the result check, so both must use
 * the same value.
 */
private const val REQUEST_LOCATION_PERMISSION_REQUEST_CODE = 1443
