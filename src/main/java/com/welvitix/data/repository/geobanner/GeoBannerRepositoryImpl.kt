/*
 * Builds a location-based banner for one category. Only the five listed category ids qualify; any
 * other id yields an empty Maybe. For these ids, the search API is queried, with the variant
 * chosen by isFrendiFlavor. The results become DealOffer objects, each offer's sites are sorted by
 * distance, and they are then filtered by a radius that depends on the banner type. If enough
 * offers remain, a GeoBanner is emitted with a plural title and an image picked by category and
 * type; otherwise the Maybe completes empty.
 */
package com.welvitix.data.repository.geobanner

import android.content.Context

import com.welvitix.common.model.geobanner.GeoBanner
import com.welvitix.common.model.geobanner.GeoBannerType
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.repository.GeoBannerRepository
import com.welvitix.data.R
import com.welvitix.data.model.isFrendiFlavor
import com.welvitix.data.model.mapper.dealoffer.toDealOfferV4
import com.welvitix.data.net.api.SearchApiV4
import com.welvitix.data.utils.composeResponseBodyV4

import io.reactivex.Maybe

class GeoBannerRepositoryImpl(
    private val context: Context,
    private val searchApiV4: SearchApiV4,
) : GeoBannerRepository {
    companion object {
        /**
         * getImage has a branch for each of these ids, while getTitle has its own wording only for
         * "132" and "156".
         */
        private val CATEGORIES_WITH_GEO_BANNERS = listOf("132", "156", "134", "137", "135")
    }

    override fun getGeoBanner(
        cityId: String,
        categoryId: String,
        type: GeoBannerType,
        coordinates: Coordinates,
    ): Maybe<GeoBanner> {
        // A category outside the list completes empty before any request is made.
        if (!CATEGORIES_WITH_GEO_BANNERS.contains(categoryId)) return Maybe.empty()
        return searchApiV4
            .run {
                // Both calls take the same arguments, with null last; only the endpoint differs.
                if (isFrendiFlavor()) {
                    dealSearchForGeoBannersFrendi(
                        categoryId,
                        coordinates.latitude,
                        coordinates.longitude,
                        cityId,
                        null,
                    )
                } else {
                    dealSearchForGeoBanners(
                        categoryId,
                        coordinates.latitude,
                        coordinates.longitude,
                        cityId,
                        null,
                    )
                }
            }
            .composeResponseBodyV4()
            .map { it.data.map { dealOffer -> dealOffer.toDealOfferV4() } }
            .flatMapMaybe { dealOffers ->
                dealOffers.forEach { it.sortSitesByDistance(coordinates) }
                // Sorting runs before filtering, so the sites kept on each offer stay nearest
                // first. Both NEAR_YOU types share the 2 km rule.
                val dealOffersForBanner = when (type) {
                    GeoBannerType.NEAR_YOU_TO_MAP,
                    GeoBannerType.NEAR_YOU_TO_DEALS_LIST,
                    -> dealOffers.getDealsForNearYou(coordinates)
                    GeoBannerType.TEN_MINUTES_WALK -> dealOffers.getDealsForTenMinutesWalk(coordinates)
                }

                // An empty list means the count threshold was not met; for example, only two
                // offers within 2 km for a NEAR_YOU type gives no banner.
                if (dealOffersForBanner.isEmpty()) Maybe.empty()
                else
                    Maybe.just(
                        GeoBanner(
                            title = getTitle(categoryId, dealOffersForBanner.size, type),
                            categoryId = categoryId,
                            type = type,
                            imageUrl = getImage(categoryId, type),
                            deals = dealOffersForBanner,
                        ),
                    )
            }
    }

    private fun getTitle(
        categoryId: String,
        dealsCount: Int,
        type: GeoBannerType,
    ): String {
        // The plural form follows dealsCount. For example, 3 deals in "132" pick the salons
        // plural, which is then formatted with the count into the walk or near-you sentence.
        val title = when (categoryId) {
            "132" -> context.resources.getQuantityString(R.plurals.geo_banner_salons, dealsCount)
            "156" -> context.resources.getQuantityString(R.plurals.geo_banner_restaurants, dealsCount)
            else -> context.resources.getQuantityString(R.plurals.geo_banner_deals, dealsCount)
        }

        return if (type == GeoBannerType.TEN_MINUTES_WALK) {
            context.getString(R.string.geo_banner_ten_minutes_walk, dealsCount, title)
        } else {
            context.getString(R.string.geo_banner_near_you, dealsCount, title)
        }
    }

    private fun getImage(
        categoryId: String,
        type: GeoBannerType,
    ): String {
        // Each listed category has two images, one for TEN_MINUTES_WALK and one shared by both
        // NEAR_YOU types.
        return when (categoryId) {
            "132" -> if (type == GeoBannerType.TEN_MINUTES_WALK) {
                "https://static.offers.example/img/GeoBanner/Frame7.png"
            } else {
                "https://static.offers.example/img/GeoBanner/Frame6.png"
            }
            "156" -> if (type == GeoBannerType.TEN_MINUTES_WALK) {
                "https://static.offers.example/img/GeoBanner/Frame3.png"
            } else {
                "https://static.offers.example/img/GeoBanner/Frame1.png"
            }
            "134" -> if (type == GeoBannerType.TEN_MINUTES_WALK) {
                "https://static.offers.example/img/GeoBanner/Frame11.png"
            } else {
                "https://static.offers.example/img/GeoBanner/Frame10.png"
            }
            "137" -> if (type == GeoBannerType.TEN_MINUTES_WALK) {
                "https://static.offers.example/img/GeoBanner/Frame5.png"
            } else {
                "https://static.offers.example/img/GeoBanner/Frame4.png"
            }
            "135" -> if (type == GeoBannerType.TEN_MINUTES_WALK) {
                "https://static.offers.example/img/GeoBanner/Frame9.png"
            } else {
                "https://static.offers.example/img/GeoBanner/Frame8.png"
            }
            else -> ""
        }
    }

    // Keeps only sites within 1 km; the banner needs at least two such offers
    private fun List<DealOffer>.getDealsForTenMinutesWalk(coordinates: Coordinates): List<DealOffer> {
        // apply returns the same object, so each offer's sites list is overwritten in place and
        // the caller's offers change too. Offers left with no sites are then dropped.
        val tmp = mutableListOf<DealOffer>().apply {
            this@getDealsForTenMinutesWalk.forEach { dealOffer ->
                add(dealOffer.apply { sites = sites.filter { getDistance(coordinates, it.coordinates!!) <= 1.0f } })
            }
        }.filter { it.sites.isNotEmpty() }

        // For example, three offers with one, zero and two sites in range leave two offers, which
        // passes; a single offer gives an empty list.
        return if (tmp.size < 2) {
            emptyList()
        } else {
            tmp
        }
    }

    // Keeps only sites within 2 km; the banner needs at least three such offers
    private fun List<DealOffer>.getDealsForNearYou(coordinates: Coordinates): List<DealOffer> {
        // Same pattern as the walk rule; the 2f cutoff is compared against the kilometres returned
        // by getDistance.
        val tmp = mutableListOf<DealOffer>().apply {
            this@getDealsForNearYou.forEach { dealOffer ->
                add(dealOffer.apply { sites = sites.filter { getDistance(coordinates, it.coordinates!!) <= 2f } })
            }
        }.filter { it.sites.isNotEmpty() }

        // Two qualifying offers here yield an empty list and therefore no banner.
        return if (tmp.size < 3) {
            emptyList()
        } else {
            tmp
        }
    }
}
