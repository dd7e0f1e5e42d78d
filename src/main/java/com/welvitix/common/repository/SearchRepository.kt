/*
 * Declares deal-offer search: text and category searches, popular-deal lists, catalog queries by
 * category slug, filter searches with optional coordinates and sorting, map-viewport searches, a
 * result count, search logging, remembered page positions and a cache reset. Query calls return
 * RxJava Singles or a Completable. Page bookkeeping and cache clearing are plain synchronous
 * calls.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.Batch
import com.welvitix.common.model.category.SearchCategory
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.Gender

import io.reactivex.Completable
import io.reactivex.Single

interface SearchRepository {

    /**
     * Most filters are nullable and default to null. cityId, count, page, gender and
     * isShowFreeCoupon have no default and must be passed. gender is nullable but still required.
     * The two trailing Boolean flags default to false.
     */
    fun dealOffersSearch(query: String? = null, cityId: String, categoryIds: String? = null, count: Int, page: Int, sortType: String? = null, sortDirection: String? = null, latitude: Float? = null, longitude: Float? = null, gender: Gender?, isShowFreeCoupon: Boolean, isOnlyLocalCity: Boolean = false, isAlternativeSearchEnabled: Boolean = false): Single<Batch<DealOffer>>
    /**
     * Takes the same parameters as dealOffersSearch and also yields a SearchCategory list as the
     * second element of the Pair.
     */
    fun dealOffersSearchWithCategory(query: String? = null, cityId: String, categoryIds: String? = null, count: Int, page: Int, sortType: String? = null, sortDirection: String? = null, latitude: Float? = null, longitude: Float? = null, gender: Gender?, isShowFreeCoupon: Boolean, isOnlyLocalCity: Boolean = false, isAlternativeSearchEnabled: Boolean = false): Single<Pair<Batch<DealOffer>, List<SearchCategory>>>
    fun getPopularDeals(cityId: String, categoryId: String, count: Int, gender: Gender?): Single<Batch<DealOffer>>

    /**
     * The map area is a bounding box given by its bottom-left and top-right corners, together with
     * the zoom level.
     */
    fun dealOffersSearchMap(query: String?, categoryIds: String?, bottomLeftLat: Float, bottomLeftLng: Float, topRightLat: Float, topRightLng: Float, zoom: Int, gender: Gender?, isShowFreeCoupon: Boolean): Single<Batch<DealOffer>>

    fun getPopularTodayForMainDeals(cityId: String): Single<Batch<DealOffer>>
    /**
     * limit defaults to 20 and sort is nullable.
     */
    fun getPopularDealsElasticCatalog(categorySlug: String, sort: String?, page: Int, limit: Int = 20): Single<Batch<DealOffer>>
    fun getPopularDealsElasticCatalogForMain(categorySlug: String, sort: String?, page: Int, limit: Int = 20): Single<Batch<DealOffer>>
    fun dealOffersByFilters(query: String?, page: Int, cityId: String, category: String?, metros: String?, onlyCurrCity: Int?, minPrice: Int?, maxPrice: Int?, sortType: String?, latitude: Float?, longitude: Float?, gender: Gender?, isShowFreeCoupon: Boolean): Single<Batch<DealOffer>>
    fun dealOffersSearchByFilterWithCoordinates(cityId: String, filter: String, lat: Float, lng: Float, page: Int, count: Int, gender: Gender?, isShowFreeCoupon: Boolean): Single<Batch<DealOffer>>
    fun dealOffersSearchByFilterAndSortWithCoordinates(cityId: String, filter: String, lat: Float, lng: Float, page: Int, count: Int, sortType: String?, sortDirection: String?, gender: Gender?, isShowFreeCoupon: Boolean): Single<Batch<DealOffer>>
    fun dealOffersSearchByFilterAndSort(cityId: String, filter: String, page: Int, count: Int, sortType: String?, sortDirection: String?, gender: Gender?, isShowFreeCoupon: Boolean): Single<Batch<DealOffer>>
    fun dealOffersSearchMapByFilter(filter: String, bottomLeftLat: Float, bottomLeftLng: Float, topRightLat: Float, topRightLng: Float, zoom: Int, gender: Gender?): Single<Batch<DealOffer>>
    /**
     * Returns a Pair of a Boolean and a plain list instead of a Batch.
     */
    fun dealOffersByFiltersOnMap(query: String?, category: String?, metros: String?, onlyCurrCity: Int?, minPrice: Int?, maxPrice: Int?, bottomLeftLat: Float, bottomLeftLng: Float, topRightLat: Float, topRightLng: Float, zoom: Int, cityId: String, gender: Gender?, isShowFreeCoupon: Boolean): Single<Pair<Boolean, List<DealOffer>>>

    /**
     * Takes the same filters as dealOffersByFilters without the page and yields only a count.
     */
    fun dealOffersCountByFilters(query: String?, cityId: String, category: String?, metros: String?, onlyCurrCity: Int?, minPrice: Int?, maxPrice: Int?, sortType: String?, latitude: Float?, longitude: Float?, gender: Gender?, isShowFreeCoupon: Boolean): Single<Int>

    fun searchLog(query: String?, cityId: String, categoryId: String?, authToken: String): Completable

    /**
     * Page positions are read and written by category id here, or by category slug through the
     * BySlug pair.
     */
    fun getCurrentPageForCategory(categoryId: String): Int
    fun setCurrentPageForCategory(categoryId: String, page: Int)
    fun getCurrentPageForCategoryBySlug(slug: String): Int
    fun setCurrentPageForCategoryBySlug(slug: String, page: Int)

    fun clearDealCache()
}
