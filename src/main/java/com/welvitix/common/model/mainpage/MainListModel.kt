/*
 * Groups a city, a favorites flag that defaults to false, and a list of deals that must be passed
 * in.
 */
package com.welvitix.common.model.mainpage

import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.DealOffer

data class MainListModel(
    val city: City,
    val isFavoritesEnabled: Boolean = false,
    val deals: List<DealOffer>,
)
