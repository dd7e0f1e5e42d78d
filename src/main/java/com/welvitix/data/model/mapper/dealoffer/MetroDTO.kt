/*
 * Builds the domain Metro from a MetroDTO and parses its coordinates into line coordinates,
 * whereas LocationDTO.toSite leaves those null.
 */
package com.welvitix.data.model.mapper.dealoffer

import com.welvitix.common.model.offers.Metro
import com.welvitix.data.model.dto.dealoffer.MetroDTO
import com.welvitix.data.utils.parseCoordinates

fun MetroDTO.toMetro(): Metro = Metro(
    id = id,
    name = name,
    lineColor = color,
    lineCoordinates = coordinates.parseCoordinates()
)
