/*
 * Declares what the map presenter asks of its screen: showing markers and moving the camera, the
 * buy button's state and label, loading indicators, and the GPS and location-permission checks.
 * Two of those checks return Booleans that the presenter branches on.
 */
package com.welvitix.ui.details.map

import com.welvitix.common.model.offers.Coordinates
import com.welvitix.core.base.BaseView
import com.welvitix.ui.map.clustering.CustomMarker

interface DealSitesMapView : BaseView {
    fun showMapControls()
    fun moveCameraToPositionWithClusterBounds(items: Collection<CustomMarker>, isNeedClustering: Boolean, withAnimation: Boolean)
    fun showSites(sites: List<CustomMarker>, selectedSiteId: String?)
    fun buyButtonEnabled(isShow: Boolean)
    /**
     * text is a string resource id, and finalPrice fills its placeholder; it is 0 for free offers.
     */
    fun showBuyBtnText(text: Int, finalPrice: Int)
    fun checkLocationPermission(): Boolean
    fun askAgainGeoPermissionSelected(): Boolean
    fun requestLocationPermission(requestCode: Int)
    fun checkGspEnabled()
    fun showLoading(show: Boolean)
    fun showLocationLoading(show: Boolean)
    fun moveCameraToPosition(coordinates: Coordinates)
    fun showUserLocationPoint()
    fun hideGeoAccessDenied()
    fun showGeoAccessDenied()
}
