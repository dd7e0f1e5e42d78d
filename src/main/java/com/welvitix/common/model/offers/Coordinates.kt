/*
 * Holds a latitude/longitude pair that converts to and from a comma-separated string.
 */
package com.welvitix.common.model.offers

import java.io.Serializable

class Coordinates(
    val latitude: Float = 0.0F,
    val longitude: Float = 0.0F
) : Serializable {

    companion object {

        private const val serialVersionUID = 2686877762957923760L

        /**
         * Used in both directions; in valueOf a skipped part shifts later values left, so "x,2"
         * gives latitude 2 and longitude 0.
         */
        private const val DELIMITER = ","

        // Unparseable parts are skipped; missing values default to 0
        fun valueOf(location: String) = location.split(DELIMITER)
                .mapNotNull { it.toFloatOrNull() }
                .let { list -> Coordinates(list.getOrElse(0) { 0.0f }, list.getOrElse(1) { 0.0f }) }
    }

    fun getLocation() = listOf(latitude, longitude).joinToString(DELIMITER)
}
