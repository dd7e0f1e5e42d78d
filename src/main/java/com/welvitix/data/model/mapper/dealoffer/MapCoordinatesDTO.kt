/*
 * Goes the opposite way from the other mappers: it wraps a whole domain MapCoordinates in a
 * MapCoordinatesDTO.
 */
package com.welvitix.data.model.mapper.dealoffer

import com.welvitix.common.model.MapCoordinates
import com.welvitix.data.model.dto.dealoffer.MapCoordinatesDTO

fun MapCoordinates.toMapCoordinatesDTO(): MapCoordinatesDTO = MapCoordinatesDTO(this)
