/*
 * Builds deal search requests for list, map and filter screens by collecting search context
 * (current city, user gender, last known location, stored sort) and passing it to repositories.
 * List searches zip the four context sources in parallel on IO threads into a SearchData. They
 * then call setup on the shared searchPagedRepository before reading a page, so setup must always
 * precede getFirstPage or getNextPage. Map and filter searches call searchRepository directly,
 * with coordinates rounded according to a feature toggle. searchLog reports a query together with
 * the city and auth token, and it never fails.
 */
package com.welvitix.common.usecase.search

import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.model.Batch
import com.welvitix.common.model.MapCoordinates
import com.welvitix.common.model.Optional
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.search.SearchBatch
import com.welvitix.common.model.search.SearchData
import com.welvitix.common.model.user.Gender
import com.welvitix.common.model.user.User
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.repository.SearchRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.repository.paged.SearchPagedRepository
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.sort.SortUseCases
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class DealSearchUseCases @Inject constructor(
    private val geoLocationService: GeoLocationService,
    private val searchRepository: SearchRepository,
    private val userDataRepository: UserDataRepository,
    private val locationRepository: LocationRepository,
    private val searchPagedRepository: SearchPagedRepository,
    private val categoriesUseCase: CategoriesUseCase,
    private val featureToggleUseCases: FeatureToggleUseCases,
    private val sortUseCases: SortUseCases,
    private val abTesting: ABTesting
) {

    companion object {
        const val DEALS_COUNT_TO_SEARCH = 20
    }

    /**
     * Once the context is resolved, the method branches on whether a user is stored. A stored
     * user's id and session are passed to the paged setup; otherwise both are null.
     */
    fun loadFirstPage(query: String, categoryId: String?): Single<SearchData> {
        val cityId = getCityId().subscribeOn(Schedulers.io())
        val gender = getUserGender().subscribeOn(Schedulers.io())
        // An empty last location and a location error both become an empty Optional, so the zip
        // below still emits and the search runs without coordinates.
        val coordinates: Single<Optional<Coordinates>> = geoLocationService.getLastLocation()
            .observeOn(Schedulers.io())
            .map { Optional(it) }
            .toSingle(Optional<Coordinates>(null))
            .onErrorReturnItem(Optional<Coordinates>(null))
            .subscribeOn(Schedulers.io())
        val sort: Single<String> = sortUseCases.getSort().subscribeOn(Schedulers.io())

        // The zip emits only after all four sources succeed, so a failure in city, gender or sort
        // fails the whole load. The stored sort string is split into a type and a direction for
        // SearchData.
        return Single.zip(cityId, gender, coordinates, sort,
            Function4<String, Optional<Gender>, Optional<Coordinates>, String, SearchData> { city, g, c, s ->
                val pair = sortUseCases.getSortTypeAndSortDirection(s)
                SearchData(city, g.value, c.value, sortType = pair.first, sortDirection = pair.second)
            })
            .flatMap { searchData ->
                userDataRepository.getUser().isEmpty().flatMap { empty ->
                    if (empty) {
                        proceedLoadPage(searchData, query, categoryId)
                    } else {
                        userDataRepository.getUser().toSingle().flatMap { user ->
                            proceedLoadPage(searchData, query, categoryId, user)
                        }
                    }
                }
            }
    }

    /**
     * user defaults to null, which gives an anonymous search.
     */
    private fun proceedLoadPage(
        searchData: SearchData,
        query: String,
        categoryId: String?,
        user: User? = null
    ): Single<SearchData> {
        // Coordinates go through rounded(), so the toggle decides their precision. The category id
        // is always passed through addProductsCategoryToAllServices, even when it is null.
        searchPagedRepository.setup(
            id = user?.id,
            session = user?.session,
            cityId = searchData.cityId,
            isShowFreeCoupon = featureToggleUseCases.isShowFreeCoupons(),
            isAlternativeSearch = abTesting.isAlternativeSearchEnabled(),
            categoryId = categoriesUseCase.addProductsCategoryToAllServices(categoryId),
            query = query,
            latitude = searchData.location?.latitude?.rounded(),
            longitude = searchData.location?.longitude?.rounded(),
            sortType = searchData.sortType,
            sortDirection = searchData.sortDirection,
            gender = searchData.gender
        )
        // The cast requires the first page to be a SearchBatch, because categories are read only
        // from that type. Any other Batch type fails the Single with ClassCastException.
        return searchPagedRepository.getFirstPage()
            .map { batch ->
                searchData.copy(
                    deals = batch.data,
                    totalCount = batch.totalCount,
                    categories = (batch as SearchBatch).categories
                )
            }
    }

    /**
     * Resolves the same context as loadFirstPage, but setup here is called without id or session
     * arguments and does not look up the user.
     */
    fun loadNextPage(query: String, categoryId: String?): Single<SearchData> {
        val cityId = getCityId().subscribeOn(Schedulers.io())
        val gender = getUserGender().subscribeOn(Schedulers.io())
        val coordinates: Single<Optional<Coordinates>> = geoLocationService.getLastLocation()
            .map { Optional(it) }
            .toSingle(Optional<Coordinates>(null))
            .onErrorReturnItem(Optional<Coordinates>(null))
            .subscribeOn(Schedulers.io())
        val sort: Single<String> = sortUseCases.getSort().subscribeOn(Schedulers.io())

        return Single.zip(
            cityId, gender, coordinates, sort,
            Function4<String, Optional<Gender>, Optional<Coordinates>, String, SearchData> { city, g, c, s ->
                val pair = sortUseCases.getSortTypeAndSortDirection(s)
                SearchData(city, g.value, c.value, sortType = pair.first, sortDirection = pair.second)
            })
            .flatMap { searchData ->
                searchPagedRepository.setup(
                    cityId = searchData.cityId,
                    isShowFreeCoupon = featureToggleUseCases.isShowFreeCoupons(),
                    isAlternativeSearch = abTesting.isAlternativeSearchEnabled(),
                    categoryId = categoriesUseCase.addProductsCategoryToAllServices(categoryId),
                    query = query,
                    latitude = searchData.location?.latitude?.rounded(),
                    longitude = searchData.location?.longitude?.rounded(),
                    sortType = searchData.sortType,
                    sortDirection = searchData.sortDirection,
                    gender = searchData.gender
                )
                // Setup runs again before every next-page read, so the repository receives the
                // current city, location, sort and toggles even if they changed since the first
                // page.
                searchPagedRepository.getNextPage()
                    .map { batch ->
                        searchData.copy(
                            deals = batch.data,
                            totalCount = batch.totalCount,
                            categories = (batch as SearchBatch).categories
                        )
                    }
            }
    }

    /**
     * Fetches page 1 with up to 100 offers for the current city. There is no location or sort, and
     * the category is optional.
     */
    fun dealSearchMapV4(query: String?, category: Category?): Single<List<DealOffer>> = getCityIdAndUserGender()
        .flatMap { cityAndGender ->
            val cityId = cityAndGender.first
            val gender = cityAndGender.second
            if (category != null) {
                val categoryId = categoriesUseCase.addProductsCategoryToAllServices(category.id)
                // The category endpoint returns a pair, and only the deals of its first element
                // are kept.
                searchRepository.dealOffersSearchWithCategory(query, cityId, categoryId, 100, 1, isShowFreeCoupon = isShowFreeCoupon(), gender = gender.value)
                    .map { it.first.data }
            } else {
                // With no category, the category argument is null and the plain search endpoint is
                // used.
                searchRepository.dealOffersSearch(query, cityId, null, 100, 1, isShowFreeCoupon = isShowFreeCoupon(), gender = gender.value).map { it.data }
            }
        }

    /**
     * Searches the map's bounding box. The Boolean is true when the reported totalCount is smaller
     * than the number of deals returned; for example, totalCount 5 with 8 deals gives true.
     */
    fun dealSearchMapV4ByCoordinates(
        query: String?,
        mapCoordinates: MapCoordinates,
        zoom: Int,
        category: Category?
    ): Single<Pair<Boolean, List<DealOffer>>> = getUserGender()
        .flatMap { gender ->
            searchRepository.dealOffersSearchMap(
                query = query,
                categoryIds = category?.let { categoriesUseCase.addProductsCategoryToAllServices(categoryId = it.id) },
                bottomLeftLat = mapCoordinates.leftBottomLat.rounded(),
                bottomLeftLng = mapCoordinates.leftBottomLng.rounded(),
                topRightLat = mapCoordinates.rightTopLat.rounded(),
                topRightLng = mapCoordinates.rightTopLng.rounded(),
                zoom = zoom,
                gender = gender.value,
                isShowFreeCoupon = isShowFreeCoupon()
            ).map { result -> (result.totalCount < result.data.size) to result.data }
        }

    /**
     * The toggle is read on every call, so a change applies to the next request.
     */
    private fun isShowFreeCoupon() = featureToggleUseCases.isShowFreeCoupons()

    /**
     * Without explicit paging arguments this asks for page 1 with 40 deals. The coordinates are
     * rounded like the map bounds.
     */
    fun loadDealOffersByFilterWithCoordinates(
        cityId: String,
        filter: String,
        lat: Float,
        lng: Float,
        page: Int = 1,
        count: Int = 40
    ): Single<List<DealOffer>> = getUserGender()
        .flatMap { gender ->
            searchRepository.dealOffersSearchByFilterWithCoordinates(
                cityId = cityId,
                filter = filter,
                lat = lat.rounded(),
                lng = lng.rounded(),
                page = page,
                count = count,
                gender = gender.value,
                isShowFreeCoupon = isShowFreeCoupon()
            ).map { result -> result.data }
        }

    /**
     * Any error from the city, token or category lookup, or from the repository call, is replaced
     * with completion, so logging never fails the caller.
     */
    fun searchLog(
        query: String?,
        screen: Screen
    ): Completable = getDataForSearchLog()
        .flatMapCompletable { cityIdAndUserSession ->
            searchRepository.searchLog(
                query = query,
                cityId = cityIdAndUserSession.first.id,
                categoryId = categoriesUseCase.getCurrentCategoryOrSubCategory(screen)?.id,
                authToken = cityIdAndUserSession.second
            )
        }
        .onErrorResumeNext { Completable.complete() }

    /**
     * Unlike the other map search, this passes no free-coupon flag and no category. It returns the
     * whole Batch, so the caller gets totalCount as well as the deals.
     */
    fun dealOffersSearchMapByFilter(
        filter: String,
        mapCoordinates: MapCoordinates,
        zoom: Int
    ): Single<Batch<DealOffer>> = getUserGender()
        .flatMap { gender ->
            searchRepository.dealOffersSearchMapByFilter(
                filter = filter,
                bottomLeftLat = mapCoordinates.leftBottomLat.rounded(),
                bottomLeftLng = mapCoordinates.leftBottomLng.rounded(),
                topRightLat = mapCoordinates.rightTopLat.rounded(),
                topRightLng = mapCoordinates.rightTopLng.rounded(),
                zoom = zoom,
                gender = gender.value
            )
        }

    /**
     * City and auth token are fetched in parallel; if either fails, the zip fails, and searchLog
     * absorbs that failure.
     */
    private fun getDataForSearchLog(): Single<Pair<City, String>> = Single.zip(
        locationRepository.getCurrentCity().subscribeOn(Schedulers.io()),
        getAuthToken().subscribeOn(Schedulers.io()),
        BiFunction { city: City, authToken: String -> Pair(city, authToken) })

    /**
     * With the gender dependency flag off, gender is an empty Optional, so every search sends a
     * null gender.
     */
    private fun getUserGender(): Single<Optional<Gender>> = if (abTesting.isGenderDependencyOn()) {
        userDataRepository.getUserGender()
    } else {
        Single.just(Optional(null))
    }

    private fun getCityId() = locationRepository.getCurrentCity().map { it.id }
    private fun getAuthToken() = userDataRepository.getUserAuthToken()
    /**
     * Unlike the page loads, these sources get no subscribeOn. They run on whatever scheduler the
     * caller subscribes with.
     */
    private fun getCityIdAndUserGender(): Single<Pair<String, Optional<Gender>>> = Single.zip(getCityId(), getUserGender(),
        BiFunction { cityId: String, gender -> cityId to gender })

    // Rounds to three decimal places when the feature toggle asks for rounded geolocation
    private fun Float.rounded() = if (featureToggleUseCases.shouldSendRoundedGeolocation()) {
        // Converting to a BigDecimal keeps the float's exact binary value before HALF_UP rounding
        // to three places. For example, 55.75596 becomes 55.756 and 37.6174 becomes 37.617, and
        // each result is then stored as the nearest float.
        BigDecimal(this.toDouble()).setScale(3, RoundingMode.HALF_UP).toFloat()
    } else {
        this
    }

}
