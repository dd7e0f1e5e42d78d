/*
 * A city; only id and name are required, and isBold, coordinates and citySlug have defaults.
 */
package com.welvitix.common.model.location

import com.welvitix.common.model.offers.Coordinates
import java.io.Serializable

data class City(
    val id: String,
    val name: String,
    val isBold: Boolean = false,
    val coordinates: Coordinates = Coordinates(),
    val citySlug: String? = null
) : Serializable
