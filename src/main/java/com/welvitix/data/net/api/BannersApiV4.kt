/*
 * Retrofit calls for the mobile banners of one city and banner type, with or without the user's
 * coordinates. Each request appears twice, once with a trailing slash on the path and once
 * without, taking the same parameters and returning the same list.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.banner.BannerDTO
import com.welvitix.data.net.response.ResponseBodyV4
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BannersApiV4 {
    @GET("banner/get-mobile-banners/")
    fun getBanners(
            @Query("city_id") cityId: String,
            @Query("banner_type") bannerType: Int
    ): Single<Response<ResponseBodyV4<List<BannerDTO>>>>

    @GET("banner/get-mobile-banners")
    fun getBannersFrendi(
            @Query("city_id") cityId: String,
            @Query("banner_type") bannerType: Int
    ): Single<Response<ResponseBodyV4<List<BannerDTO>>>>

    /**
     * Here the coordinates are non-null Floats, so both current_location keys are always sent,
     * unlike the optional ones in the search API.
     */
    @GET("banner/get-mobile-banners/")
    fun getBannersWithCoordinates(
            @Query("city_id") cityId: String,
            @Query("banner_type") bannerType: Int,
            @Query("current_location[lat]") lat: Float,
            @Query("current_location[lng]") lng: Float
    ): Single<Response<ResponseBodyV4<List<BannerDTO>>>>

    @GET("banner/get-mobile-banners")
    fun getBannersWithCoordinatesFrendi(
            @Query("city_id") cityId: String,
            @Query("banner_type") bannerType: Int,
            @Query("current_location[lat]") lat: Float,
            @Query("current_location[lng]") lng: Float
    ): Single<Response<ResponseBodyV4<List<BannerDTO>>>>
}
