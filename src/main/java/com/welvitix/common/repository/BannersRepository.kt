/*
 * Loads banners for a city; bottom banners also take a latitude and longitude as floats.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.banner.Banner
import io.reactivex.Single

interface BannersRepository {
    fun getBanners(cityId: String): Single<List<Banner>>
    fun getBottomBanners(cityId: String, lat: Float, lng: Float): Single<List<Banner>>
}
