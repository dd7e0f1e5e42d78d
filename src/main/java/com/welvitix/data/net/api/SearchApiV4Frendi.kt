/*
 * Binds the search operations of SearchApiV4 to concrete requests: list, filter, map and category
 * searches, hints, popular words, search logging and a geo banner lookup. All the search variants
 * hit the same search/getSearchResults route and differ only in which query parameters they send,
 * and no path here ends with a slash. Nullable arguments are dropped from the URL when null, while
 * non-null ones such as city, show_free and the page numbers are always sent. Each search returns
 * the raw Response, so the caller checks the HTTP status before it reads the ResponseBodyV4
 * wrapper.
 */
package com.welvitix.data.net.api

import com.welvitix.data.net.response.ResponseBodyV4
import com.welvitix.data.net.result.HintsResult
import com.welvitix.data.net.result.PopularResult
import com.welvitix.data.net.result.SearchResult
import com.welvitix.data.net.result.SearchResultWithCategories

import io.reactivex.Completable
import io.reactivex.Single

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The routes are relative, so they resolve under the base URL's path, which Retrofit requires to
 * end with a slash. List searches page with page and per_page. The map searches send no paging
 * values; they bound the area with the coordinates[bottomLeft] and coordinates[topRight] corners
 * plus a zoom Int. dealSearchWithCategory calls the same route as dealSearch but parses the answer
 * into SearchResultWithCategories, so that type has to fit what the server returns for that query.
 * hints and popular take the city as an Int, while the searches take it as a String.
 */
interface SearchApiV4Frendi: SearchApiV4 {
    // > Deal search
    @GET("search/getSearchResults")
    override fun dealSearch(@Query("id") userId: String?,
                            @Query("session") sessionId: String?,
                            @Query("key") appKey: String?,
                            @Query("city") cityId: String,
                            @Query("category") categoryIds: String?,
                            @Query("q") searchString: String?,
                            @Query("current_location[lat]") lat: Float?,
                            @Query("current_location[lng]") lng: Float?,
                            @Query("sort_type") sortType: String?,
                            @Query("show_free") isShowFreeCoupon: Int,
                            @Query("page") page: Int,
                            @Query("per_page") count: Int,
                            @Query("g") hidden: String?)
            : Single<Response<ResponseBodyV4<SearchResult>>>

    // > Search result by filter
    @GET("search/getSearchResults")
    override fun dealSearchByFilter(@Query("id") userId: String?,
                           @Query("session") sessionId: String?,
                           @Query("key") appKey: String?,
                           @Query("city") cityId: String,
                           @Query("filter") filter: String,
                           @Query("show_free") isShowFreeCoupon: Int,
                           @Query("page") page: Int,
                           @Query("per_page") count: Int,
                           @Query("sort_type") sortType: String?,
                           @Query("sort_direction") sortDirection: String?,
                           @Query("g") hidden: String?)
            : Single<Response<ResponseBodyV4<SearchResult>>>

    /**
     * This is one of two overloads. It sends filter and a current location but no sort values, and
     * Kotlin picks it by the number of arguments. lat and lng are non-null Floats here, so a
     * location is always sent. dealSearchByFilter covers the same filter search with sorting but
     * without any location.
     */
    @GET("search/getSearchResults")
    override fun dealSearchByFilterWithCoordinates(@Query("id") userId: String?,
                                          @Query("session") sessionId: String?,
                                          @Query("key") appKey: String?,
                                          @Query("city") cityId: String,
                                          @Query("filter") filter: String,
                                          @Query("current_location[lat]") lat: Float,
                                          @Query("current_location[lng]") lng: Float,
                                          @Query("show_free") isShowFreeCoupon: Int,
                                          @Query("page") page: Int,
                                          @Query("per_page") count: Int,
                                          @Query("g") hidden: String?)
            : Single<Response<ResponseBodyV4<SearchResult>>>

    /**
     * Adds sort_type and sort_direction to the overload above. If both are null they are left out,
     * and the request matches the shorter overload with the same other arguments.
     * dealSearchByFilters follows the same rule for its nullable metro, only_local_city, min_price
     * and max_price, each omitted when null.
     */
    @GET("search/getSearchResults")
    override fun dealSearchByFilterWithCoordinates(@Query("id") userId: String?,
                                          @Query("session") sessionId: String?,
                                          @Query("key") appKey: String?,
                                          @Query("city") cityId: String,
                                          @Query("filter") filter: String,
                                          @Query("current_location[lat]") lat: Float,
                                          @Query("current_location[lng]") lng: Float,
                                          @Query("show_free") isShowFreeCoupon: Int,
                                          @Query("page") page: Int,
                                          @Query("per_page") count: Int,
                                          @Query("sort_type") sortType: String?,
                                          @Query("sort_direction") sortDirection: String?,
                                          @Query("g") hidden: String?)
            : Single<Response<ResponseBodyV4<SearchResult>>>

    // > Search map deals
    @GET("search/getSearchResults")
    override fun dealSearchMap(@Query("id") userId: String?,
                      @Query("session") sessionId: String?,
                      @Query("key") appKey: String?,
                      @Query("category") categoryIds: String?,
                      @Query("q") searchString: String?,
                      @Query("coordinates[bottomLeft][lat]") bottomLeftLat: Float,
                      @Query("coordinates[bottomLeft][lng]") bottomLeftLng: Float,
                      @Query("coordinates[topRight][lat]") topRightLat: Float,
                      @Query("coordinates[topRight][lng]") topRightLng: Float,
                      @Query("coordinates[zoom]") zoom: Int,
                      @Query("show_free") isShowFreeCoupon: Int,
                      @Query("g") hidden: String?)
            : Single<Response<ResponseBodyV4<SearchResult>>>

    /**
     * Filter variant of the map search. It sends the filter string with the box and zoom, but
     * unlike dealSearchMap it sends no show_free, category or text query; like dealSearchMap, it
     * sends no city or paging. dealSearchByFiltersOnMap combines both shapes: it sends the current
     * location and the box corners together with city, price bounds and metro.
     */
    @GET("search/getSearchResults")
    override fun dealSearchMapByFilter(@Query("id") userId: String?,
                              @Query("session") sessionId: String?,
                              @Query("key") appKey: String?,
                              @Query("filter") filter: String,
                              @Query("coordinates[bottomLeft][lat]") bottomLeftLat: Float,
                              @Query("coordinates[bottomLeft][lng]") bottomLeftLng: Float,
                              @Query("coordinates[topRight][lat]") topRightLat: Float,
                              @Query("coordinates[topRight][lng]") topRightLng: Float,
                              @Query("coordinates[zoom]") zoom: Int,
                              @Query("g") hidden: String?)
            : Single<Response<ResponseBodyV4<SearchResult>>>

    // > Search deals by filter
    @GET("search/getSearchResults")
    override fun dealSearchByFilters(@Query("id") userId: String?,
                            @Query("session") sessionId: String?,
                            @Query("key") appKey: String?,
                            @Query("q") searchString: String?,
                            @Query("page") page: Int,
                            @Query("per_page") count: Int,
                            @Query("city") cityId: String,
                            @Query("category") categoryIds: String?,
                            @Query("metro") metros: String?,
                            @Query("only_local_city") onlyLocalCity: Int?,
                            @Query("min_price") fromPrice: Int?,
                            @Query("max_price") toPrice: Int?,
                            @Query("sort_type") sortType: String?,
                            @Query("sort_direction") sortDirection: String?,
                            @Query("current_location[lat]") currentLat: Float?,
                            @Query("current_location[lng]") currentLng: Float?,
                            @Query("show_free") isShowFreeCoupon: Int,
                            @Query("g") hidden: String?)
            : Single<Response<ResponseBodyV4<SearchResult>>>

    // > Search deals by filters on map
    @GET("search/getSearchResults")
    override fun dealSearchByFiltersOnMap(@Query("id") userId: String?,
                         @Query("session") sessionId: String?,
                         @Query("key") appKey: String?,
                         @Query("category") categoryIds: String?,
                         @Query("metro") metros: String?,
                         @Query("only_local_city") onlyLocalCity: Int?,
                         @Query("min_price") fromPrice: Int?,
                         @Query("max_price") toPrice: Int?,
                         @Query("sort_type") sortType: String?,
                         @Query("sort_direction") sortDirection: String?,
                         @Query("current_location[lat]") currentLat: Float?,
                         @Query("current_location[lng]") currentLng: Float?,
                         @Query("q") searchString: String?,
                         @Query("coordinates[bottomLeft][lat]") coordinatesBottomLeftLat: Float,
                         @Query("coordinates[bottomLeft][lng]") coordinatesBottomLeftLng: Float,
                         @Query("coordinates[topRight][lat]") coordinatesTopRightLat: Float,
                         @Query("coordinates[topRight][lng]") coordinatesTopRightLng: Float,
                         @Query("coordinates[zoom]") coordinatesZoom: Int,
                         @Query("show_free") isShowFreeCoupon: Int,
                         @Query("city") cityId: String,
                         @Query("g") hidden: String?)
            : Single<Response<ResponseBodyV4<SearchResult>>>

    // > Deals search with categories
    @GET("search/getSearchResults")
    override fun dealSearchWithCategory(@Query("id") userId: String?,
                               @Query("session") sessionId: String?,
                               @Query("key") appKey: String?,
                               @Query("city") cityId: String,
                               @Query("category") categoryIds: String?,
                               @Query("q") searchString: String?,
                               @Query("current_location[lat]") lat: Float?,
                               @Query("current_location[lng]") lng: Float?,
                               @Query("sort_type") sortType: String?,
                               @Query("sort_direction") sortDirection: String?,
                               @Query("show_free") isShowFreeCoupon: Int,
                               @Query("only_local_city") onlyLocalCity: Int?,
                               @Query("g") hidden: String?,
                               @Query("page") page: Int,
                               @Query("per_page") count: Int)
            : Single<Response<ResponseBodyV4<SearchResultWithCategories>>>

    // > Hints
    @GET("search/getHints")
    override fun hints(@Query("city") cityId: Int,
              @Query("q") searchQuery: String,
              @Query("category_id") categoryIds: String?)
            : Single<Response<ResponseBodyV4<HintsResult>>>

    // > Dynamic popular words
    @GET("search/getUserPopular")
    override fun popular(@Query("city") cityId: Int, @Query("category_id") categoryIds: String?)
            : Single<Response<ResponseBodyV4<PopularResult>>>

    /**
     * Posts the map as the request body through the configured converter, and null values are
     * allowed. Because it returns Completable, the reply body is ignored and a non-2xx status
     * fails the Completable. The geo banner search after it puts sorting by distance ascending,
     * show_free=1 and a first page of 10 items in its path. It then appends only category, the
     * current location, city and g.
     */
    @POST("search/log")
    override fun searchLog(@Header("Authorization") accessToken: String,
                  @Body body: HashMap<String, String?>)
            : Completable

    // Nearest deals for geo banners
    @GET("search/getSearchResults?&sort_type=distance&sort_direction=asc&show_free=1&q=&per_page=10&page=1")
    override fun dealSearchForGeoBanners(@Query("category") categories: String,
                                @Query("current_location[lat]") lat: Float,
                                @Query("current_location[lng]") lng: Float,
                                @Query("city") city: String,
                                @Query("g") hidden: String?)
            : Single<Response<ResponseBodyV4<SearchResult>>>
}
