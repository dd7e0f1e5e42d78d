/*
 * Turns the visible bounds of a Google or Huawei map into the app's MapCoordinates, taking the
 * north-east corner as right-top and the south-west corner as left-bottom. The two functions are
 * identical apart from the receiver type, so a change to one should be mirrored in the other.
 */
package com.welvitix.ui.map.viewmodel

import com.welvitix.common.model.MapCoordinates
import com.google.android.gms.maps.model.VisibleRegion
import com.huawei.hms.maps.model.VisibleRegion as HmsVisibleRegion

/**
 * The local names say north-west, but the values come from the north-east (right top) corner, so
 * together with south-west (left bottom) they span the full bounds.
 */
fun VisibleRegion.getCoordinates(): MapCoordinates {
    val northeast = latLngBounds.northeast
    // Latitude and longitude arrive as Double and are narrowed to Float for MapCoordinates,
    // dropping low-order digits.
    val northWestLat = northeast.latitude.toFloat()
    val northWestLon = northeast.longitude.toFloat()

    val southwest = latLngBounds.southwest
    val southWestLat = southwest.latitude.toFloat()
    val southWestLon = southwest.longitude.toFloat()

    return MapCoordinates(
        rightTopLat = northWestLat,
        rightTopLng = northWestLon,
        leftBottomLat = southWestLat,
        leftBottomLng = southWestLon
    )

}

fun HmsVisibleRegion.getCoordinates(): MapCoordinates {
    val northeast = latLngBounds.northeast
    val northWestLat = northeast.latitude.toFloat()
    val northWestLon = northeast.longitude.toFloat()

    val southwest = latLngBounds.southwest
    val southWestLat = southwest.latitude.toFloat()
    val southWestLon = southwest.longitude.toFloat()

    return MapCoordinates(
        rightTopLat = northWestLat,
        rightTopLng = northWestLon,
        leftBottomLat = southWestLat,
        leftBottomLng = southWestLon
    )

}
