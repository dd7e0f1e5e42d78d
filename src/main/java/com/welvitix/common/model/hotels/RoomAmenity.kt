/*
 * Pairs an amenity with a comment string as a Serializable value.
 */
package com.welvitix.common.model.hotels

import java.io.Serializable

class RoomAmenity(val amenity: Amenity,
                  val comment: String
) : Serializable
