/*
 * Returns a map image URL string for the given coordinates, with no Rx wrapper.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.offers.Coordinates

interface MapImagesRepository {
    fun getMapImageUrl(coordinates: Coordinates): String
}
