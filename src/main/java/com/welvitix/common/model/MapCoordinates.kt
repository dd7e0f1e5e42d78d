/*
 * A rectangular map area. A point is in the area only when both its latitude and its longitude
 * fall within the inclusive bounds, so a point exactly on an edge is included.
 */
package com.welvitix.common.model

import com.welvitix.common.model.offers.Coordinates

data class MapCoordinates(
    val rightTopLat: Float,
    val rightTopLng: Float,
    val leftBottomLat: Float,
    val leftBottomLng: Float
) {
    /**
     * Проверяет, лежит ли точка в прямоугольной области.
     */
    operator fun contains(coordinates: Coordinates): Boolean = coordinates.latitude in leftBottomLat..rightTopLat
        && coordinates.longitude in leftBottomLng..rightTopLng
}
