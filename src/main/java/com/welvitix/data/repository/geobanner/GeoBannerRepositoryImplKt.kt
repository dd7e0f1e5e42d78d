@file:JvmName("GeoBannerRepositoryImplKt")

package com.welvitix.data.repository.geobanner

import android.location.Location

import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer

fun DealOffer.sortSitesByDistance(coordinates: Coordinates) {
    // The offer's own sites are replaced by the sorted list. A list of zero or one site is already
    // ordered.
    val sites = sites
    if (sites.size > 1) {
        this.sites = sites.sortedBy { getDistance(coordinates, it.coordinates!!) }
    }
}

// Distance between the two points in kilometres
fun getDistance(pointA: Coordinates, pointB: Coordinates): Float {
    val distances = FloatArray(1)

    Location.distanceBetween(
        pointA.latitude.toDouble(), pointA.longitude.toDouble(),
        pointB.latitude.toDouble(), pointB.longitude.toDouble(),
        distances,
    )

    // distanceBetween writes metres into slot 0, so 1500 m becomes 1.5 km.
    return distances[0] / 1000
}
