/*
 * Wraps a DecoratedDealSite as a clustering item so the Google map utility can place and group it,
 * with the position computed once when the marker is built.
 */
package com.welvitix.ui.map.clustering

import com.welvitix.ui.map.viewmodel.DecoratedDealSite
import com.welvitix.ui.map.viewmodel.toLatLng
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * A deal site on the Google map; CustomMarkerHms is its HMS twin.
 */
class CustomMarker(
    val dealSite: DecoratedDealSite
) : ClusterItem {
    /**
     * Coordinates must be non-null here; a site without them throws as the marker is created.
     */
    private val latLng: LatLng = dealSite.site.coordinates!!.toLatLng()

    override fun getPosition(): LatLng = latLng

    override fun getTitle(): String = dealSite.site.name.orEmpty()

    override fun getSnippet(): String = dealSite.site.name.orEmpty()
}
