/*
 * Retrofit search endpoint that returns deals with their categories for a city, one page at a
 * time. Both methods take the same parameters and differ only in whether the path ends with a
 * slash. Nullable parameters left at their null default are dropped from the query by Retrofit.
 */
package com.welvitix.data.net.api

import com.welvitix.data.net.response.ResponseBodyV4
import com.welvitix.data.net.result.SearchResultWithCategories
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AlternativeSearchApiV4 {

    /**
     * The path has no leading slash, so it is resolved against the base URL's own path. Only city,
     * show_free, page and per_page are always sent; show_free is 0 unless the caller passes a
     * value.
     */
    @GET("search/get-search-results/")
    fun dealSearchWithCategory(
            @Query("city") cityId: String,
            @Query("category") categoryIds: String? = null,
            @Query("q") query: String? = null,
            @Query("current_location[lat]") latitude: Float? = null,
            @Query("current_location[lng]") longitude: Float? = null,
            @Query("sort_type") sortType: String? = null,
            @Query("sort_direction") sortDirection: String? = null,
            @Query("show_free") isShowFreeCoupon: Int = 0,
            @Query("only_local_city") isOnlyLocalCity: Int? = null,
            @Query("g") gender: String? = null,
            @Query("page") page: Int,
            @Query("per_page") count: Int
    ): Single<Response<ResponseBodyV4<SearchResultWithCategories>>>

    /**
     * Same request as dealSearchWithCategory, with the same defaults, but the path has no trailing
     * slash.
     */
    @GET("search/get-search-results")
    fun dealSearchWithCategoryFrendi(
            @Query("city") cityId: String,
            @Query("category") categoryIds: String? = null,
            @Query("q") query: String? = null,
            @Query("current_location[lat]") latitude: Float? = null,
            @Query("current_location[lng]") longitude: Float? = null,
            @Query("sort_type") sortType: String? = null,
            @Query("sort_direction") sortDirection: String? = null,
            @Query("show_free") isShowFreeCoupon: Int = 0,
            @Query("only_local_city") isOnlyLocalCity: Int? = null,
            @Query("g") gender: String? = null,
            @Query("page") page: Int,
            @Query("per_page") count: Int
    ): Single<Response<ResponseBodyV4<SearchResultWithCategories>>>
}
