/*
 * Pairs an amenity id with a hotel count; data-class equality compares both fields.
 */
package com.welvitix.common.model.hotels

import java.io.Serializable

data class AmenityCounter(
    val amenityId: String,
    val hotelsCount: Int
) : Serializable
