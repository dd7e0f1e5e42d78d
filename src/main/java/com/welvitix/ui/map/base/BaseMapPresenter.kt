/*
 * Drives a map screen of deal offers. It turns loaded offers into one marker per distinct site,
 * tracks which site is active, and moves the camera toward the user, the city center or the
 * markers. Three pieces of state hold the loaded data: the concurrent map of sites keyed by id,
 * the marker list, and the list shown in the carousel; `clearDealOffers` empties all three.
 * Selection takes two steps: `siteSelected` flips flags on the stored sites, then
 * `changeSelectedMarkers` swaps their markers for fresh ones that the view redraws. Permission
 * results are routed by request code to either the map-ready flow or the my-location flow.
 */
package com.welvitix.ui.map.base

import android.content.pm.PackageManager
import android.location.Location
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.usecase.map.BaseMapPresenterUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.navigation.screen.DetailsSettingsScreen
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.ui.authorization.AuthorizationScreen
import com.welvitix.ui.details.DetailScreen
import com.welvitix.ui.map.clustering.CustomMarker
import com.welvitix.ui.map.viewmodel.DecoratedDealSite
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.clustering.Cluster
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.ConcurrentHashMap

abstract class BaseMapPresenter<V : BaseMapView>(
    view: V,
    logger: Logger,
    protected val abTesting: ABTesting,
    protected val router: NavigationRouter,
    protected val analytics: AnalyticsFacade,
    private val firebaseAnalytics: FBAnalytics,
    protected open val useCases: BaseMapPresenterUseCases
) : BasePresenter<V>(view, logger) {

    /**
     * Set on the first successful `fillMap`, so `setupCarousel` runs once per presenter.
     */
    private var carouselInited = false
    /**
     * Holds the last location fix and is read by `fillMap` to frame the nearest marker; the
     * `onError` and `onComplete` handlers of the location requests reset it to null.
     */
    private var userLocation: LatLng? = null

    /**
     * Keyed by site id. Because `putIfAbsent` is used, the first offer loaded for a site keeps it,
     * and later offers that share the site get no second marker. The stored instances also carry
     * the `isActive` and `isSelected` flags.
     */
    private val concurrentSitesMap = ConcurrentHashMap<String, DecoratedDealSite>()
    /**
     * Parallel to the site map. `changeSelectedMarkers` replaces entries by removing and re-adding
     * them, so order here is not load order.
     */
    private val markers = mutableListOf<CustomMarker>()
    private val currentSitesList = mutableListOf<DecoratedDealSite>()

    companion object {
        // The two codes let `onRequestPermissionsResult` tell which flow asked for permission.
        private const val LOCATION_BY_MY_LOCATION_BUTTON_REQUEST_CODE = 1423
        private const val LOCATION_FROM_ON_MAP_READY_REQUEST_CODE = 4231
    }

    override fun onResume() {
        super.onResume()
        analytics.mapOpened()
    }

    abstract fun initializeMap(visibleRegion: VisibleRegion, maxZoom: Int, isFromSearch: Boolean = false)

    abstract fun onClusterClick(cluster: Cluster<CustomMarker>)

    abstract fun isShowAllMarkers(): Boolean

    /**
     * The carousel is narrowed to the clicked site only after the flag update has been emitted.
     */
    open fun onMarkerClicked(marker: CustomMarker, moveBottomSheet: Boolean = false) {
        execute(siteSelected(marker.dealSite)) {
            val (selectedSite, oldSelected) = it
            view.redrawMarkers(changeSelectedMarkers(oldSelected))
            currentSitesList.clear()
            currentSitesList.add(selectedSite)
            view.showBottomCarousel()
            view.animateCameraToDeal(selectedSite)
            view.redrawCarousel(arrayListOf(selectedSite))
        }
    }

    open fun onSiteClicked(dealOffer: DealOffer) {
        firebaseAnalytics.dealOfferClickedOnMap(view.javaClass.simpleName)
        val screen = DetailScreen.ByDealIdAndSlugAndHotel(dealOffer.id, dealOffer.isHotel, dealOffer.url, 120)
        router.navigateTo(screen)
    }

    /**
     * The camera goes to the city center first so the map has a position while permission or
     * location is pending.
     */
    fun onMapReady() {
        moveCameraToCityCenter()

        if (view.checkLocationPermission()) {
            onLocationPermissionGrantedOnStart()
        } else {
            view.requestLocationPermission(LOCATION_FROM_ON_MAP_READY_REQUEST_CODE)
        }

        view.showMapControls()
    }

    fun toDetailsSettings() {
        view.hideGeoAccessDenied()
        router.navigateTo(DetailsSettingsScreen(423))
    }

    open fun onSurveyShowClick() {}

    open fun onSurveyCloseClick() {}

    /**
     * Only a non-empty user may toggle a favorite. The local flag is flipped right after the
     * toggle call is started, not in its callback, so the carousel updates at once.
     */
    fun onLikeClicked(dealOffer: DealOffer) {
        execute(useCases.isUserEmpty()) { isEmpty ->
            if (!isEmpty) {
                execute(useCases.toggleFavorites(dealOffer))
                dealOffer.isILike = !dealOffer.isILike
                view.updateCarousel()
            } else {
                view.showNeedAuthorization()
            }
        }
    }

    /**
     * If permission is held, location is fetched. If `askAgainGeoPermissionSelected` is false, the
     * denied notice is shown. Otherwise permission is requested with the button code.
     */
    fun onGpsEnabled() {
        if (view.checkLocationPermission()) {
            requestLocation()
            return
        }

        if (!view.askAgainGeoPermissionSelected()) {
            view.showGeoAccessDenied()
            return
        }

        view.requestLocationPermission(LOCATION_BY_MY_LOCATION_BUTTON_REQUEST_CODE)
    }

    /**
     * Only the first grant result is checked. An empty result counts as denial for the map-ready
     * code, and it is ignored for the button code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            LOCATION_BY_MY_LOCATION_BUTTON_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocation()
                }
            }
            LOCATION_FROM_ON_MAP_READY_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onLocationPermissionGrantedOnStart()
                } else {
                    onLocationPermissionDeniedOnStart()
                }
            }
        }
    }

    fun onAuthClicked() {
        router.navigateTo(AuthorizationScreen(111))
    }

    fun onMyLocationClicked() {
        view.checkGspEnabled()
    }

    fun onMapClicked() {
        view.closeBottomCarousel()
    }

    /**
     * Expects a non-empty cluster, since its first site after sorting is selected. Example:
     * discounts 10, 30 and 20 are reordered to 30, 20, 10; the 30 site is selected and the
     * carousel is moved to index 0.
     */
    fun onClusterClickWithMaxZoom(cluster: Cluster<CustomMarker>) {
        view.showBottomCarousel()
        val tmpSitesList = mutableListOf<DecoratedDealSite>()
        val tmpMarkers = mutableListOf<CustomMarker>()

        cluster.items.forEach {
            tmpSitesList.add(it.dealSite)
            tmpMarkers.add(it)
        }

        if (tmpSitesList.size > 1) {
            // Sites are ordered by discount, highest first; equal discounts keep their cluster order.
            tmpSitesList.sortByDescending { it.dealOffer.discount }
        }
        // The carousel list is replaced before selection so that index 0 refers to the selected
        // site.
        currentSitesList.clear()
        this.currentSitesList.addAll(tmpSitesList)
        execute(siteSelected(tmpSitesList[0])) {
            view.redrawMarkers(changeSelectedMarkers(it.second))
            view.moveCarouselToSelectedDealAndRedraw(0, tmpSitesList)
        }
    }

    /**
     * Only sites not already in the map produce markers, so repeated calls add just the new ones.
     * Example: a first call with sites A and B, then a second with B and C, adds only a marker for
     * C.
     */
    protected fun fillMap(loadedDeals: List<DealOffer>, resetCameraBounds: Boolean) {
        val dealSitesMarkers: Single<List<CustomMarker>> = Single.create { emitter ->
            val tmpMarkers = mutableListOf<CustomMarker>()
            loadedDeals.forEach { dealOffer ->
                dealOffer.sites.forEach { site ->
                    val decoratedDealSite = DecoratedDealSite(dealOffer, site)
                    // `putIfAbsent` returns null only when the id was new.
                    val putSite = concurrentSitesMap.putIfAbsent(site.id, decoratedDealSite)

                    if (putSite == null) {
                        tmpMarkers.add(CustomMarker(decoratedDealSite))
                    }
                }
            }
            emitter.onSuccess(tmpMarkers)
        }

        // The zip waits for both values because carousel setup needs to know whether a user is
        // signed in.
        val zipMarkers = Single.zip(dealSitesMarkers, useCases.isUserEmpty(), BiFunction { markers: List<CustomMarker>, isEmpty: Boolean ->
            Pair(markers, isEmpty)
        })

        execute(zipMarkers) { (markerList, isEmpty) ->
            if (!carouselInited) {
                carouselInited = true
                view.setupCarousel(!isEmpty, useCases.isNewHotelMapEnabled())
            }

            view.addSites(markerList)
            markers.addAll(markerList)

            // The camera moves only when requested and only when this call added markers.
            // Depending on `isShowAllMarkers` and `userLocation`, it frames all markers, the
            // nearest new marker with the user, or the marker nearest the city center.
            if (resetCameraBounds && markerList.isNotEmpty()) {
                if (isShowAllMarkers()) {
                    moveCameraToAllMarkersOrCityCenter()
                } else {
                    if (userLocation != null) {
                        val nearestMarker = findNearestMarker(markerList, userLocation!!)
                        view.moveCameraToBounds(
                            listOf(nearestMarker ?: markerList.first()),
                            userLocation!!, false
                        )
                    } else {
                        moveCameraToMarkerNearCityCenter()
                    }
                }
            }
        }
    }

    /**
     * `carouselInited` is left as it is, so carousel setup stays a one-time step.
     */
    protected fun clearDealOffers() {
        concurrentSitesMap.clear()
        markers.clear()
        currentSitesList.clear()
    }

    /**
     * Every outcome (success, error, completion) ends with `setupCameraIdleListeners`, so the idle
     * listeners are installed after the initial location attempt whatever its result.
     */
    private fun onLocationPermissionGrantedOnStart() {
        view.showLocationLoading()
        view.showUserLocationPoint()

        execute(useCases.getLocation(), onError = {
            userLocation = null
            view.hideLocationLoading()
            view.setupCameraIdleListeners()
        }, onComplete = {
            userLocation = null
            view.hideLocationLoading()
            view.setupCameraIdleListeners()
        }) {
            view.hideLocationLoading()
            val latlng = LatLng(it.latitude.toDouble(), it.longitude.toDouble())
            view.moveCameraToPos(latlng)
            userLocation = latlng
            view.setupCameraIdleListeners()
        }
    }

    /**
     * Returns to the city center, then installs the idle listeners just as the granted path does.
     */
    private fun onLocationPermissionDeniedOnStart() {
        moveCameraToCityCenter()
        view.setupCameraIdleListeners()
    }

    /**
     * Runs the same sequence as the on-start flow, but is triggered from the my-location path.
     */
    private fun requestLocation() {
        view.showLocationLoading()
        view.showUserLocationPoint()

        execute(useCases.getLocation(), onError = {
            userLocation = null
            view.hideLocationLoading()
            view.setupCameraIdleListeners()
        }, onComplete = {
            userLocation = null
            view.hideLocationLoading()
            view.setupCameraIdleListeners()
        }) {
            view.hideLocationLoading()
            val latlng = LatLng(it.latitude.toDouble(), it.longitude.toDouble())
            view.moveCameraToPos(latlng)
            userLocation = latlng
            view.setupCameraIdleListeners()
        }
    }

    /**
     * The previously active site becomes inactive and selected, and the clicked one becomes active
     * and unselected. The emitted pair is the stored instance of the clicked site plus the changed
     * sites, old first. If the clicked site was already active, the list holds that same object
     * twice. If the id is absent, `first` throws and `Single.create` turns the throw into an
     * error.
     */
    private fun siteSelected(selectedSite: DecoratedDealSite): Single<Pair<DecoratedDealSite, MutableList<DecoratedDealSite>>> {
        return Single.create { emitter ->
            val selectedSites = mutableListOf<DecoratedDealSite>()
            // Only the first active site found is cleared.
            concurrentSitesMap.values.firstOrNull { it.isActive }?.apply {
                isActive = false
                isSelected = true
                selectedSites.add(this)
            }
            concurrentSitesMap.values.first { it.site.id == selectedSite.site.id }.apply {
                isActive = true
                isSelected = false
                selectedSites.add(this)
                emitter.onSuccess(Pair(this, selectedSites))
                return@create
            }
        }
    }

    /**
     * Builds a fresh marker for each changed site and returns (old, new) pairs for the view to
     * swap. Each site passed must already have a marker in `markers`, otherwise `first` throws.
     */
    private fun changeSelectedMarkers(list: MutableList<DecoratedDealSite>): MutableList<Pair<CustomMarker, CustomMarker>> {
        val resultList = mutableListOf<Pair<CustomMarker, CustomMarker>>()
        list.forEach { decoratedDealSite ->
            markers.first { it.dealSite.site.id == decoratedDealSite.site.id }.apply {
                val newMarker = CustomMarker(decoratedDealSite)
                resultList.add(Pair(this, newMarker))
                markers.remove(this)
                markers.add(newMarker)
            }
        }
        return resultList
    }

    /**
     * If the city has no coordinates, the camera does not move.
     */
    private fun moveCameraToCityCenter() {
        execute(useCases.getCurrentCity()) {
            val city = it
            city.coordinates?.let { coordinates ->
                val latlng = LatLng(coordinates.latitude.toDouble(), coordinates.longitude.toDouble())
                view.moveCameraToPos(latlng)
            }
        }
    }

    /**
     * Frames the loaded marker nearest the city center together with the center, or just centers
     * the camera when nothing is loaded.
     */
    private fun moveCameraToMarkerNearCityCenter() {
        execute(useCases.getCurrentCity()) {
            val city = it
            city.coordinates?.let { coordinates ->
                val latlng = LatLng(coordinates.latitude.toDouble(), coordinates.longitude.toDouble())
                if (markers.isNotEmpty()) {
                    val nearestMarker = findNearestMarker(markers, latlng)
                    view.moveCameraToBounds(listOf(nearestMarker ?: markers.first()),
                        latlng, false)
                } else {
                    view.moveCameraToPos(latlng)
                }

            }
        }
    }

    /**
     * Frames every loaded marker with no anchor point, and falls back to the city center when none
     * are loaded.
     */
    private fun moveCameraToAllMarkersOrCityCenter() {
        if (markers.isNotEmpty()) {
            view.moveCameraToBounds(markers, null, false)
        } else {
            moveCameraToCityCenter()
        }
    }

    /**
     * `distanceBetween` writes the distance in meters into `results[0]`. The selector reads that
     * value right after each call, before the next item overwrites it. `minByOrNull` returns null
     * only for an empty list.
     */
    private fun findNearestMarker(list: List<CustomMarker>, current: LatLng): CustomMarker? {
        val results = FloatArray(1)
        return list.minByOrNull {
            Location.distanceBetween(
                current.latitude,
                current.longitude,
                it.position.latitude,
                it.position.longitude,
                results
            )
            results[0]
        }
    }
}
