/*
 * Declares the Retrofit endpoints of the search service, each returning an RxJava Single or
 * Completable that wraps one HTTP call. Every deal-search method targets the
 * search/getSearchResults path. They differ only in which query keys they send: a city with
 * paging, a single filter string, a current location for distance sorting, or a map viewport given
 * as two corner points and a zoom. The second half repeats most calls as Frendi variants, which
 * have no id, session or key parameters and use paths without a trailing slash. Nullable query
 * arguments left null are dropped from the URL by Retrofit, so a null default means the server
 * never receives that key.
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
 * Retrofit builds the implementation from the annotations. Kotlin default arguments are filled in
 * at the call site, so Retrofit only ever sees the final values. Because most results are wrapped
 * in Response, callers get the HTTP status and must check it and the body themselves.
 */
interface SearchApiV4 {

	/**
	 * Viewport search: the two corners bound a rectangle, for example bottom-left 55.5,37.3 and
	 * top-right 55.9,37.9, sent as four float keys plus an integer zoom. Retrofit percent-encodes
	 * bracketed key names like any other query name, so the server receives
	 * coordinates%5BbottomLeft%5D%5Blat%5D and decodes it. show_free is a non-null Int defaulting
	 * to 0, so it is always sent.
	 */
	@GET("search/getSearchResults/")
	fun dealSearchMap(
            @Query("id") id: String? = null,
            @Query("session") session: String? = null,
            @Query("key") appKey: String? = null,
			@Query("category") categoryIds: String? = null,
			@Query("q") query: String? = null,
			@Query("coordinates[bottomLeft][lat]") bottomLeftLat: Float,
			@Query("coordinates[bottomLeft][lng]") bottomLeftLng: Float,
			@Query("coordinates[topRight][lat]") topRightLat: Float,
			@Query("coordinates[topRight][lng]") topRightLng: Float,
			@Query("coordinates[zoom]") zoom: Int,
			@Query("show_free") isShowFreeCoupon: Int = 0,
            @Query("g") gender: String? = null
	): Single<Response<ResponseBodyV4<SearchResult>>>

	/**
	 * Same viewport query as dealSearchMap, but the category and text criteria are replaced by one
	 * required filter string. No show_free key is sent at all.
	 */
	@GET("search/getSearchResults/")
	fun dealSearchMapByFilter(
            @Query("id") id: String? = null,
            @Query("session") session: String? = null,
            @Query("key") appKey: String? = null,
            @Query("filter") filter: String,
			@Query("coordinates[bottomLeft][lat]") bottomLeftLat: Float,
			@Query("coordinates[bottomLeft][lng]") bottomLeftLng: Float,
			@Query("coordinates[topRight][lat]") topRightLat: Float,
			@Query("coordinates[topRight][lng]") topRightLng: Float,
			@Query("coordinates[zoom]") zoom: Int,
            @Query("g") gender: String? = null
	): Single<Response<ResponseBodyV4<SearchResult>>>

	/**
	 * Paged city search and the only one here, besides its Frendi twin, that decodes into
	 * SearchResultWithCategories. page and per_page are required, so callers keep the page number
	 * themselves. Each location key is dropped on its own when null, so the pair is sent whole
	 * only when both values are non-null.
	 */
	@GET("search/getSearchResults/")
	fun dealSearchWithCategory(
            @Query("id") id: String? = null,
            @Query("session") session: String? = null,
            @Query("key") appKey: String? = null,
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
	 * The fixed part of the path already carries sort_type=distance, sort_direction=asc,
	 * show_free=1, an empty q, per_page=10 and page=1. Retrofit appends the dynamic keys after it,
	 * so this call always asks for the nearest ten results of the given categories around a
	 * required location.
	 */
	@GET("search/getSearchResults/?&sort_type=distance&sort_direction=asc&show_free=1&q=&per_page=10&page=1")
	fun dealSearchForGeoBanners(
			@Query("category") categoryIds: String,
			@Query("current_location[lat]") latitude: Float,
			@Query("current_location[lng]") longitude: Float,
			@Query("city") cityId: String,
            @Query("g") gender: String? = null
	): Single<Response<ResponseBodyV4<SearchResult>>>

	/**
	 * Paged city search with only sort_type selectable. It has no sort_direction parameter, so
	 * that key is never sent from here.
	 */
	@GET("search/getSearchResults/")
	fun dealSearch(
            @Query("id") id: String? = null,
            @Query("session") session: String? = null,
            @Query("key") appKey: String? = null,
            @Query("city") cityId: String,
			@Query("category") categoryIds: String? = null,
			@Query("q") query: String? = null,
			@Query("current_location[lat]") lat: Float? = null,
			@Query("current_location[lng]") lng: Float? = null,
			@Query("sort_type") sortType: String? = null,
			@Query("show_free") isShowFreeCoupon: Int = 0,
			@Query("page") page: Int,
			@Query("per_page") count: Int,
            @Query("g") gender: String? = null
	): Single<Response<ResponseBodyV4<SearchResult>>>

	/**
	 * Filter search around a required current location. This shorter overload sends no sort keys.
	 */
	@GET("search/getSearchResults/")
	fun dealSearchByFilterWithCoordinates(
            @Query("id") id: String? = null,
            @Query("session") session: String? = null,
            @Query("key") appKey: String? = null,
            @Query("city") cityId: String,
            @Query("filter") filter: String,
            @Query("current_location[lat]") lat: Float,
            @Query("current_location[lng]") lng: Float,
            @Query("show_free") isShowFreeCoupon: Int = 0,
            @Query("page") page: Int,
            @Query("per_page") count: Int,
            @Query("g") gender: String? = null
    ): Single<Response<ResponseBodyV4<SearchResult>>>

	/**
	 * Overload of the method above with optional sort_type and sort_direction. Passing either sort
	 * argument by name selects this version; both go out only when non-null.
	 */
	@GET("search/getSearchResults/")
	fun dealSearchByFilterWithCoordinates(
            @Query("id") id: String? = null,
            @Query("session") session: String? = null,
            @Query("key") appKey: String? = null,
            @Query("city") cityId: String,
            @Query("filter") filter: String,
            @Query("current_location[lat]") lat: Float,
            @Query("current_location[lng]") lng: Float,
            @Query("show_free") isShowFreeCoupon: Int = 0,
            @Query("page") page: Int,
            @Query("per_page") count: Int,
            @Query("sort_type") sortType: String? = null,
            @Query("sort_direction") sortDirection: String? = null,
            @Query("g") gender: String? = null
    ): Single<Response<ResponseBodyV4<SearchResult>>>

	/**
	 * Filter search by city without any location keys, so the server gets no position to measure
	 * distance from.
	 */
	@GET("search/getSearchResults/")
	fun dealSearchByFilter(
            @Query("id") id: String? = null,
            @Query("session") session: String? = null,
            @Query("key") appKey: String? = null,
            @Query("city") cityId: String,
            @Query("filter") filter: String,
            @Query("show_free") isShowFreeCoupon: Int = 0,
            @Query("page") page: Int,
            @Query("per_page") count: Int,
            @Query("sort_type") sortType: String? = null,
            @Query("sort_direction") sortDirection: String? = null,
            @Query("g") gender: String? = null
    ): Single<Response<ResponseBodyV4<SearchResult>>>

	/**
	 * Most criteria here are nullable but have no default, so every caller must name each one,
	 * passing null to leave that key out. Prices are whole Ints, so a minPrice of 500 and maxPrice
	 * of null sends min_price=500 with no upper bound.
	 */
	@GET("search/getSearchResults/")
	fun dealSearchByFilters(
            @Query("id") id: String? = null,
            @Query("session") session: String? = null,
            @Query("key") appKey: String? = null,
            @Query("q") query: String? = null,
			@Query("page") page: Int,
			@Query("per_page") count: Int,
			@Query("city") cityId: String,

			@Query("category") categoryIds: String?,
			@Query("metro") metros: String?,
			@Query("only_local_city") onlyLocalCity: Int?,

			@Query("min_price") minPrice: Int?,
			@Query("max_price") maxPrice: Int?,

			@Query("sort_type") sortType: String?,
			@Query("sort_direction") sortDirection: String?,

			@Query("current_location[lat]") latitude: Float?,
			@Query("current_location[lng]") longitude: Float?,
			@Query("show_free") showFree: Int = 0,
			@Query("g") gender: String? = null,
	): Single<Response<ResponseBodyV4<SearchResult>>>


	/**
	 * Combines the full criteria set of dealSearchByFilters with a map viewport. It has no paging
	 * keys, so the page size is whatever the server applies to coordinate searches. Both
	 * current_location and the viewport corners may be sent in one request.
	 */
	@GET("search/getSearchResults/")
	fun dealSearchByFiltersOnMap(
            @Query("id") id: String? = null,
            @Query("session") session: String? = null,
            @Query("key") appKey: String? = null,
            @Query("category") categoryIds: String?,
			@Query("metro") metros: String?,
			@Query("only_local_city") onlyLocalCity: Int?,

			@Query("min_price") minPrice: Int?,
			@Query("max_price") maxPrice: Int?,

			@Query("sort_type") sortType: String?,
			@Query("sort_direction") sortDirection: String?,

			@Query("current_location[lat]") latitude: Float?,
			@Query("current_location[lng]") longitude: Float?,

			@Query("q") query: String? = null,

			@Query("coordinates[bottomLeft][lat]") bottomLeftLat: Float,
			@Query("coordinates[bottomLeft][lng]") bottomLeftLng: Float,
			@Query("coordinates[topRight][lat]") topRightLat: Float,
			@Query("coordinates[topRight][lng]") topRightLng: Float,
			@Query("coordinates[zoom]") zoom: Int,
			@Query("show_free") isShowFreeCoupon: Int = 0,
			@Query("city") cityId: String,
			@Query("g") gender: String? = null,
	): Single<Response<ResponseBodyV4<SearchResult>>>

	/**
	 * Every parameter has a default, so a bare call sends sort_type=sales_volume_24h,
	 * sort_direction=desc, per_page=40, only_local_city=1, city=1, category=131 and the fixed
	 * excludedCityIds list. id, session and key stay null and are omitted unless passed.
	 */
	@GET("search/getSearchResults/")
	fun dealSearchForMainPopularToday(
            @Query("id") id: String? = null,
            @Query("session") session: String? = null,
            @Query("key") appKey: String? = null,
            @Query("sort_type") sortType: String = "sales_volume_24h",
			@Query("sort_direction") sortDirection: String = "desc",
			@Query("per_page") perPage: Int = 40,
			@Query("only_local_city") onlyLocalCity: Int = 1,
			@Query("excludedCityIds") excludedCityIds: String = "149,150,154,423,425,445,449,485,489,493",
			@Query("city") cityId: String = "1",
			@Query("category") categoryIds: String = "131",
	): Single<Response<ResponseBodyV4<SearchResult>>>

	/**
	 * City is an Int here while the searches take a String. q is non-null, so an empty query is
	 * still sent as q=, and category_id is left out when null.
	 */
	@GET("search/getHints/")
	fun hints(
			@Query("city") cityId: Int,
			@Query("q") query: String,
			@Query("category_id") categoryIds: String?,
	): Single<Response<ResponseBodyV4<HintsResult>>>

	/**
	 * Same city and category_id keys as hints but with no text query.
	 */
	@GET("search/getUserPopular/")
	fun popular(
			@Query("city") cityId: Int,
			@Query("category_id") categoryIds: String?,
	): Single<Response<ResponseBodyV4<PopularResult>>>

	/**
	 * Posts the map as the request body through the Retrofit converter, with the token in the
	 * Authorization header. As a Completable, it only reports completion or error and exposes no
	 * response body.
	 */
	@POST("search/log/")
	fun searchLog(
			@Header("Authorization") authToken: String,
			@Body body: HashMap<String, String?>
	): Completable






	//###############FRENDI ENDPOINTS###############
	@GET("search/getSearchResults")
	fun dealSearchFrendi(
			@Query("city") cityId: String,
			@Query("category") categoryIds: String? = null,
			@Query("q") query: String? = null,
			@Query("current_location[lat]") lat: Float? = null,
			@Query("current_location[lng]") lng: Float? = null,
			@Query("sort_type") sortType: String? = null,
			@Query("show_free") isShowFreeCoupon: Int = 0,
			@Query("page") page: Int,
			@Query("per_page") count: Int,
			@Query("g") gender: String? = null,
	): Single<Response<ResponseBodyV4<SearchResult>>>

	/**
	 * Frendi counterpart of dealSearchByFilter with the same keys, minus id, session and key.
	 */
	@GET("search/getSearchResults")
	fun dealSearchByFilterFrendi(
            @Query("city") cityId: String,
            @Query("filter") filter: String,
            @Query("show_free") isShowFreeCoupon: Int = 0,
            @Query("page") page: Int,
            @Query("per_page") count: Int,
            @Query("sort_type") sortType: String? = null,
            @Query("sort_direction") sortDirection: String? = null,
            @Query("g") gender: String? = null
	): Single<Response<ResponseBodyV4<SearchResult>>>


	/**
	 * Shorter Frendi overload of the location-bound filter search that sends no sort keys.
	 */
	@GET("search/getSearchResults")
	fun dealSearchByFilterWithCoordinatesFrendi(
			@Query("city") cityId: String,
			@Query("filter") filter: String,
			@Query("current_location[lat]") lat: Float,
			@Query("current_location[lng]") lng: Float,
			@Query("show_free") isShowFreeCoupon: Int = 0,
			@Query("page") page: Int,
			@Query("per_page") count: Int,
			@Query("g") gender: String? = null
	): Single<Response<ResponseBodyV4<SearchResult>>>

	/**
	 * Longer Frendi overload. Passing sortType or sortDirection by name selects it over the one
	 * above.
	 */
	@GET("search/getSearchResults")
	fun dealSearchByFilterWithCoordinatesFrendi(
			@Query("city") cityId: String,
			@Query("filter") filter: String,
			@Query("current_location[lat]") lat: Float,
			@Query("current_location[lng]") lng: Float,
			@Query("show_free") isShowFreeCoupon: Int = 0,
			@Query("page") page: Int,
			@Query("per_page") count: Int,
			@Query("sort_type") sortType: String? = null,
			@Query("sort_direction") sortDirection: String? = null,
			@Query("g") gender: String? = null
	): Single<Response<ResponseBodyV4<SearchResult>>>

	/**
	 * Unlike dealSearchByFilters, category, metro, sort_type and sort_direction are non-null here,
	 * so these four keys are always present in the URL.
	 */
	@GET("search/getSearchResults")
	fun dealSearchByFiltersFrendi(
			@Query("q") query: String? = null,
			@Query("page") page: Int,
			@Query("per_page") count: Int,
			@Query("city") cityId: String,
			@Query("category") categoryIds: String,
			@Query("metro") metros: String,
			@Query("only_local_city") onlyLocalCity: Int?,
			@Query("min_price") minPrice: Int?,
			@Query("max_price") maxPrice: Int?,
			@Query("sort_type") sortType: String,
			@Query("sort_direction") sortDirection: String,
			@Query("current_location[lat]") latitude: Float?,
			@Query("current_location[lng]") longitude: Float?,
			@Query("show_free") showFree: Int = 0,
			@Query("g") gender: String? = null,
	): Single<Response<ResponseBodyV4<SearchResult>>>


	/**
	 * Frendi viewport variant of dealSearchByFiltersOnMap. Category, metro and both sort keys are
	 * non-null here, so they are always sent.
	 */
	@GET("search/getSearchResults")
	fun dealSearchByFiltersOnMapFrendi(
			@Query("category") categoryIds: String,
			@Query("metro") metros: String,
			@Query("only_local_city") onlyLocalCity: Int?,

			@Query("min_price") minPrice: Int?,
			@Query("max_price") maxPrice: Int?,

			@Query("sort_type") sortType: String,
			@Query("sort_direction") sortDirection: String,

			@Query("current_location[lat]") latitude: Float?,
			@Query("current_location[lng]") longitude: Float?,

			@Query("q") query: String? = null,

			@Query("coordinates[bottomLeft][lat]") bottomLeftLat: Float,
			@Query("coordinates[bottomLeft][lng]") bottomLeftLng: Float,
			@Query("coordinates[topRight][lat]") topRightLat: Float,
			@Query("coordinates[topRight][lng]") topRightLng: Float,
			@Query("coordinates[zoom]") zoom: Int,
			@Query("show_free") isShowFreeCoupon: Int = 0,
			@Query("city") cityId: String,
			@Query("g") gender: String? = null,
	): Single<Response<ResponseBodyV4<SearchResult>>>


	/**
	 * Frendi geo-banner query with the same fixed nearest-ten parameters as
	 * dealSearchForGeoBanners, on the path without a trailing slash.
	 */
	@GET("search/getSearchResults?&sort_type=distance&sort_direction=asc&show_free=1&q=&per_page=10&page=1")
	fun dealSearchForGeoBannersFrendi(
			@Query("category") categoryIds: String,
			@Query("current_location[lat]") latitude: Float,
			@Query("current_location[lng]") longitude: Float,
			@Query("city") cityId: String,
			@Query("g") gender: String? = null
	): Single<Response<ResponseBodyV4<SearchResult>>>

	/**
	 * Frendi counterpart of dealSearchWithCategory that also decodes into
	 * SearchResultWithCategories, with page and per_page required.
	 */
	@GET("search/getSearchResults")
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

	/**
	 * Frendi hints: q is always sent, even when empty, and category_id only when non-null.
	 */
	@GET("search/getHints")
	fun hintsFrendi(
			@Query("city") cityId: Int,
			@Query("q") query: String,
			@Query("category_id") categoryIds: String?,
	): Single<Response<ResponseBodyV4<HintsResult>>>

	/**
	 * Frendi popular lookup, keyed only by city and optional category_id.
	 */
	@GET("search/getUserPopular")
	fun popularFrendi(
			@Query("city") cityId: Int,
			@Query("category_id") categoryIds: String?,
	): Single<Response<ResponseBodyV4<PopularResult>>>

	/**
	 * Frendi viewport search. Category and q are dropped when null, and show_free is always sent,
	 * defaulting to 0.
	 */
	@GET("search/getSearchResults")
	fun dealSearchMapFrendi(
			@Query("category") categoryIds: String? = null,
			@Query("q") query: String? = null,
			@Query("coordinates[bottomLeft][lat]") bottomLeftLat: Float,
			@Query("coordinates[bottomLeft][lng]") bottomLeftLng: Float,
			@Query("coordinates[topRight][lat]") topRightLat: Float,
			@Query("coordinates[topRight][lng]") topRightLng: Float,
			@Query("coordinates[zoom]") zoom: Int,
			@Query("show_free") isShowFreeCoupon: Int = 0,
			@Query("g") gender: String? = null
	): Single<Response<ResponseBodyV4<SearchResult>>>

	/**
	 * Frendi viewport search by filter string. Like dealSearchMapByFilter, it sends no show_free
	 * key.
	 */
	@GET("search/getSearchResults")
	fun dealSearchMapByFilterFrendi(
            @Query("filter") filter: String,
            @Query("coordinates[bottomLeft][lat]") bottomLeftLat: Float,
            @Query("coordinates[bottomLeft][lng]") bottomLeftLng: Float,
            @Query("coordinates[topRight][lat]") topRightLat: Float,
            @Query("coordinates[topRight][lng]") topRightLng: Float,
            @Query("coordinates[zoom]") zoom: Int,
            @Query("g") gender: String? = null
	): Single<Response<ResponseBodyV4<SearchResult>>>

	/**
	 * Frendi search log: same header and body as searchLog, posted to the path without a trailing
	 * slash.
	 */
	@POST("search/log")
	fun searchLogFrendi(
			@Header("Authorization") authToken: String,
			@Body body: HashMap<String, String?>
	): Completable
}
