package com.welvitix.data.model.dto.hotels

/**
 * A catalog entry tagged by type; built by HotelsCatalogListItemDTOTypeAdapter, which reads data
 * only for hotels.
 */
data class HotelsCatalogListItemDTO(
    val type: String,
    val data: HotelsCatalogItemDTO
)
