/*
 * Declares the calls a map presenter makes on its screen: camera moves, marker drawing, the bottom
 * carousel of deal sites, progress and error display, and the location-permission and GPS checks.
 * MapView extends it with search and filter calls, and MapPresenter drives both through its view.
 */
package com.welvitix.ui.map.base

import com.welvitix.core.base.BaseView
import com.welvitix.ui.map.clustering.CustomMarker
import com.welvitix.ui.map.viewmodel.DecoratedDealSite
import com.google.android.gms.maps.model.LatLng

/**
 * View contract of the Google map screens; BaseMapViewHms is its twin with HMS types.
 */
interface BaseMapView : BaseView {
    /**
     * Each pair is an old marker and the marker that replaces it.
     */
    fun redrawMarkers(changedMarkers: List<Pair<CustomMarker, CustomMarker>>)
    fun moveCameraToPos(latLng: LatLng)
    fun setupCameraIdleListeners()
    fun addSites(markers: List<CustomMarker>)
    fun showLocationLoading()
    fun hideLocationLoading()
    fun showMapControls()
    fun showGeoAccessDenied()
    fun hideGeoAccessDenied()
    /**
     * isNeedClustering asks the view to recluster after the camera has moved; MapPresenter passes
     * true when a cluster is tapped, with that cluster's items.
     */
    fun moveCameraToBounds(items: Collection<CustomMarker>, isNeedClustering: Boolean)
    /**
     * Fits the markers and, when known, the user's location.
     */
    fun moveCameraToBounds(items: List<CustomMarker>, userLocation: LatLng?, isAnimate: Boolean)
    fun closeBottomCarousel()
    fun showBottomCarousel()
    fun showNeedAuthorization()
    fun animateCameraToDeal(currDealSite: DecoratedDealSite)
    fun setupCarousel(likeEnabled: Boolean, hideLikes: Boolean)
    fun updateCarousel()
    fun redrawCarousel(dealSiteList: List<DecoratedDealSite>)
    fun moveCarouselToSelectedDealAndRedraw(pos: Int, siteList: List<DecoratedDealSite>)
    /**
     * repeatCallback retries the failed request; MapPresenter passes one that repeats the same
     * load with the same region or filter and zoom.
     */
    fun showError(throwable: Throwable, repeatCallback: Runnable)
    fun showTitle(title: String)
    fun showTitle(stringResource: Int)
    fun checkGspEnabled()
    fun askAgainGeoPermissionSelected(): Boolean
    fun showProgress()
    fun hideProgress()
    fun onMapReadyPermissionGaranted()
    fun showNoDealsMessage()
    fun checkLocationPermission(): Boolean
    /**
     * The request code comes from the caller, which matches it when the permission result comes
     * back.
     */
    fun requestLocationPermission(requestCode: Int)
    fun showUserLocationPoint()
}
