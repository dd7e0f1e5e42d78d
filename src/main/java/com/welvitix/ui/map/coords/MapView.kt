/*
 * Adds to BaseMapView the calls MapPresenter needs for its search field, its filter button,
 * clearing all markers before a reload, and the max-distance circle around given coordinates.
 */
package com.welvitix.ui.map.coords

import com.welvitix.common.model.offers.Coordinates
import com.welvitix.ui.map.base.BaseMapView

/**
 * The map of a catalogue screen, a search or a filter, with the search field on its toolbar.
 */
interface MapView : BaseMapView {
    fun hideSearch()
    fun showFilterButton()
    fun showSearchQuery(query: String?)
    fun showSearchHint(hint: String?)
    fun showSearchHint(hintResource: Int)
    fun hideAllMarkers()
    fun showMaxDistanceCircle(location: Coordinates, maxDistance: Int)
}
