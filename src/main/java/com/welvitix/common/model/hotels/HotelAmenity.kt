/*
 * Pairs an Amenity with a comment and priority flag; compared by reference.
 */
package com.welvitix.common.model.hotels

import java.io.Serializable

class HotelAmenity (
    val amenity: Amenity,
    val comment: String,
    val isPriority: Boolean
) : Serializable
