/*
 * View contract for a map built on Huawei Mobile Services, driven by a map presenter. It covers
 * markers and camera moves, the deal carousel, location permission and loading states, titles,
 * errors and dialogs. Markers are CustomMarkerHms items, and positions use the HMS LatLng type.
 */
package com.welvitix.ui.map.hms.base

import com.welvitix.core.base.BaseView
import com.welvitix.ui.map.hms.clustering.CustomMarkerHms
import com.welvitix.ui.map.viewmodel.DecoratedDealSite
import com.huawei.hms.maps.model.LatLng

interface BaseMapViewHms : BaseView {
    fun redrawMarkers(changedMarkers: List<Pair<CustomMarkerHms, CustomMarkerHms>>)
    fun moveCameraToPos(latLng: LatLng)
    fun setupCameraIdleListeners()
    fun addSites(markers: List<CustomMarkerHms>)
    fun showLocationLoading()
    fun hideLocationLoading()
    fun showMapControls()
    fun showGeoAccessDenied()
    fun hideGeoAccessDenied()
    /**
     * This overload takes any collection and a clustering flag, while the later one takes a list,
     * an optional user location and an animation flag.
     */
    fun moveCameraToBounds(
        items: Collection<CustomMarkerHms>,
        isNeedClustering: Boolean
    )
    fun closeBottomCarousel()
    fun showBottomCarousel()
    fun showNeedAuthorization()
    fun animateCameraToDeal(currDealSite: DecoratedDealSite)
    fun setupCarousel(
        likeEnabled: Boolean,
        hideLikes: Boolean
    )

    fun updateCarousel()
    fun redrawCarousel(dealSiteList: List<DecoratedDealSite>)
    fun moveCarouselToSelectedDealAndRedraw(
        pos: Int,
        siteList: List<DecoratedDealSite>
    )
    /**
     * The runnable is passed along with the error for the implementation to use.
     */
    fun showError(throwable: Throwable, runnable: Runnable)
    fun showTitle(title: String)
    /**
     * Titles are set either from a literal string or from a string resource id.
     */
    fun showTitle(stringResource: Int)
    fun checkGspEnabled()
    fun moveCameraToBounds(
        items: List<CustomMarkerHms>,
        userLocation: LatLng?,
        isAnimate: Boolean
    )
    fun askAgainGeoPermissionSelected(): Boolean
    fun hideProgress()
    fun onMapReadyPermissionGaranted()
    fun showNoDealsMessage()
    fun showSurveyDialog(userName: String)
    fun checkLocationPermission(): Boolean
    fun requestLocationPermission(requestCode: Int)
    fun showProgress()
    fun showUserLocationPoint()
}
