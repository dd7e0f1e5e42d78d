/*
 * Fetches deal offers from three remote APIs (a V1 API, a V4 API and a catalog search API) and
 * maps the responses into domain models, and hands per-category paging and list state to a
 * DealCache. Each network method returns an RxJava Single that picks an endpoint, unwraps the
 * response envelope with a compose helper, then maps the DTOs. The endpoint depends on whether
 * user credentials are present or on the build flavor. The catalog path first resolves a city slug
 * through LocationRepository, falling back to the list of available cities, and then builds a
 * filter request from it. The cache methods return their values directly and make no network call.
 */
package com.welvitix.data.repository.dealoffers

import com.welvitix.common.model.Batch
import com.welvitix.common.model.MapCoordinates
import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.DealOfferBySlagNeededData
import com.welvitix.common.model.offers.DealPrices
import com.welvitix.common.model.offers.DealTicket
import com.welvitix.common.model.user.Gender
import com.welvitix.common.repository.DealOffersRepository
import com.welvitix.common.repository.LocationRepository
import com.welvitix.data.model.isFrendiFlavor
import com.welvitix.data.model.dto.dealoffer.toTag
import com.welvitix.data.model.dto.dealoffer.elasticcatalog.ElasticCatalogCategory
import com.welvitix.data.model.dto.dealoffer.elasticcatalog.ElasticCatalogFilter
import com.welvitix.data.model.dto.dealoffer.elasticcatalog.ElasticCatalogFilters
import com.welvitix.data.model.dto.dealoffer.elasticcatalog.ElasticCatalogRequest
import com.welvitix.data.model.mapper.dealoffer.toDealOfferV4
import com.welvitix.data.model.mapper.dealoffer.toDealPrice
import com.welvitix.data.model.mapper.dealoffer.toDealTicket
import com.welvitix.data.model.mapper.dealoffer.toFullDealOffer
import com.welvitix.data.model.mapper.dealoffer.toMapCoordinatesDTO
import com.welvitix.data.net.api.DealOffersApi
import com.welvitix.data.net.api.DealOffersApiV4
import com.welvitix.data.net.api.DealOffersBiglnApi
import com.welvitix.data.net.result.mapper.toBatch
import com.welvitix.data.utils.RecommendationDataStringBuilder
import com.welvitix.data.utils.composeResponseBody
import com.welvitix.data.utils.composeResponseBodyV4
import com.welvitix.data.utils.composeResponseBodyV4WithPagination
import com.welvitix.data.utils.composeResponseBodyV4WithPaginationNew
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Implements DealOffersRepository over the injected APIs; the location repository is used only to
 * find the city for catalog requests, and the cache only for page numbers and saved list state.
 */
class DealOffersRepositoryImpl(
    private val dealOffersApiV1: DealOffersApi,
    private val dealOffersApiV4: DealOffersApiV4,
    private val dealOffersBiglnApi: DealOffersBiglnApi,
    private val locationRepository: LocationRepository,
    private val cache: DealCache
) : DealOffersRepository {

    companion object {

        /**
         * Sent as the sort parameter of getDealOffers, and only when the category id is "131";
         * other categories send null.
         */
        private const val SORT_VALUE = "mobile"
    }

    /**
     * Uses the anonymous endpoint when either userId or session is empty, and the authenticated
     * overload only when both are present. The result pairs the first matching deal's id with its
     * URL slug, in that order.
     */
    override fun getDealIdAndSlugByTitle(
        userId: String,
        session: String,
        title: String
    ): Single<Pair<String, String>> =
        if (userId.isEmpty() || session.isEmpty()) {
            dealOffersApiV1.getDealByTitle(title)
        } else {
            dealOffersApiV1.getDealByTitle(userId, session, title)
        }.composeResponseBody()
            .map { result ->
                val deals = result.deals

                if (deals.isNullOrEmpty()) {
                    // error() throws IllegalStateException inside map, so a null or empty deal
                    // list reaches subscribers as onError with this message rather than as an
                    // empty pair.
                    error("no such deal")
                }

                // Only the first match is used; any further deals returned for the same title are
                // ignored.
                val dealUrlSlug = deals[0].url
                val dealId = deals[0].id

                Pair(dealId, dealUrlSlug)
            }

    /**
     * A null slug yields DealOfferBySlagNeededData.empty() with no network call. Otherwise a
     * missing ticket becomes DealTicket.stub, and empty tag or price lists become null rather than
     * empty lists, so callers test for null, not emptiness.
     */
    override fun getDealOfferBySlugNeededData(slug: String?): Single<DealOfferBySlagNeededData> {
            slug ?: return Single.just(DealOfferBySlagNeededData.empty())

        return dealOffersApiV4.getDealOfferBySlug(slug)
            .composeResponseBodyV4()
            .map { dealOffer ->
                DealOfferBySlagNeededData(
                    ticket = dealOffer.ticket?.toDealTicket() ?: DealTicket.stub,
                    tags = dealOffer.tags.takeIf { it.isNotEmpty() }?.map { it.toTag() },
                    prices = dealOffer.prices.takeIf { it.isNotEmpty() }?.map { it.toDealPrice() }
                        ?.let { DealPrices(it) }
                )
            }
    }

    /**
     * The first step of the catalog lookup; it only passes the call through to the location
     * repository.
     */
    internal fun getCity(): Single<City> = locationRepository.getCurrentCity()

    /**
     * Drops any query string and then one trailing slash, e.g. "spa/?page=2" becomes "spa/" and
     * then "spa". Because it is a member extension, it is only callable within this repository's
     * scope.
     */
    fun String.normalizeSlug(): String {
        return this.substringBefore("?").removeSuffix("/")
    }

    /**
     * Adds "-grp" at most once, e.g. "city" and "city-grp" both give "city-grp", so calling it on
     * an already suffixed slug is harmless.
     */
    fun String.withGrpSuffix(): String {
        return this.removeSuffix("-grp") + "-grp"
    }

    /**
     * Subscribes to both location calls on the io scheduler so they run in parallel; zip emits
     * only when both succeed and fails if either one fails.
     */
    private fun getCurrentCityWithAvailableCities(): Single<Pair<City, List<City>>> {
        val currentCity = locationRepository.getCurrentCity().subscribeOn(Schedulers.io())
        val availableCities = locationRepository.availableCities().subscribeOn(Schedulers.io())
        return Single.zip(currentCity, availableCities) { city, cities ->
            city to cities
        }
    }

    /**
     * Takes the current city's slug when it has one. Otherwise it asks again for the current city
     * together with the available cities and copies the slug from the entry with the same id. The
     * category slug is normalized before the request is built.
     */
    override fun getDealOfferByTagElasticCatalog(
        categorySlug: String,
        sort: String?,
        page: Int,
        limit: Int
    ): Single<Batch<DealOffer>> {
        return getCity().flatMap { city ->
            if (city.citySlug == null) {
                // If the re-fetched city still has no slug and no available city shares its id,
                // the slug becomes an empty string and the request is sent anyway.
                getCurrentCityWithAvailableCities().flatMap { (currentCity, availableCities) ->
                    val citySlug = currentCity.citySlug
                        ?: availableCities.find { it.id == currentCity.id }?.citySlug.orEmpty()
                    getElasticCatalog(
                        citySlug,
                        categorySlug.normalizeSlug(),
                        sort,
                        page,
                        limit
                    )
                }
            } else {
                getElasticCatalog(
                    city.citySlug ?: "",
                    categorySlug.normalizeSlug(),
                    sort,
                    page,
                    limit,
                )
            }
        }
    }

    /**
     * Posts the filter body built by getFilters, unwraps it with the paginated V4 envelope helper,
     * and converts the result to a Batch.
     */
    private fun getElasticCatalog(
        citySlug: String,
        categorySlug: String,
        sort: String?,
        page: Int,
        limit: Int
    ): Single<Batch<DealOffer>> {
        return dealOffersBiglnApi.getDealOfferBigln(
            body = getFilters(citySlug, categorySlug, sort, page, limit)
        )
            .composeResponseBodyV4WithPaginationNew()
            .map { it.toBatch() }
    }

    /**
     * The three base filters are sent in a fixed order: an equality filter on the city, an "in"
     * filter on the category, and then an entry that holds only the "and" operator. The site name
     * switches with the flavor, as the city slug does. Example: page 1 is sent as offset 0, and
     * page 3 as offset 2.
     */
    private fun getFilters(
        citySlug: String,
        categorySlug: String,
        sort: String?,
        page: Int,
        limit: Int
    ): ElasticCatalogRequest {
        // The request carries the city and category both as filter items and in the category. Both
        // copies are built from the same inputs, so they always agree, including the "-grp" suffix
        // in the frendi flavor.
        return ElasticCatalogRequest(
            filters = ElasticCatalogFilters(
                base = listOf(
                    ElasticCatalogFilter(
                        operator = "=",
                        value = if (isFrendiFlavor()) citySlug.withGrpSuffix() else citySlug,
                        field = "citySlug"
                    ),
                    ElasticCatalogFilter(
                        operator = "in",
                        value = categorySlug.normalizeSlug(),
                        field = "categorySlug"
                    ),
                    ElasticCatalogFilter(
                        operator = "and"
                    )
                )
            ),
            category = ElasticCatalogCategory(
                popular = "off",
                site = if (isFrendiFlavor()) "frendi" else "welvitix",
                city = if (isFrendiFlavor()) citySlug.withGrpSuffix() else citySlug,
                mainPage = "off",
                slug = categorySlug.normalizeSlug()
            ),
            // the catalog counts pages from zero
            offset = page - 1,
            limit = limit,
            sort = sort
        )
    }

    /**
     * The free coupon flag goes to the API as 1 or 0. The Batch pairs the mapped deals with the
     * total count from the pagination block, not with the size of the returned page.
     */
    override fun getDealOffers(
        cityId: String,
        categoryId: String,
        page: Int,
        count: Int,
        isShowFreeCoupon: Boolean,
    ): Single<Batch<DealOffer>> =
        dealOffersApiV4.getDealOffers(
            cityId,
            categoryId,
            page,
            count,
            if (isShowFreeCoupon) 1 else 0,
            // only this category is requested with the mobile sort
            if (categoryId == "131") SORT_VALUE else null,
        )
            .composeResponseBodyV4WithPagination()
            .map { result ->
                val dealOffers = result.first.deals.map { it.toDealOfferV4() }
                // result.first is the response body and result.second is its pagination block.
                val totalCount = result.second.totalCount

                Batch(dealOffers, totalCount)
            }

    /**
     * A null deal list becomes an empty list, and it[0] then throws IndexOutOfBoundsException
     * inside flatMap, which RxJava delivers as onError. When several deals come back, only the
     * first is emitted.
     */
    override fun getFullDealOffer(
        dealOfferId: String,
        isShowFreeCoupon: Boolean
    ): Single<DealOffer> =
        dealOffersApiV1.getFullDealOffer(dealOfferId, if (isShowFreeCoupon) 1 else 0)
            .composeResponseBody()
            .map { it.deals?.map { deal -> deal.toFullDealOffer() } ?: emptyList() }
            .flatMap { Single.just(it[0]) }

    /**
     * Same mapping and empty-list behavior as getFullDealOffer, but it always calls the endpoint
     * that needs userId and session, with no anonymous fallback.
     */
    override fun getFullDealOfferWithLikeResult(
        userId: String,
        session: String,
        dealOfferId: String,
        isShowFreeCoupon: Boolean
    ): Single<DealOffer> =
        dealOffersApiV1.getFullDealOfferWithLikeStatus(
            userId,
            session,
            dealOfferId,
            if (isShowFreeCoupon) 1 else 0
        )
            .composeResponseBody()
            .map { it.deals?.map { deal -> deal.toFullDealOffer() } ?: emptyList() }
            .flatMap { Single.just(it[0]) }

    /**
     * Like getDealIdAndSlugByTitle, it falls back to the anonymous endpoint when either userId or
     * session is empty. The result pairs the server's outside-region flag with the mapped deals.
     */
    override fun getDealOfferByCoordinates(
        userId: String,
        session: String,
        cityId: String,
        categoryId: String?,
        mapCoordinates: MapCoordinates,
        dealsQuantityToLoad: Int,
        isShowFreeCoupon: Boolean
    ): Single<Pair<Boolean, List<DealOffer>>> {
        // The coordinates are turned into their DTO, and the DTO's string form is sent as a single
        // parameter.
        val mapCoordinatesDTOJsonString = mapCoordinates.toMapCoordinatesDTO().toString()

        return if (userId.isEmpty() || session.isEmpty()) {
            dealOffersApiV1.getDealOfferByCoordinates(
                cityId,
                categoryId,
                mapCoordinatesDTOJsonString,
                dealsQuantityToLoad,
                if (isShowFreeCoupon) 1 else 0
            )
        } else {
            dealOffersApiV1.getDealOfferByCoordinates(
                userId,
                session,
                cityId,
                categoryId,
                mapCoordinatesDTOJsonString,
                dealsQuantityToLoad,
                if (isShowFreeCoupon) 1 else 0
            )
        }
            .composeResponseBody()
            .map { result ->
                val hasDealsOutsideRegion = result.hasDealsOutsideRegion
                // A null deal list becomes an empty list, while the outside-region flag is still
                // passed on, so a flag with no deals is a possible result.
                val deals = result.deals?.map { deal -> deal.toFullDealOffer() } ?: emptyList()

                Pair(hasDealsOutsideRegion, deals)
            }
    }

    /**
     * The build flavor picks the frendi or the default endpoint, and both get the same arguments.
     * The user data string carries the city, device, location, OS, advertising id and the gender
     * code from getType.
     */
    override fun getRecommendationsByDealOffer(
        type: Int,
        dealOfferId: String,
        cityId: String,
        device: String?,
        latitude: Float?,
        longitude: Float?,
        os: String?,
        advertisingId: String?,
        gender: Gender?,
    ): Single<List<DealOffer>> {

        return (if (isFrendiFlavor()) {
            dealOffersApiV4.getRecommendationsFrendi(
                type,
                dealOfferId = dealOfferId,
                userData = RecommendationDataStringBuilder(
                    cityId = cityId,
                    device = device,
                    latitude = latitude,
                    longitude = longitude,
                    os = os,
                    advertisingId = advertisingId,
                    gender = gender?.getType()
                ).toString()
            )
        } else {
            dealOffersApiV4.getRecommendations(
                type,
                dealOfferId = dealOfferId,
                userData = RecommendationDataStringBuilder(
                    cityId = cityId,
                    device = device,
                    latitude = latitude,
                    longitude = longitude,
                    os = os,
                    advertisingId = advertisingId,
                    gender = gender?.getType()
                ).toString()
            )
        })
            .composeResponseBodyV4()
            .map { it.map { dealOffer -> dealOffer.toDealOfferV4() } }

    }

    /**
     * Built the same way as getRecommendationsByDealOffer, except that the search query is sent in
     * place of the deal offer id.
     */
    override fun getRecommendationsBySearch(
        type: Int,
        query: String,
        cityId: String,
        device: String?,
        latitude: Float?,
        longitude: Float?,
        os: String?,
        advertisingId: String?,
        gender: Gender?,
    ): Single<List<DealOffer>> {

        return (if (isFrendiFlavor()) {
            dealOffersApiV4.getRecommendationsFrendi(
                type,
                query = query,
                userData = RecommendationDataStringBuilder(
                    cityId = cityId,
                    device = device,
                    latitude = latitude,
                    longitude = longitude,
                    os = os,
                    advertisingId = advertisingId,
                    gender = gender?.getType()
                ).toString()
            )
        } else {
            dealOffersApiV4.getRecommendations(
                type,
                query = query,
                userData = RecommendationDataStringBuilder(
                    cityId = cityId,
                    device = device,
                    latitude = latitude,
                    longitude = longitude,
                    os = os,
                    advertisingId = advertisingId,
                    gender = gender?.getType()
                ).toString()
            )
        })
            .composeResponseBodyV4()
            .map { it.map { dealOffer -> dealOffer.toDealOfferV4() } }
    }

    /**
     * Built the same way as the other recommendation calls, but with neither a deal offer id nor a
     * query, so the type and user data alone decide the result.
     */
    override fun getRecommendationsByQr(
        type: Int,
        cityId: String,
        device: String?,
        latitude: Float?,
        longitude: Float?,
        os: String?,
        advertisingId: String?,
        gender: Gender?,
    ): Single<List<DealOffer>> {

        return (if (isFrendiFlavor()) {
            dealOffersApiV4.getRecommendationsFrendi(
                type,
                userData = RecommendationDataStringBuilder(
                    cityId = cityId,
                    device = device,
                    latitude = latitude,
                    longitude = longitude,
                    os = os,
                    advertisingId = advertisingId,
                    gender = gender?.getType()
                ).toString()
            )
        } else {
            dealOffersApiV4.getRecommendations(
                type,
                userData = RecommendationDataStringBuilder(
                    cityId = cityId,
                    device = device,
                    latitude = latitude,
                    longitude = longitude,
                    os = os,
                    advertisingId = advertisingId,
                    gender = gender?.getType()
                ).toString()
            )
        })
            .composeResponseBodyV4()
            .map { it.map { dealOffer -> dealOffer.toDealOfferV4() } }

    }

    override fun getRecommendationsByUser(
        type: Int,
        clientId: String,
        cityId: String,
        device: String?,
        latitude: Float?,
        longitude: Float?,
        os: String?,
        advertisingId: String?,
        gender: Gender?,
        page: Int,
        count: Int,
    ): Single<List<DealOffer>> {

        // The flavor selects the endpoint, as in the other recommendation methods. The pagination
        // block is read but only the deal list is returned, so the total count is dropped.
        return (if (isFrendiFlavor()) {
            // The client id is passed by position right after the type, and page and count are
            // forwarded unchanged.
            dealOffersApiV4.getRecommendationsPagedFrendi(
                type,
                clientId,
                userData = RecommendationDataStringBuilder(
                    cityId = cityId,
                    device = device,
                    latitude = latitude,
                    longitude = longitude,
                    os = os,
                    advertisingId = advertisingId,
                    gender = gender?.getType()
                ).toString(),
                page = page,
                count = count
            )
        } else {
            dealOffersApiV4.getRecommendationsPaged(
                type,
                clientId,
                userData = RecommendationDataStringBuilder(
                    cityId = cityId,
                    device = device,
                    latitude = latitude,
                    longitude = longitude,
                    os = os,
                    advertisingId = advertisingId,
                    gender = gender?.getType()
                ).toString(),
                page = page,
                count = count
            )
        })
            .composeResponseBodyV4WithPagination()
            .map { result -> result.first.map { dealOffer -> dealOffer.toDealOfferV4() } }

    }

    /**
     * The next four methods store and read page numbers in the cache. Pages are keyed by category
     * id here and by slug in the BySlug pair, through separate cache methods.
     */
    override fun getCurrentPageForCategory(categoryId: String): Int {
        return cache.getCurrentPageForCategory(categoryId)
    }

    override fun getCurrentPageForCategoryBySlug(slug: String): Int {
        return cache.getCurrentPageForCategoryBySlug(slug)
    }

    override fun setCurrentPageForCategory(categoryId: String, page: Int) {
        cache.saveCurrentPageForCategory(categoryId, page)
    }

    override fun setCurrentPageForCategoryBySlug(slug: String, page: Int) {
        return cache.saveCurrentPageForCategoryBySlug(slug, page)
    }

    /**
     * Clears whatever the cache holds; page numbers and saved list states are all kept there.
     */
    override fun clearCache() {
        cache.clear()
    }

    /**
     * Stores the list state as raw bytes under the category id; the bytes are handed to the cache
     * without being read here.
     */
    override fun saveListState(categoryId: String, bytes: ByteArray) {
        cache.saveListState(categoryId, bytes)
    }

    /**
     * Returns null when the cache has nothing stored for this category id.
     */
    override fun getListState(categoryId: String): ByteArray? {
        return cache.getListState(categoryId)
    }

    /**
     * Maps MALE to "m" and FEMALE to "f". Any other value gives null, the same as a null gender
     * passed by the callers.
     */
    private fun Gender.getType(): String? =
        when (this) {
            Gender.MALE -> "m"
            Gender.FEMALE -> "f"
            else -> null
        }
}
