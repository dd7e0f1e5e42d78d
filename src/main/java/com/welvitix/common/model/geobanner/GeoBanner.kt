/*
 * Serializable record for a geo banner: title, category id, banner type, image URL and its deal
 * offers.
 */
package com.welvitix.common.model.geobanner

import com.welvitix.common.model.offers.DealOffer
import java.io.Serializable

data class GeoBanner(
    val title: String,
    val categoryId: String,
    val type: GeoBannerType,
    val imageUrl: String,
    val deals: List<DealOffer>
): Serializable
