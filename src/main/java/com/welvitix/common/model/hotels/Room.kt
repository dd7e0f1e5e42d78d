/*
 * Immutable description of one room, with its amenities, photo URLs and offer prices.
 */
package com.welvitix.common.model.hotels

import com.welvitix.common.model.offers.Price

data class Room(val id: String,
                val title: String,
                val maxGuests: Int,
                val area: Int?,
                val description: String,
                val roomAmenities: List<RoomAmenity>,
                val photosUrls: List<String>,
                val dealOfferPrices: List<Price>
)
