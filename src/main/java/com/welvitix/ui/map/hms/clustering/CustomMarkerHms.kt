/*
 * Wraps a DecoratedDealSite as an HMS cluster item, giving the clusterer its coordinates and the
 * site name as both title and snippet.
 */
package com.welvitix.ui.map.hms.clustering

import com.welvitix.ui.map.viewmodel.DecoratedDealSite
import com.welvitix.ui.map.viewmodel.toLatLngHms
import com.huawei.clustering.ClusterItem
import com.huawei.hms.maps.model.LatLng

class CustomMarkerHms(
    val dealSite: DecoratedDealSite
) : ClusterItem {
    /**
     * Computed once at construction, and a site without coordinates throws NullPointerException
     * here.
     */
    val position: LatLng = dealSite.site.coordinates!!.toLatLngHms()

    override fun getSnippet(): String {
        // A null name becomes an empty string.
        return dealSite.site.name.orEmpty()
    }

    override fun getTitle(): String {
        return dealSite.site.name.orEmpty()
    }

    override fun getLatitude(): Double {
        return position.latitude
    }

    override fun getLongitude(): Double {
        return position.longitude
    }
}
