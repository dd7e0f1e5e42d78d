package com.welvitix.ui.details.map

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
import com.welvitix.ui.map.clustering.CustomMarker
import com.welvitix.ui.map.viewmodel.DecoratedDealSite
import com.google.maps.android.clustering.Cluster
import javax.inject.Inject

/**
 * Presenter for the map of a deal's sites: places markers, drives the buy button and centres the
 * camera on the user's location once GPS and permission allow it.
 */
class DealSitesMapPresenter @Inject constructor(
    view: DealSitesMapView,
    logger: Logger,
    private val dealOffer: DealOffer,
    private val selectedSiteId: String?,
    private val router: NavigationRouter,
    private val userUseCase: UserUseCase,
    private val abMetrics: ABMetrics,
    private val purchaseUseCases: PurchaseUseCases,
    private val geoLocationService: GeoLocationService,
    private val dealsNavigationData: DealsNavigationData,
) : BasePresenter<DealSitesMapView>(view, logger) {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Buying is possible only for an active offer that has prices; the label below is set
        // either way.
        view.buyButtonEnabled(dealOffer.hasPrices() && dealOffer.isActive)
        if (dealOffer.isFree) {
            // Free offers show no price, so zero is passed as the placeholder amount.
            view.showBuyBtnText(R.string.get_free, 0)
        } else {
            view.showBuyBtnText(R.string.buy_from_placeholder, dealOffer.finalPrice)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty result array means the request was cancelled, so only an explicit grant of
            // the first permission starts locating.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation()
            }
        }
    }

    fun onMapReady() {
        val clusterItems = dealOffer.sites.map { CustomMarker(DecoratedDealSite(dealOffer, it)) }
        view.showSites(clusterItems, selectedSiteId)
        view.showMapControls()
    }

    fun onClusterClick(cluster: Cluster<CustomMarker>) {
        view.moveCameraToPositionWithClusterBounds(cluster.items, isNeedClustering = true, withAnimation = true)
    }

    fun onBuyClicked() {
        if (dealsNavigationData.isHotel) {
            sendSeamlessHotelBuyButtonPressed(abMetrics)
        }
        if (dealOffer.isFree) {
            // Free offers skip checkout: a user with no account is sent to the mail screen,
            // otherwise the free coupon is requested directly.
            execute(userUseCase.isUserEmpty(), onSuccess = { isEmptyUser ->
                val price = dealOffer.priceGroups[0].prices[0]
                if (isEmptyUser) {
                    router.navigateTo(MailScreen(price, dealOffer))
                } else {
                    view.showLoading(true)
                    // Ids are converted with toInt, which throws on non-numeric ids. Both outcomes
                    // hide the loader before navigating and land on the result screen with the
                    // free price name.
                    execute(
                        useCase = purchaseUseCases.getFreePurchaseWhenAuthUser(dealOffer.id.toInt(), price.id.toInt()),
                        onError = {
                            view.showLoading(false)
                            val data = DealsNavigationData(
                                isFreeCoupon = true,
                                freePriceName = price.name
                            )
                            router.navigateTo(CheckoutResultScreen(null, Status.FAIL, data))
                        },
                        onSuccess = {
                            view.showLoading(false)
                            val data = DealsNavigationData(
                                isFreeCoupon = true,
                                freePriceName = price.name,
                                couponInfo = it
                            )

                            router.navigateTo(CheckoutResultScreen(null, Status.SUCCESS, data))
                        })
                }
            })

        } else {
            // Paid offers go through checkout with the same navigation data this screen was opened
            // with.
            router.navigateTo(CheckoutScreen.FromDetails(null, dealOffer.id, dealsNavigationData))
        }
    }

    fun toDetailsSettings() {
        view.hideGeoAccessDenied()
        // Leaves the denied-access banner hidden before opening settings, so it is not shown on
        // return.
        router.navigateTo(DetailsSettingsScreen(423))
    }

    fun myLocationClicked() {
        // The flow continues in onGpsEnabled, which the view calls once GPS is confirmed on.
        view.checkGspEnabled()
    }

    fun onGpsEnabled() {
        val isLocationPermission = view.checkLocationPermission()
        if (isLocationPermission) {
            requestLocation()
        } else {
            // When asking again is no longer possible, the system dialog would not appear, so the
            // denied banner is shown instead.
            if (!view.askAgainGeoPermissionSelected()) {
                view.showGeoAccessDenied()
            } else {
                view.requestLocationPermission(REQUEST_LOCATION_PERMISSION_REQUEST_CODE)
            }
        }
    }

    private fun requestLocation() {
        view.showLocationLoading(true)
        // The location point is shown before a fix arrives; the camera moves only on success.
        view.showUserLocationPoint()
        executeMaybe(
            geoLocationService.getLocation(),
            object : MaybeSubscriber<Coordinates>() {
                override fun onSuccess(t: Coordinates) {
                    view.showLocationLoading(false)
                    view.moveCameraToPosition(t)
                }

                // An empty result or an error just clears the loader and leaves the camera where
                // it is.
                override fun onComplete() {
                    view.showLocationLoading(false)
                }

                override fun onError(throwable: Throwable) {
                    view.showLocationLoading(false)
                }
            }
        )
    }
}

/**
 * Must match the code checked in onRequestPermissionsResult, or a grant is ignored.
 */
private const val REQUEST_LOCATION_PERMISSION_REQUEST_CODE = 1443
