/*
 * Gson deserializer for one hotel catalog list entry. It reads the entry's "type", parses "data"
 * as a HotelDTO only when that type is "hotel", and returns null for any entry it cannot read.
 */
package com.welvitix.data.net.adapter

import com.welvitix.data.model.dto.hotels.HotelDTO
import com.welvitix.data.model.dto.hotels.HotelsCatalogItemDTO
import com.welvitix.data.model.dto.hotels.HotelsCatalogListItemDTO
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class HotelsCatalogListItemDTOTypeAdapter(private val gson: Gson) : JsonDeserializer<HotelsCatalogListItemDTO> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): HotelsCatalogListItemDTO? {
        return try {
            val jsonObject = json.asJsonObject
            val type = jsonObject.get("type").asString
            // Any other type string gets an empty HotelsCatalogItemDTO, and its data object is
            // never read.
            val hotelsCatalogItemDTO = if (type == "hotel") {
                gson.fromJson<HotelDTO>(jsonObject.get("data").asJsonObject, HotelDTO::class.java)
            } else {
                HotelsCatalogItemDTO()
            }

            HotelsCatalogListItemDTO(
                type = type,
                data = hotelsCatalogItemDTO
            )
        } catch (e: Exception) {
            // A missing or non-string type, a non-object entry, or a hotel whose data is absent or
            // not an object throws inside the try and ends here, so that entry comes back as null
            // instead of an exception.
            null
        }
    }
}
