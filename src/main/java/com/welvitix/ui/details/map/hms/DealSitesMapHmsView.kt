/*
 * Lists what the map presenter asks of its screen. Most methods render state or start system
 * checks, while checkLocationPermission and askAgainGeoPermissionSelected answer at once, and the
 * presenter branches on their results in onGpsEnabled.
 */
package com.welvitix.ui.details.map.hms

import com.welvitix.common.model.offers.Coordinates
import com.welvitix.core.base.BaseView
import com.welvitix.ui.map.hms.clustering.CustomMarkerHms

interface DealSitesMapHmsView : BaseView {
    /**
     * text is a string resource id, and finalPrice fills its placeholder; the presenter passes 0
     * when the offer is free.
     */
    fun showBuyBtnText(text: Int, finalPrice: Int)

    fun buyButtonEnabled(isShow: Boolean)

    fun showMapControls()

    fun showSites(sites: List<CustomMarkerHms>, selectedSiteId: String?)

    fun moveCameraToPositionWithClusterBounds(
        items: Collection<CustomMarkerHms>,
        isNeedClustering: Boolean,
        withAnimation: Boolean
    )

    fun showLoading(show: Boolean)

    fun moveCameraToPosition(coordinates: Coordinates)

    fun showUserLocationPoint()

    fun checkGspEnabled()

    fun checkLocationPermission(): Boolean

    fun askAgainGeoPermissionSelected(): Boolean

    fun requestLocationPermission(requestCode: Int)

    fun showLocationLoading(show: Boolean)

    fun showGeoAccessDenied()

    fun hideGeoAccessDenied()
}
