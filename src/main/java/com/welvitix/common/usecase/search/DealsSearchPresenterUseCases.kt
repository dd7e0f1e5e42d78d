/*
 * Serves the deal search screen by passing most calls straight to category, favorites, survey,
 * location, sort and search use cases, and by building paged search results. A first-page load
 * fetches the search page and the favorites set in parallel on the io scheduler. It then picks a
 * recommendation variant from two A/B settings and the total count, reorders each deal's sites by
 * distance and sets its liked flag. If the variant is not NONE, it fetches recommendations and
 * copies them into the result. Next pages follow the same path without recommendations, and the
 * deal objects are changed in place rather than copied.
 */
package com.welvitix.common.usecase.search

import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.model.Optional
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Site
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.search.DealSearchData
import com.welvitix.common.model.search.SearchData
import com.welvitix.common.model.search.SearchRecommendationVariant
import com.welvitix.common.model.surveymonkey.SurveyHash
import com.welvitix.common.model.user.Gender
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.repository.AdvertisingIdRepository
import com.welvitix.common.repository.DealOffersRepository
import com.welvitix.common.repository.DeviceDataRepository
import com.welvitix.common.usecase.SurveyUseCases
import com.welvitix.common.usecase.basemain.BaseTabPresenterUseCase
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.dealslist.DealsListUseCases
import com.welvitix.common.usecase.favorites.FavoriteDealsIds
import com.welvitix.common.usecase.favorites.FavoritesUseCase
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.sort.SortUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.recommendationBuiltOnSearch
import com.welvitix.service.analytics.ab.recommendationNotBuiltOnSearch
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DealsSearchPresenterUseCases @Inject constructor(
    private val geoLocationService: GeoLocationService,
    private val dealOffersRepository: DealOffersRepository,
    private val deviceDataRepository: DeviceDataRepository,
    private val advertisingIdRepository: AdvertisingIdRepository,
    private val categoriesUseCase: CategoriesUseCase,
    private val dealSearchUseCases: DealSearchUseCases,
    private val dealsListUseCases: DealsListUseCases,
    private val favoritesUseCase: FavoritesUseCase,
    private val locationUseCases: LocationUseCases,
    private val surveyUseCases: SurveyUseCases,
    private val userUseCase: UserUseCase,
    private val sortUseCases: SortUseCases,
    private val abTesting: ABTesting,
    private val abMetrics: ABMetrics
) : BaseTabPresenterUseCase {

    fun getCurrentCategory(screen: Screen): Category? {
        return categoriesUseCase.getCurrentCategory(screen)
    }

    fun getCurrentRootCategoryId(screen: Screen): Single<Optional<String>> {
        return categoriesUseCase.getCurrentRootCategoryId(screen)
    }

    fun getDealCardMode(): DealCardMode {
        return dealsListUseCases.getDealCardMode()
    }

    fun saveDealCardMode(dealCardMode: DealCardMode) {
        dealsListUseCases.saveDealCardMode(dealCardMode)
    }

    /**
     * The answer comes from whether adding to favorites is enabled; no other auth check is made
     * here.
     */
    override fun isUserAuth(): Single<Boolean> {
        return favoritesUseCase.isAddToFavoritesEnabled()
    }

    override fun toggleFavorites(dealOffer: DealOffer): Completable {
        return favoritesUseCase.toggleFavorites(dealOffer)
    }

    fun getCurrentCity(): Single<City> {
        return locationUseCases.getCurrentCity()
    }

    fun isShowSurveySearchNoAuth(): Single<Boolean> {
        return surveyUseCases.isShowSurveySearchNoAuth()
    }

    fun increaseSearchToDealNavigationCount(): Completable {
        return surveyUseCases.increaseSearchToDealNavigationCount()
    }

    fun setSurveyHideDate(): Completable {
        return surveyUseCases.setSurveyHideDate()
    }

    fun setSurveyHideDateAndGetSearchNoAuthHash(): Single<SurveyHash> {
        return surveyUseCases.setSurveyHideDateAndGetSearchNoAuthHash()
    }

    fun searchLog(query: String?, screen: Screen): Completable {
        return dealSearchUseCases.searchLog(query, screen)
    }


    fun clearSort(): Completable {
        return sortUseCases.cleatSort()
    }

    fun loadFirstPage(
        query: String,
        screen: Screen,
        categoryId: String?
    ): Single<DealSearchData> {
        // A given categoryId is used as is. When it is null, the screen's current root category id
        // is resolved first, and that Optional's value may itself be null, which passes a null
        // category on to the search.
        return categoryId?.run {
            loadFirstPageInternal(query, this)
        } ?: getCurrentRootCategoryId(screen).flatMap {
            loadFirstPageInternal(query, it.value)
        }
    }

    fun loadNextPage(
        query: String,
        screen: Screen,
        categoryId: String?
    ): Single<DealSearchData> {
        // Category resolution works as in loadFirstPage, so a null categoryId is again looked up
        // from the screen.
        return categoryId?.run {
            loadNextPageInternal(query, this)
        } ?: getCurrentRootCategoryId(screen).flatMap {
            loadNextPageInternal(query, it.value)
        }
    }


    /**
     * Both sources run on the io scheduler and the zip emits only after both succeed. An error
     * from either source fails the whole load, and then no recommendations are fetched.
     */
    private fun loadFirstPageInternal(query: String, categoryId: String?): Single<DealSearchData> {
        return Single.zip(
            dealSearchUseCases.loadFirstPage(query, categoryId).subscribeOn(Schedulers.io()),
            favoritesUseCase.getFavoritesIdsWithEnabledFlag()
                .subscribeOn(Schedulers.io()),
            BiFunction { data: SearchData,
                         favoritesIds: FavoriteDealsIds ->
                val recommendationOnSearchEmptyVariant = abTesting.getRecommendationOnSearchEmptyVariant()
                val recommendationOnSearchTinyVariant = abTesting.getRecommendationOnSearchTinyVariant()
                with(data) {
                    // Any variant other than the first one enables recommendations
                    val recommendationVariant = when {
                        totalCount == 0 ->
                            if (recommendationOnSearchEmptyVariant.ordinal > 0) SearchRecommendationVariant.EMPTY
                            else SearchRecommendationVariant.NONE
                        totalCount < MIN_DEAL_COUNT_FOR_TINY_RECOMMENDS ->
                            if (recommendationOnSearchTinyVariant.ordinal > 0) SearchRecommendationVariant.TINY
                            else SearchRecommendationVariant.NONE
                        else -> SearchRecommendationVariant.NONE
                    }
                    // The type uses the same thresholds but ignores the ordinal check. A count of
                    // 0 under the first empty variant therefore still carries that variant's type,
                    // but the type is only read when the variant is not NONE.
                    val recommendationType = when {
                        totalCount == 0 -> recommendationOnSearchEmptyVariant.type
                        totalCount < MIN_DEAL_COUNT_FOR_TINY_RECOMMENDS -> recommendationOnSearchTinyVariant.type
                        else -> 0
                    }

                    // The deals are changed in place, and apply returns the same list. Sites are
                    // reordered only when the search returned a location, while the liked flags
                    // are set in every case.
                    deals.apply {
                        location?.let {
                            setupSites(this, it)
                        }
                        setupFavorites(this, favoritesIds.ids)
                    }
                    // isDealsSorted is true only when sortType is neither null nor empty.
                    // categoryId is the resolved value, so a later next-page call can reuse it.
                    DealSearchData(
                        dealOffers = deals,
                        searchCategories = categories,
                        totalFound = totalCount,
                        isFavoritesEnabled = favoritesIds.isFavoritesEnabled,
                        isDealsSorted = sortType.isNullOrEmpty().not(),
                        favoriteIds = favoritesIds.ids,
                        location = location,
                        recommendationVariant = recommendationVariant,
                        recommendationType = recommendationType,
                        categoryId = categoryId
                    )
                }
            })
            .flatMap { data ->
                if (data.recommendationVariant != SearchRecommendationVariant.NONE) {
                    // Recommendations get the same site ordering and liked flags as the main
                    // deals. copy keeps every other field of the first-page result.
                    getRecommendations(data.recommendationType, query, data.location).map { recommendations ->
                        recommendations.apply {
                            data.location?.let {
                                setupSites(recommendations, it)
                            }
                            setupFavorites(recommendations, data.favoriteIds)
                        }
                        data.copy(recommendations = recommendations)
                    }
                } else {
                    // With no variant, no recommendation request is made and the zipped result is
                    // emitted unchanged.
                    Single.just(data)
                }
            }
    }

    /**
     * Next pages never request recommendations. The sort flag and the recommendation fields are
     * left out of the constructor here, so they take DealSearchData's default values.
     */
    private fun loadNextPageInternal(query: String, categoryId: String?): Single<DealSearchData> {
        return Single.zip(
            dealSearchUseCases.loadNextPage(query, categoryId).subscribeOn(Schedulers.io()),
            favoritesUseCase.getFavoritesIdsWithEnabledFlag().subscribeOn(Schedulers.io()),
            BiFunction { data: SearchData,
                         favoritesIds: FavoriteDealsIds ->
                with(data) {
                    deals.apply {
                        location?.let {
                            setupSites(this, it)
                        }
                        setupFavorites(this, favoritesIds.ids)
                    }
                    DealSearchData(
                        dealOffers = deals,
                        searchCategories = categories,
                        totalFound = totalCount,
                        isFavoritesEnabled = favoritesIds.isFavoritesEnabled,
                        favoriteIds = favoritesIds.ids,
                        location = location,
                        categoryId = categoryId
                    )
                }
            })
    }

    /**
     * The current city, advertising id and user gender are fetched in parallel on io and unpacked
     * from a Triple. Both Optionals pass their value on, which may be null, and the device name
     * and OS name are read when the flatMap runs.
     */
    private fun getRecommendations(recommendationType: Int, query: String, location: Coordinates?): Single<List<DealOffer>> {
        return Single.zip(
            locationUseCases.getCurrentCity().subscribeOn(Schedulers.io()),
            advertisingIdRepository.getAdvertisingId().subscribeOn(Schedulers.io()),
            userUseCase.getUserGender().subscribeOn(Schedulers.io()),
            Function3 { city: City, adId: Optional<String>, gender: Optional<Gender> -> Triple(city, adId, gender) }
        ).flatMap { (city, advertisingId, userGender) ->
            dealOffersRepository.getRecommendationsBySearch(
                    type = recommendationType,
                    query = query,
                    cityId = city.id,
                    device = deviceDataRepository.getDeviceName(),
                    latitude = location?.latitude,
                    longitude = location?.longitude,
                    os = deviceDataRepository.getOsFullName(),
                    advertisingId = advertisingId.value,
                    gender = userGender.value)
                    .map { deals ->
                        if (deals.size < 3) {
                            // Fewer than 3 results count as not built and are replaced by an empty
                            // list, so 2 deals become none. Three or more are kept and recorded as
                            // built, and each outcome is reported once per request.
                            abMetrics.recommendationNotBuiltOnSearch()
                            emptyList<DealOffer>()
                        } else {
                            abMetrics.recommendationBuiltOnSearch()
                            deals
                        }
                    }
        }
    }

    /**
     * No copy is made: each offer's sites field is replaced with a newly sorted list, and the same
     * list reference is returned.
     */
    private fun setupSites(offers: List<DealOffer>, location: Coordinates): List<DealOffer> {
        val sortedOffers = offers
        for (offer in sortedOffers) {
            offer.apply {
                sites = sortedByDistance(sites, location)
            }
        }
        return sortedOffers
    }

    /**
     * Distances are computed from the user's coordinates to each site. A site without coordinates
     * yields a null key, and Kotlin orders null before any distance, so such sites come first.
     * sortedBy is stable, so ties keep their original order.
     */
    private fun sortedByDistance(sites: List<Site>, location: Coordinates): List<Site> {
        return sites.sortedBy {
            it.coordinates?.let {
                coordinates -> geoLocationService.getDistanceBetween(coordinates, location)
            }
        }
    }

    /**
     * The flag is set only when the favorites set is non-empty. With an empty set, each offer's
     * isILike keeps its prior value instead of being cleared. For example, with ids {7}, an offer
     * with id 7 becomes liked and one with id 8 becomes not liked.
     */
    private fun setupFavorites(offers: List<DealOffer>, favoriteDealsId: Set<Int>): List<DealOffer> {
        if (favoriteDealsId.isNotEmpty()) {
            for (offer in offers) {
                offer.apply {
                    isILike = favoriteDealsId.contains(id.toInt())
                }
            }
        }
        return offers
    }

    companion object {
        /**
         * Searches finding 1 to 4 deals count as tiny, while 0 is handled as empty before this
         * threshold is checked.
         */
        private const val MIN_DEAL_COUNT_FOR_TINY_RECOMMENDS = 5
    }
}
