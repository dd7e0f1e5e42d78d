/*
 * Turns a map rectangle, given by its top-right and bottom-left corners, into JSON text that
 * toString returns.
 */
package com.welvitix.data.model.dto.dealoffer

import com.welvitix.common.model.MapCoordinates
import org.json.JSONObject

class MapCoordinatesDTO(mapCoordinates: MapCoordinates) {
    private val jsonObject = JSONObject()

    init {
        jsonObject.put("top_right_coord_lat", mapCoordinates.rightTopLat)
        jsonObject.put("top_right_coord_lon", mapCoordinates.rightTopLng)
        jsonObject.put("bottom_left_coord_lat", mapCoordinates.leftBottomLat)
        jsonObject.put("bottom_left_coord_lon", mapCoordinates.leftBottomLng)
    }

    /**
     * The JSON is filled once in init, so every call serializes the same four latitude and
     * longitude keys.
     */
    override fun toString(): String {
        return jsonObject.toString()
    }
}
