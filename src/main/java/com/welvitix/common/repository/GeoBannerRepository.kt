/*
 * Fetches at most one GeoBanner for a city, category, banner type and coordinates, and the Maybe
 * completes empty when none comes back.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.geobanner.GeoBanner
import com.welvitix.common.model.geobanner.GeoBannerType
import com.welvitix.common.model.offers.Coordinates

import io.reactivex.Maybe

interface GeoBannerRepository {

    fun getGeoBanner(cityId: String,
                     categoryId: String,
                     type: GeoBannerType,
                     coordinates: Coordinates): Maybe<GeoBanner>
}
