/*
 * Holds the list that Gson reads from the JSON key "items".
 */
package com.welvitix.data.model.dto.hotels

import com.google.gson.annotations.SerializedName

class HotelsDataDTO(
    @SerializedName("items") val items: List<HotelsCatalogListItemDTO>
)
