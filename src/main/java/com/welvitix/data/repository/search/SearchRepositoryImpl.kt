/*
 * Turns the app's deal-search requests into calls on three search APIs and an elastic catalog API,
 * and returns results mostly as Batch<DealOffer>, with some methods returning a count or a pair.
 * Most search methods first ask UserDataRepository whether a user is stored. With none, they send
 * null id, session and app key; with one, they read the user again and send its id and session, in
 * most methods with the injected appKey too. Responses are unwrapped by composeResponseBodyV4 and
 * mapped with toBatch. The catalog methods resolve the current city's slug through
 * LocationRepository, build a filter request with a page offset, and read paged results, while
 * per-category page numbers are only passed through to DealCache.
 */
package com.welvitix.data.repository.search

import com.welvitix.common.model.Batch
import com.welvitix.common.model.category.SearchCategory
import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.Gender
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.repository.SearchRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.data.model.isFrendiFlavor
import com.welvitix.data.model.dto.category.toSearchCategory
import com.welvitix.data.model.dto.dealoffer.elasticcatalog.ElasticCatalogCategory
import com.welvitix.data.model.dto.dealoffer.elasticcatalog.ElasticCatalogFilter
import com.welvitix.data.model.dto.dealoffer.elasticcatalog.ElasticCatalogFilterForMain
import com.welvitix.data.model.dto.dealoffer.elasticcatalog.ElasticCatalogFilters
import com.welvitix.data.model.dto.dealoffer.elasticcatalog.ElasticCatalogRequest
import com.welvitix.data.model.dto.dealoffer.elasticcatalog.ElasticCatalogRequestForMain
import com.welvitix.data.model.mapper.dealoffer.toDealOfferV4
import com.welvitix.data.net.api.AlternativeSearchApiV4
import com.welvitix.data.net.api.ElasticCatalogApi
import com.welvitix.data.net.api.SearchApiV4
import com.welvitix.data.net.result.mapper.toBatch
import com.welvitix.data.repository.dealoffers.DealCache
import com.welvitix.data.utils.composeResponseBodyV4
import com.welvitix.data.utils.composeResponseBodyV4WithPaginationNew
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Besides the APIs, it holds appKey, which is only ever sent in signed-in branches, and the two
 * repositories that supply the user and the current city.
 */
class SearchRepositoryImpl(
    private val cache: DealCache,
    private val searchApiV4: SearchApiV4,
    private val elasticCatalogApi: ElasticCatalogApi,
    private val alternativeSearchApiV4: AlternativeSearchApiV4,
    private val appKey: String,
    private val userDataRepository: UserDataRepository,
    private val locationRepository: LocationRepository
) : SearchRepository {

    /**
     * Both booleans become 1 or 0 flags, and gender becomes "m", "f" or null through getType. A
     * null gender sends null, as does any Gender other than MALE or FEMALE.
     */
    override fun dealOffersSearch(
        query: String?,
        cityId: String,
        categoryIds: String?,
        count: Int,
        page: Int,
        sortType: String?,
        sortDirection: String?,
        latitude: Float?,
        longitude: Float?,
        gender: Gender?,
        isShowFreeCoupon: Boolean,
        isOnlyLocalCity: Boolean,
        isAlternativeSearchEnabled : Boolean
    ): Single<Batch<DealOffer>>{

        // The alternative API takes no user credentials, so this path skips the user lookup
        // completely and returns as soon as the response is mapped.
        if (isAlternativeSearchEnabled){
            return alternativeSearchApiV4.dealSearchWithCategory(
                cityId,
                categoryIds = categoryIds,
                query,
                latitude,
                longitude,
                sortType,
                sortDirection,
                if (isShowFreeCoupon) 1 else 0,
                if (isOnlyLocalCity) 1 else 0,
                gender?.getType(),
                page,
                count,
            ).composeResponseBodyV4()
                .map { it.toBatch() }
        }

        // getUser() is a Maybe, and isEmpty() turns it into Single<Boolean>, true when no user is
        // stored. The signed-in branch subscribes to getUser() a second time; if that second read
        // comes back empty, toSingle() fails with NoSuchElementException and so does the returned
        // Single.
        return userDataRepository.getUser().isEmpty()
            .flatMap {
                // The anonymous request fills the three leading credential slots with null and
                // keeps every other argument the same as the signed-in call.
                if (it) searchApiV4.dealSearchWithCategory(
                    null,
                    null,
                    null,
                    cityId,
                    categoryIds,
                    query,
                    latitude,
                    longitude,
                    sortType,
                    sortDirection,
                    if (isShowFreeCoupon) 1 else 0,
                    if (isOnlyLocalCity) 1 else 0,
                    gender?.getType(),
                    page,
                    count,
                ).composeResponseBodyV4()
                    .map { result -> result.toBatch() }
                else {
                    // Each result is mapped to a Batch inside its own branch, so the outer flatMap
                    // already receives a finished Batch from either side.
                    userDataRepository.getUser().toSingle().flatMap { user ->
                        searchApiV4.dealSearchWithCategory(
                            user.id,
                            user.session,
                            appKey,
                            cityId,
                            categoryIds = categoryIds,
                            query,
                            latitude,
                            longitude,
                            sortType,
                            sortDirection,
                            if (isShowFreeCoupon) 1 else 0,
                            if (isOnlyLocalCity) 1 else 0,
                            gender?.getType(),
                            page,
                            count,
                        ).composeResponseBodyV4()
                            .map { result -> result.toBatch() }
                    }

                }
            }

    }

    /**
     * Returns the offers together with the category list that comes in the same response. Each
     * branch yields the raw API response, so both API types must return the same response type for
     * the shared unwrap after the if/else.
     */
    override fun dealOffersSearchWithCategory(
        query: String?,
        cityId: String,
        categoryIds: String?,
        count: Int,
        page: Int,
        sortType: String?,
        sortDirection: String?,
        latitude: Float?,
        longitude: Float?,
        gender: Gender?,
        isShowFreeCoupon: Boolean,
        isOnlyLocalCity: Boolean,
        isAlternativeSearchEnabled: Boolean
    ): Single<Pair<Batch<DealOffer>,List<SearchCategory>>> {
        // Unlike dealOffersSearch, neither branch unwraps here; composeResponseBodyV4 and the
        // mapping run once, on whichever Single the if/else produced.
        return if (isAlternativeSearchEnabled) {
            alternativeSearchApiV4.dealSearchWithCategory(
                cityId, categoryIds = categoryIds,
                query, latitude, longitude, sortType, sortDirection,
                if (isShowFreeCoupon) 1 else 0,
                if (isOnlyLocalCity) 1 else 0,
                gender?.getType(),
                page,
                count,
            )
        } else {
            // Same anonymous or signed-in split as dealOffersSearch, with the same double read of
            // getUser().
            userDataRepository.getUser().isEmpty()
                .flatMap {
                    if (it) searchApiV4.dealSearchWithCategory(
                        null, null, null, cityId, categoryIds = categoryIds,
                        query, latitude, longitude, sortType, sortDirection,
                        if (isShowFreeCoupon) 1 else 0,
                        if (isOnlyLocalCity) 1 else 0,
                        gender?.getType(),
                        page,
                        count,
                    )
                    else {
                        userDataRepository.getUser().toSingle().flatMap { user ->
                            searchApiV4.dealSearchWithCategory(user.id, user.session, null, cityId, categoryIds = categoryIds,
                                query, latitude, longitude, sortType, sortDirection,
                                if (isShowFreeCoupon) 1 else 0,
                                if (isOnlyLocalCity) 1 else 0,
                                gender?.getType(),
                                page,
                                count,)
                        }

                    }
                }
        }
            .composeResponseBodyV4()
            .map { result ->
                result.toBatch() to result.categories.map { it.toSearchCategory() }
            }
    }

    /**
     * Searches inside a map viewport given by its bottom-left and top-right corners plus zoom. No
     * city, page, count or sort is sent, so the size of the result is left to the API.
     */
    override fun dealOffersSearchMap(
        query: String?,
        categoryIds: String?,
        bottomLeftLat: Float,
        bottomLeftLng: Float,
        topRightLat: Float,
        topRightLng: Float,
        zoom: Int,
        gender: Gender?,
        isShowFreeCoupon: Boolean
    ): Single<Batch<DealOffer>> {

        // A user check that comes back empty sends the viewport with null credentials; otherwise
        // the stored user's id, session and appKey go along.
        return userDataRepository.getUser().isEmpty()
            .flatMap {
                if (it) searchApiV4.dealSearchMap(
                    null,
                    null,
                    null,
                    categoryIds = categoryIds,
                    query,
                    bottomLeftLat = bottomLeftLat,
                    bottomLeftLng = bottomLeftLng,
                    topRightLat = topRightLat,
                    topRightLng = topRightLng,
                    zoom = zoom,
                    if (isShowFreeCoupon) 1 else 0,
                    gender?.getType(),
                ).composeResponseBodyV4()
                    .map { result -> result.toBatch() }
                else {
                    userDataRepository.getUser().toSingle().flatMap { user ->
                        searchApiV4.dealSearchMap(
                            user.id,
                            user.session,
                            appKey,
                            categoryIds = categoryIds,
                            query,
                            bottomLeftLat = bottomLeftLat,
                            bottomLeftLng = bottomLeftLng,
                            topRightLat = topRightLat,
                            topRightLng = topRightLng,
                            zoom = zoom,
                            if (isShowFreeCoupon) 1 else 0,
                            gender?.getType(),
                        ).composeResponseBodyV4()
                            .map { result -> result.toBatch() }
                    }

                }
            }

    }

    /**
     * A viewport search driven by a single filter string instead of a query and categories. There
     * is no free-coupon flag here, only gender.
     */
    override fun dealOffersSearchMapByFilter(
        filter: String,
        bottomLeftLat: Float,
        bottomLeftLng: Float,
        topRightLat: Float,
        topRightLng: Float,
        zoom: Int,
        gender: Gender?,
    ): Single<Batch<DealOffer>> {
        // Follows the same branch pattern: null credentials when no user is stored, otherwise the
        // re-read user's id and session with appKey.
        return userDataRepository.getUser().isEmpty()
            .flatMap {
                if (it) searchApiV4.dealSearchMapByFilter(
                    null,
                    null,
                    null,
                    filter,
                    bottomLeftLat = bottomLeftLat,
                    bottomLeftLng = bottomLeftLng,
                    topRightLat = topRightLat,
                    topRightLng = topRightLng,
                    zoom = zoom,
                    gender?.getType(),
                ).composeResponseBodyV4()
                    .map { result -> result.toBatch() }
                else {
                    userDataRepository.getUser().toSingle().flatMap { user ->
                        searchApiV4.dealSearchMapByFilter(
                            user.id,
                            user.session,
                            appKey,
                            filter,
                            bottomLeftLat = bottomLeftLat,
                            bottomLeftLng = bottomLeftLng,
                            topRightLat = topRightLat,
                            topRightLng = topRightLng,
                            zoom = zoom,
                            gender?.getType(),
                        ).composeResponseBodyV4()
                            .map { result -> result.toBatch() }

                    }

                }
            }
    }

    /**
     * Paged filter search with a fixed page size of 20. onlyCurrCity arrives already as an Int and
     * is passed on unchanged, while isShowFreeCoupon is turned into 1 or 0.
     */
    override fun dealOffersByFilters(
        query: String?,
        page: Int,
        cityId: String,
        category: String?,
        metros: String?,
        onlyCurrCity: Int?,
        minPrice: Int?,
        maxPrice: Int?,
        sortType: String?,
        latitude: Float?,
        longitude: Float?,
        gender: Gender?,
        isShowFreeCoupon: Boolean
    ): Single<Batch<DealOffer>> {

        // A sort value like "price-asc" carries the direction after the dash
        var sortTypeResult = sortType
        // The direction stays null unless the sort value ends in a recognised suffix, so a plain
        // value such as "rating" is sent as is with no direction.
        var sortDirection: String? = null
        // The infix `or` evaluates both sides. With a null sortType both comparisons give false,
        // so sortTypeResult stays null and no split happens.
        if ((sortType?.contains("-asc")==true) or (sortType?.contains("-desc")==true)){
            // The value is split on every dash and elements 0 and 1 are taken. For example,
            // "price-desc" becomes ["price", "desc"], so the request sends sortType "price" and
            // sortDirection "desc".
            val list = sortType?.split("-")
            sortTypeResult = list?.get(0)
           sortDirection = list?.get(1)
        }

        // The split sort values are computed once, before the user check, and both branches send
        // them.
        return userDataRepository.getUser().isEmpty()
            .flatMap {
                // count is fixed at 20 in both branches. The caller controls only page, so a
                // caller's own page-size assumption must match 20.
                if (it) searchApiV4.dealSearchByFilters(
                    id = null,
                    session = null,
                    appKey = null,
                    query = query,
                    page = page,
                    count = 20,
                    cityId = cityId,
                    categoryIds = category,
                    metros = metros,
                    onlyLocalCity = onlyCurrCity,
                    minPrice = minPrice,
                    maxPrice = maxPrice,
                    sortType = sortTypeResult,
                    sortDirection = sortDirection,
                    latitude = latitude,
                    longitude = longitude,
                    if (isShowFreeCoupon) 1 else 0,
                    gender?.getType(),
                ).composeResponseBodyV4()
                    .map { result -> result.toBatch() }
                else {
                    userDataRepository.getUser().toSingle().flatMap { user ->
                        searchApiV4.dealSearchByFilters(
                            id = user.id,
                            session = user.session,
                            appKey = appKey,
                            query = query,
                            page = page,
                            count = 20,
                            cityId = cityId,
                            categoryIds = category,
                            metros = metros,
                            onlyLocalCity = onlyCurrCity,
                            minPrice = minPrice,
                            maxPrice = maxPrice,
                            sortType = sortTypeResult,
                            sortDirection = sortDirection,
                            latitude = latitude,
                            longitude = longitude,
                            if (isShowFreeCoupon) 1 else 0,
                            gender?.getType(),
                        ).composeResponseBodyV4()
                            .map { result -> result.toBatch() }
                    }

                }
            }
    }

    /**
     * Returns a pair, not a Batch. The first value is totalFound < data.size: for example,
     * totalFound 5 with 8 items gives true, and 8 with 8 gives false. The second value is the
     * items mapped one by one with toDealOfferV4.
     */
    override fun dealOffersByFiltersOnMap(
        query: String?,
        category: String?,
        metros: String?,
        onlyCurrCity: Int?,
        minPrice: Int?,
        maxPrice: Int?,
        bottomLeftLat: Float,
        bottomLeftLng: Float,
        topRightLat: Float,
        topRightLng: Float,
        zoom: Int,
        cityId: String,
        gender: Gender?,
        isShowFreeCoupon : Boolean
    ): Single<Pair<Boolean,List<DealOffer>>> {
        // Sort and latitude/longitude are always sent as null here; only the viewport, zoom and
        // cityId place the search.
        return userDataRepository.getUser().isEmpty()
            .flatMap {
                // The anonymous branch sends the viewport, filters and cityId with null id,
                // session and appKey.
                if (it) searchApiV4.dealSearchByFiltersOnMap(
                    id = null,
                    session = null,
                    appKey = null,
                    categoryIds = category,
                    metros = metros,
                    onlyLocalCity = onlyCurrCity,
                    minPrice = minPrice,
                    maxPrice = maxPrice,
                    sortType = null,
                    sortDirection = null,
                    latitude = null,
                    longitude = null,
                    query = query,
                    bottomLeftLat = bottomLeftLat,
                    bottomLeftLng = bottomLeftLng,
                    topRightLat = topRightLat,
                    topRightLng = topRightLng,
                    zoom = zoom,
                    if (isShowFreeCoupon) 1 else 0,
                    cityId = cityId,
                    gender?.getType(),
                ).composeResponseBodyV4()
                    .map { result ->
                        (result.totalFound < result.data.size) to result.data.map { it.toDealOfferV4() }
                    }
                else {
                    // The signed-in branch sends the same filters and viewport as the anonymous
                    // one, plus the re-read user's id, session and appKey.
                    userDataRepository.getUser().toSingle().flatMap { user ->
                        searchApiV4.dealSearchByFiltersOnMap(
                            id = user.id,
                            session = user.session,
                            appKey = appKey,
                            categoryIds = category,
                            metros = metros,
                            onlyLocalCity = onlyCurrCity,
                            minPrice = minPrice,
                            maxPrice = maxPrice,
                            sortType = null,
                            sortDirection = null,
                            latitude = null,
                            longitude = null,
                            query = query,
                            bottomLeftLat = bottomLeftLat,
                            bottomLeftLng = bottomLeftLng,
                            topRightLat = topRightLat,
                            topRightLng = topRightLng,
                            zoom = zoom,
                            if (isShowFreeCoupon) 1 else 0,
                            cityId = cityId,
                            gender?.getType(),
                        ).composeResponseBodyV4()
                            .map { result ->
                                (result.totalFound < result.data.size) to result.data.map { it.toDealOfferV4() }
                            }
                    }

                }
            }

    }

    /**
     * Returns only totalFound from a first-page request of 20. No user is looked up, so the count
     * is always requested without credentials, whoever is signed in.
     */
    override fun dealOffersCountByFilters(
        query: String?,
        cityId: String,
        category: String?,
        metros: String?,
        onlyCurrCity: Int?,
        minPrice: Int?,
        maxPrice: Int?,
        sortType: String?,
        latitude: Float?,
        longitude: Float?,
        gender: Gender?,
        isShowFreeCoupon: Boolean
    ): Single<Int> {
        // A sort value like "price-asc" carries the direction after the dash
        var sortTypeResult = sortType
        // The sort is split just as in dealOffersByFilters, because the count comes from the same
        // dealSearchByFilters call.
        var sortDirection: String? = null

        // A null sortType skips the split, as does one without a "-asc" or "-desc" part.
        if ((sortType?.contains("-asc")==true) or (sortType?.contains("-desc")==true)){
            val list = sortType?.split("-")
            sortTypeResult = list?.get(0)
            sortDirection = list?.get(1)
        }

        // page and count are fixed at 1 and 20. Only the totalFound field is kept, so the returned
        // number does not depend on paging.
        return searchApiV4.dealSearchByFilters(
            id = null,
            session = null,
            appKey = null,
            query = query,
            page = 1,
            count = 20,
            cityId = cityId,
            categoryIds = category,
            metros = metros,
            onlyLocalCity = onlyCurrCity,
            minPrice = minPrice,
            maxPrice = maxPrice,
            sortType = sortTypeResult,
            sortDirection = sortDirection,
            latitude = latitude,
            longitude = longitude,
            if (isShowFreeCoupon) 1 else 0,
            gender?.getType(),
        )
            .composeResponseBodyV4()
            .map { it.totalFound }


      }

    /**
     * Paged search by a filter string, with sort type and direction passed through unchanged.
     * Unlike dealOffersByFilters, nothing here splits a combined sort value.
     */
    override fun dealOffersSearchByFilterAndSort(
        cityId: String,
        filter: String,
        page: Int,
        count: Int,
        sortType: String?,
        sortDirection: String?,
        gender: Gender?,
        isShowFreeCoupon: Boolean
    ): Single<Batch<DealOffer>> {
        // Branches on whether a user is stored, as the other search methods do.
        return  userDataRepository.getUser().isEmpty()
            .flatMap {
                // sortType and sortDirection follow the named arguments positionally, so their
                // place in the call must match the API's parameter order.
                if (it) searchApiV4.dealSearchByFilter(
                    id = null,
                    session = null,
                    appKey = null,
                    cityId = cityId,
                    filter = filter,
                    if (isShowFreeCoupon) 1 else 0,
                    page = page,
                    count = count,
                    sortType,
                    sortDirection,
                    gender?.getType(),
                ).composeResponseBodyV4()
                    .map { result -> result.toBatch() }
                else {
                    // The signed-in branch re-reads the user and adds its id, session and appKey
                    // to the request.
                    userDataRepository.getUser().toSingle().flatMap { user ->
                        searchApiV4.dealSearchByFilter(
                            id = user.id,
                            session = user.session,
                            appKey = appKey,
                            cityId = cityId,
                            filter = filter,
                            if (isShowFreeCoupon) 1 else 0,
                            page = page,
                            count = count,
                            sortType,
                            sortDirection,
                            gender?.getType(),
                        ).composeResponseBodyV4()
                            .map { result -> result.toBatch() }
                    }

                }
            }

    }

    /**
     * Paged search by a filter string around a point. The coordinates are non-null here, unlike in
     * dealOffersSearch.
     */
    override fun dealOffersSearchByFilterWithCoordinates(
        cityId: String,
        filter: String,
        lat: Float,
        lng: Float,
        page: Int,
        count: Int,
        gender: Gender?,
        isShowFreeCoupon: Boolean
    ): Single<Batch<DealOffer>> {
        // Branches on whether a user is stored, with the same null-credential anonymous call.
        return userDataRepository.getUser().isEmpty()
            .flatMap {
                // No sort values are given, so this overload of dealSearchByFilterWithCoordinates
                // is called without them.
                if (it) searchApiV4.dealSearchByFilterWithCoordinates(
                    id = null,
                    session = null,
                    appKey = null,
                    cityId = cityId,
                    filter = filter,
                    lat = lat,
                    lng = lng,
                    if (isShowFreeCoupon) 1 else 0,
                    page = page,
                    count = count,
                    gender?.getType(),
                ).composeResponseBodyV4()
                    .map { result -> result.toBatch() }
                else {
                    // The signed-in branch re-reads the user before calling the same coordinate
                    // overload.
                    userDataRepository.getUser().toSingle().flatMap { user ->
                        searchApiV4.dealSearchByFilterWithCoordinates(
                            id = user.id,
                            session = user.session,
                            appKey = appKey,
                            cityId = cityId,
                            filter = filter,
                            lat = lat,
                            lng = lng,
                            if (isShowFreeCoupon) 1 else 0,
                            page = page,
                            count = count,
                            gender?.getType(),
                        ).composeResponseBodyV4()
                            .map { result -> result.toBatch() }
                    }

                }
            }

    }

    /**
     * Does the same as dealOffersSearchByFilterWithCoordinates, but also passes sortType and
     * sortDirection, positionally after count.
     */
    override fun dealOffersSearchByFilterAndSortWithCoordinates(
        cityId: String,
        filter: String,
        lat: Float,
        lng: Float,
        page: Int,
        count: Int,
        sortType: String?,
        sortDirection: String?,
        gender: Gender?,
        isShowFreeCoupon: Boolean
    ): Single<Batch<DealOffer>> {
        // Branches on whether a user is stored.
        return userDataRepository.getUser().isEmpty()
            .flatMap {
                // This call adds the two positional sort arguments after count.
                if (it) searchApiV4.dealSearchByFilterWithCoordinates(
                    id = null,
                    session = null,
                    appKey = null,
                    cityId = cityId,
                    filter = filter,
                    lat = lat,
                    lng = lng,
                    if (isShowFreeCoupon) 1 else 0,
                    page = page,
                    count = count,
                    sortType,
                    sortDirection,
                    gender?.getType(),
                ).composeResponseBodyV4()
                    .map { result -> result.toBatch() }
                else {
                    // The signed-in branch passes the user's id and session.
                    userDataRepository.getUser().toSingle().flatMap { user ->
                        searchApiV4.dealSearchByFilterWithCoordinates(
                            id = user.id,
                            session = user.session,
                            appKey = null,
                            cityId = cityId,
                            filter = filter,
                            lat = lat,
                            lng = lng,
                            if (isShowFreeCoupon) 1 else 0,
                            page = page,
                            count = count,
                            sortType,
                            sortDirection,
                            gender?.getType(),
                        ).composeResponseBodyV4()
                            .map { result -> result.toBatch() }
                    }

                }
            }

    }

    /**
     * Sends a search log entry authorised by the caller-supplied authToken, not by the stored
     * user. The returned Completable only reports whether the call succeeded.
     */
    override fun searchLog(query: String?, cityId: String, categoryId: String?, authToken: String): Completable {
        // A null query or categoryId stays in the map as a null value under its key; it is not
        // dropped.
        val map = hashMapOf(
            "query" to query,
            "city_id" to cityId,
            "category_id" to categoryId
        )


        // The build flavor picks which endpoint receives the same token and map.
        return if(isFrendiFlavor()) {
            searchApiV4.searchLogFrendi(authToken, map)
        } else {
            searchApiV4.searchLog(authToken, map)
        }
    }


    /**
     * Only cityId, categoryId, count and gender vary. All other positional arguments are fixed:
     * nulls, then the constants 0 and 1 just before count.
     */
    override fun getPopularDeals(cityId: String, categoryId: String, count: Int, gender: Gender?): Single<Batch<DealOffer>> {
        // Branches on whether a user is stored.
        return userDataRepository.getUser().isEmpty()
            .flatMap {
                // Both branches make the same fixed call and differ only in the three credential
                // slots.
                if (it) {
                    searchApiV4.dealSearch(
                        null,
                        null,
                        null,
                        cityId,
                        categoryId,
                        null,
                        null,
                        null,
                        null,
                        0,
                        1,
                        count,
                        gender?.getType(),
                    ).composeResponseBodyV4()
                        .map { result -> result.toBatch() }
                } else {
                    // The signed-in branch re-reads the user and sends its id, session and appKey.
                    userDataRepository.getUser().toSingle().flatMap { user ->
                        searchApiV4.dealSearch(
                            user.id,
                            user.session,
                            appKey,
                            cityId,
                            categoryId,
                            null,
                            null,
                            null,
                            null,
                            0,
                            1,
                            count,
                            gender?.getType(),
                        ).composeResponseBodyV4()
                            .map { result -> result.toBatch() }
                    }
                }
            }
    }

    /**
     * Sends only the city, plus credentials when signed in. The call compiles with named arguments
     * alone, so every other parameter of dealSearchForMainPopularToday has a default.
     */
    override fun getPopularTodayForMainDeals(cityId: String): Single<Batch<DealOffer>> {
        // Branches on whether a user is stored.
        return userDataRepository.getUser().isEmpty()
            .flatMap {
                // The anonymous call leaves id, session and appKey at their defaults.
                if (it) {
                    searchApiV4.dealSearchForMainPopularToday(
                        cityId = cityId
                    ).composeResponseBodyV4()
                        .map { result -> result.toBatch() }
                } else {
                    // The signed-in branch passes the re-read user's credentials explicitly by
                    // name.
                    userDataRepository.getUser().toSingle().flatMap { user ->
                        searchApiV4.dealSearchForMainPopularToday(
                            id = user.id,
                            session = user.session,
                            appKey = appKey,
                            cityId = cityId
                        ).composeResponseBodyV4()
                            .map { result -> result.toBatch() }
                    }
                }
            }
    }

    /**
     * Page lookups go straight to DealCache, which holds the state. The ID-keyed and slug-keyed
     * variants are separate methods on the cache.
     */
    override fun getCurrentPageForCategory(categoryId: String): Int = cache.getCurrentPageForCategory(categoryId)
    override fun getCurrentPageForCategoryBySlug(slug: String): Int = cache.getCurrentPageForCategoryBySlug(slug)

    /**
     * Saves go to DealCache too, in matching pairs keyed by category ID or by slug.
     */
    override fun setCurrentPageForCategory(categoryId: String, page: Int) = cache.saveCurrentPageForCategory(categoryId, page)
    override fun setCurrentPageForCategoryBySlug(slug: String, page: Int) = cache.saveCurrentPageForCategoryBySlug(slug, page)
    override fun clearDealCache() = cache.clear()

    /**
     * Maps a Gender to the wire value. MALE gives "m", FEMALE gives "f", and every other value
     * gives null.
     */
    private fun Gender.getType(): String? = when (this) {
        Gender.MALE -> "m"
        Gender.FEMALE -> "f"
        else -> null
    }

    private fun getAuthToken() = userDataRepository.getUserAuthToken()

    /**
     * The city slug is resolved first and the catalog request is built only afterwards, so the
     * call fails if getCity() fails.
     */
    override fun getPopularDealsElasticCatalog(
        categorySlug: String,
        sort: String?,
        page: Int,
        limit: Int
    ): Single<Batch<DealOffer>> {
        // The current city supplies the slug directly when it has one. Otherwise the slug is
        // looked up by city id in the available-cities list.
        return getCity()
            .flatMap { city ->
                if (city.citySlug == null) {
                    // Without a slug on the current city, look it up among the available cities
                    getCurrentCityWithAvailableCities()
                        .flatMap { (city, availableCities) ->
                            val citySlug: String = city.citySlug ?: availableCities.firstOrNull { availableCity ->
                                availableCity.id == city.id
                            }?.citySlug ?: ""
                            // The outer city is shadowed by a freshly read current city. If no
                            // available city has the same id, or the match has no slug, an empty
                            // slug is sent.
                            getElasticCatalog(citySlug, categorySlug.normalizeSlug(), sort, page, limit)
                        }
                } else {
                    // The `?: ""` only satisfies the type; this branch already checked that
                    // citySlug is not null.
                    getElasticCatalog(city.citySlug ?: "", categorySlug.normalizeSlug(), sort, page, limit)
                }
            }
    }

    /**
     * Resolves the city slug exactly as getPopularDealsElasticCatalog does, but passes the raw
     * categorySlug; getElasticCatalogForMain normalizes it.
     */
    override fun getPopularDealsElasticCatalogForMain(
        categorySlug: String,
        sort: String?,
        page: Int,
        limit: Int
    ): Single<Batch<DealOffer>> {
        // Either the current city's own slug is used or it is looked up by id, as in the non-main
        // variant.
        return getCity()
            .flatMap { city ->
                if (city.citySlug == null) {
                    // Without a slug on the current city, look it up among the available cities
                    getCurrentCityWithAvailableCities()
                        .flatMap { (city, availableCities) ->
                            val citySlug: String = city.citySlug ?: availableCities.firstOrNull { availableCity ->
                                availableCity.id == city.id
                            }?.citySlug ?: ""
                            // The categorySlug goes through unnormalized, and the slug fallback is
                            // the same empty string when no id match is found.
                            getElasticCatalogForMain(citySlug, categorySlug, sort, page, limit)
                        }
                } else {
                    // The `?: ""` is a type fallback for a branch that has already checked for
                    // null.
                    getElasticCatalogForMain(city.citySlug ?: "", categorySlug, sort, page, limit)
                }
            }
    }

    /**
     * Exposes the location repository's current-city Single to the two catalog methods, which read
     * its citySlug.
     */
    internal fun getCity() =
        locationRepository.getCurrentCity()

    /**
     * Both Singles are subscribed on the io scheduler, so the two lookups can run at once. zip
     * emits only when both succeed and fails if either fails.
     */
    private fun getCurrentCityWithAvailableCities() : Single<Pair<City, List<City>>> {
        val currentCitySingle = locationRepository.getCurrentCity().subscribeOn(Schedulers.io())
        val availableCitiesSingle = locationRepository.availableCities().subscribeOn(Schedulers.io())
        return Single.zip(
            currentCitySingle,
            availableCitiesSingle,
            { city, cities -> Pair(city, cities) }
        )
    }

    /**
     * Builds the list-shaped catalog request: a citySlug equality filter, a categorySlug "in"
     * filter, and a third entry carrying only the "and" operator.
     */
    private fun getElasticCatalog(
        citySlug: String,
        categorySlug: String,
        sort: String?,
        page: Int,
        limit: Int
    ): Single<Batch<DealOffer>> {
        // In the Frendi flavor the city slug gets "-grp" through withGrpSuffix, and the same
        // adjusted slug goes into the category block below.
        val filters = ElasticCatalogFilters(
            listOf(
                ElasticCatalogFilter(
                    "=",
                    if (isFrendiFlavor()) citySlug.withGrpSuffix() else citySlug,
                    "citySlug"
                ),
                ElasticCatalogFilter(
                    "in",
                    categorySlug.normalizeSlug(),
                    "categorySlug"
                ),
                ElasticCatalogFilter(
                    "and"
                )
            )
        )

        // Differs from the main-screen request only in mainPage "off" versus "on" and in the filter
        // shape: a plain list here, a map keyed "getServiceDeals" there.
        val category = ElasticCatalogCategory(
            popular = "off",
            site = if (isFrendiFlavor()) "frendi" else "welvitix",
            city = if (isFrendiFlavor()) citySlug.withGrpSuffix() else citySlug,
            mainPage = "off",
            slug = categorySlug.normalizeSlug()
        )

        // offset is the page number minus one, not multiplied by limit. For example, page 3 with
        // limit 20 sends offset 2 and limit 20.
        val request = ElasticCatalogRequest(
            filters = filters,
            category = category,
            offset = page - 1,
            limit = limit,
            sort = sort
        )

        // The pagination-aware unwrap yields a response and pagination pair, which is destructured
        // and re-paired so toBatch can build the Batch with its paging data.
        return elasticCatalogApi.getElasticCatalog(request)
            .composeResponseBodyV4WithPaginationNew()
            .map { (response, pagination) -> (response to pagination).toBatch()
            }
    }


    /**
     * Main-screen request: the filters sit in a map under "getServiceDeals", and mainPage is "on".
     */
    private fun getElasticCatalogForMain(
        citySlug: String,
        categorySlug: String,
        sort: String?,
        page: Int,
        limit: Int
    ): Single<Batch<DealOffer>> {

        // The site name depends only on the build flavor and goes into the category's site field.
        val fields = if (isFrendiFlavor()) "frendi"
        else "welvitix"

        // The flavor-adjusted city slug is computed once and used in both the citySlug filter and
        // the category block, so the two always match.
        val slug =  if (isFrendiFlavor()) citySlug.withGrpSuffix() else citySlug

        // Filter entries use ElasticCatalogFilterForMain in the same order as the list variant:
        // city equality, category "in", then the lone "and".
        val filters = mapOf(
            "getServiceDeals" to listOf(
                ElasticCatalogFilterForMain(
                    "=",
                    slug,
                    "citySlug"
                ),
                ElasticCatalogFilterForMain(
                    "in",
                    categorySlug.normalizeSlug(),
                    "categorySlug"
                ),
                ElasticCatalogFilterForMain(
                    "and"
                )
            )
        )

        // popular stays "off" while mainPage is "on"; the category slug is normalized here because
        // callers pass it raw.
        val category = ElasticCatalogCategory(
            popular = "off",
            site = fields,
            city = slug,
            mainPage = "on",
            slug = categorySlug.normalizeSlug()
        )

        // Same page-to-offset rule as getElasticCatalog: page 1 sends offset 0.
        val request = ElasticCatalogRequestForMain(
            filters = filters,
            category = category,
            offset = page - 1,
            limit = limit,
            sort = sort
        )

        // Unwrapped and mapped just as in getElasticCatalog, through the pagination pair.
        return elasticCatalogApi.getElasticCatalogForMain(request)
            .composeResponseBodyV4WithPaginationNew()
            .map { (response, pagination) -> (response to pagination).toBatch()
            }
    }
    /**
     * Adds "-grp" without ever doubling it. For example, "city" becomes "city-grp", and "city-grp"
     * also stays "city-grp" because the suffix is removed first.
     */
    fun String.withGrpSuffix(): String {
        return removeSuffix("-grp") + "-grp"
    }
    /**
     * Drops everything from the first "?" and then one trailing slash. For example,
     * "beauty/?page=2" gives "beauty", and "beauty//" gives "beauty/". A string without "?" is
     * kept whole before the slash is trimmed.
     */
    fun String.normalizeSlug(): String = substringBefore("?").removeSuffix("/")
}
