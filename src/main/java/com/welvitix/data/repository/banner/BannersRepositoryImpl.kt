/*
 * Loads banner lists for a city from the API as RxJava Singles and turns each returned item into a
 * Banner. Both methods check isFrendiFlavor() when they are called, not when the Single is
 * subscribed, to choose between two endpoints. They send a fixed bannerType, pass the response
 * through composeResponseBodyV4, and then map the items with toBanner.
 */
package com.welvitix.data.repository.banner

import com.welvitix.common.model.banner.Banner
import com.welvitix.common.repository.BannersRepository
import com.welvitix.data.model.isFrendiFlavor
import com.welvitix.data.model.mapper.banner.toBanner
import com.welvitix.data.net.api.BannersApiV4
import com.welvitix.data.utils.composeResponseBodyV4

import io.reactivex.Single

class BannersRepositoryImpl(
    private val api: BannersApiV4
) : BannersRepository {

    /**
     * Asks for bannerType 0 with no coordinates, so the result depends only on cityId and the
     * flavor.
     */
    override fun getBanners(cityId: String): Single<List<Banner>> {
        return (
            if (isFrendiFlavor()) {
                api.getBannersFrendi(
                    cityId = cityId,
                    bannerType = DEFAULT_BANNER_TYPE
                )
            } else {
                api.getBanners(
                    cityId = cityId,
                    bannerType = DEFAULT_BANNER_TYPE
                )
            }
            )
            .composeResponseBodyV4()
            .map { items ->
                items.map { it.toBanner() }
            }
    }

    /**
     * Uses the same pipeline as getBanners, but sends bannerType 1 and forwards lat and lng
     * unchanged to the coordinate-aware endpoint.
     */
    override fun getBottomBanners(
        cityId: String,
        lat: Float,
        lng: Float
    ): Single<List<Banner>> {
        return (
            if (isFrendiFlavor()) {
                api.getBannersWithCoordinatesFrendi(
                    cityId = cityId,
                    bannerType = BOTTOM_BANNER_TYPE,
                    lat = lat,
                    lng = lng
                )
            } else {
                api.getBannersWithCoordinates(
                    cityId = cityId,
                    bannerType = BOTTOM_BANNER_TYPE,
                    lat = lat,
                    lng = lng
                )
            }
            )
            .composeResponseBodyV4()
            .map { items ->
                items.map { it.toBanner() }
            }
    }

    /**
     * These numbers are the only bannerType values sent, so a new banner kind needs a new constant
     * and method here.
     */
    companion object {
        private const val DEFAULT_BANNER_TYPE = 0
        private const val BOTTOM_BANNER_TYPE = 1
    }
}
