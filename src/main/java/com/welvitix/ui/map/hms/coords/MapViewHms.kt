/*
 * Adds to BaseMapViewHms the search field, filter button, clear-all-markers and max-distance
 * circle calls that MapPresenterHms makes.
 */
package com.welvitix.ui.map.hms.coords

import com.welvitix.common.model.offers.Coordinates
import com.welvitix.ui.map.hms.base.BaseMapViewHms

/**
 * MapView for Huawei maps.
 */
interface MapViewHms : BaseMapViewHms {
    fun hideSearch()
    fun showFilterButton()
    fun showSearchQuery(query: String?)
    fun showSearchHint(hint: String?)
    fun showSearchHint(hintResource: Int)
    fun hideAllMarkers()
    fun showMaxDistanceCircle(location: Coordinates, maxDistance: Int)
}
