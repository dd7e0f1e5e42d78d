/*
 * Builds a City from a CityDTO, turning the numeric isBold flag into a Boolean and filling in
 * default coordinates when none can be read.
 */
package com.welvitix.data.model.mapper.location

import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.data.model.dto.location.CityDTO
import com.welvitix.data.utils.parseCoordinates

fun CityDTO.toCity(): City {
    val id: String = this.id
    val name: String = this.name
    // Only the value 1 means bold; for example, 0 or 2 both give false.
    val isBold = this.isBold == 1
    // A null string, or one that parses to null, falls back to Coordinates() instead of failing.
    val coordinates = this.coordinates?.let { it.parseCoordinates() } ?: Coordinates()

    return City(
        id = id,
        name = name,
        isBold = isBold,
        coordinates = coordinates,
        citySlug = citySlug,
    )
}
