/*
 * Loads deal offers for the map screen, either inside a visible map region or around the user's
 * position, with the current city's coordinates as the fallback. Feature toggles and the filter
 * history stored under the map-suffixed screen name decide whether a search is filtered,
 * hotel-specific or plain. Generic search results get their like flag from favorites, and filtered
 * results are trimmed to sites near the selected metros. featureToggleUseCases, favoritesUseCase
 * and getLocation are used in method bodies, so they resolve to members of
 * BaseMapPresenterUseCases, since the constructor parameters of those names are not properties
 * here.
 */
package com.welvitix.common.usecase.map

import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.model.MapCoordinates
import com.welvitix.common.model.Optional
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.filters.Metro
import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.root.nameWithMapSuffix
import com.welvitix.common.model.surveymonkey.SurveyHash
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.usecase.SurveyUseCases
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.favorites.FavoritesUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.filter.HistoryFilterUseCases
import com.welvitix.common.usecase.filter.LoadFilterUseCases
import com.welvitix.common.usecase.hotels.HotelsUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.search.DealSearchUseCases
import com.welvitix.common.usecase.user.UserUseCase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

/**
 * Six dependencies are only handed to the base class, while the six kept as private properties
 * serve the search, category, hotel, filter and survey calls below.
 */
class MapPresenterUseCases @Inject constructor(
    locationUseCases: LocationUseCases,
    favoritesUseCase: FavoritesUseCase,
    userUseCase: UserUseCase,
    featureToggleUseCases: FeatureToggleUseCases,
    geoLocationService: GeoLocationService,
    abTesting: ABTesting,
    private val dealSearchUseCases: DealSearchUseCases,
    private val categoriesUseCase: CategoriesUseCase,
    private val hotelsUseCases: HotelsUseCases,
    private val historyFilterUseCases: HistoryFilterUseCases,
    private val loadFilterUseCases: LoadFilterUseCases,
    private val surveyUseCases: SurveyUseCases
) : BaseMapPresenterUseCases(
    locationUseCases,
    favoritesUseCase,
    userUseCase,
    featureToggleUseCases,
    geoLocationService,
    abTesting
) {

    /**
     * Copies the filters stored under the screen's own name to its map-suffixed name, which is the
     * only key the filtered map paths read through isFiltersEmpty and getFilter.
     */
    fun createMapFilters(screen: Screen): Completable =
        historyFilterUseCases.duplicateFilters(screen.name, screen.nameWithMapSuffix)

    /**
     * Returns the stored category or subcategory for the screen; a null result passes straight
     * through the override below unchanged.
     */
    fun getCurrentCategory(screen: Screen): Category? {
        val currentCategory = categoriesUseCase.getCurrentCategoryOrSubCategory(screen)

        // Combined category "718,719" is shown on the map as the single hotels category
        val hardcodedOverridesForStoreCategory =
            currentCategory?.takeIf { it.id == "718,719" }?.let {
                Category("719", "Отели")
            }

        return hardcodedOverridesForStoreCategory ?: currentCategory
    }

    /**
     * The city is fetched first so that its coordinates are on hand if the device location step
     * fails; any error from that step becomes the city's coordinates, and work after it continues
     * on the io scheduler.
     */
    fun getUserLocationOrCityCoordinates(): Single<Coordinates> =
        locationUseCases
            .getCurrentCity()
            .flatMap { it ->
                getLocation()
                    .toSingle()
                    .observeOn(Schedulers.io())
                    .onErrorReturnItem(it.coordinates)
            }

     /**
      * Two different search endpoints serve this method: a coordinate search tied to a city when
      * no region is visible, or a region search with zoom whose response is unwrapped from its
      * data field.
      */
     fun loadDealOffersByFilter(
        filter: String,
        currentMapZoom: Int,
        mapCoordinates: MapCoordinates?
    ): Single<List<DealOffer>> {

        // With no visible map region, the search is centred on the user's location. If that
        // location fails, the current city's coordinates are used instead, and the city id is
        // always sent as cityId. Coordinates are rounded only on this path.
        if (mapCoordinates == null) {
            return locationUseCases
                .getCurrentCity()
                .flatMap {
                    getLocation()
                        .toSingle()
                        .observeOn(Schedulers.io())
                        .onErrorReturnItem(it.coordinates)
                        .flatMap { coordinates ->
                            dealSearchUseCases.loadDealOffersByFilterWithCoordinates(
                                cityId = it.id,
                                filter = filter,
                                lat = coordinates.latitude.rounded(),
                                lng = coordinates.longitude.rounded()
                            )
                        }
                }
        }

        // Region searches send the map bounds and zoom as given, with no rounding and no city id.
        return dealSearchUseCases.dealOffersSearchMapByFilter(
            filter = filter,
            mapCoordinates = mapCoordinates,
            zoom = currentMapZoom
        ).map { it.data }
     }

    /**
     * MAIN never uses a category; the category is wrapped in Optional because an RxJava 2 Single
     * cannot emit null.
     */
    fun loadDealOffers(
        screen: Screen,
        mapCoordinates: MapCoordinates?,
        query: String?,
        currentMapZoom: Int,
        selectedHotelFilters: SelectedHotelFilters?
    ): Single<List<DealOffer>> =
        Single.just(Optional(if (screen == Screen.MAIN) null else getCurrentCategory(screen)))
            .flatMap { categoryOptional ->
                if (mapCoordinates == null)
                    // Without a visible region the search carries only the query and category,
                    // with no coordinates at all.
                    loadOffers(query, categoryOptional.value, screen)
                else
                    loadOffersByCoordinates(
                        query,
                        mapCoordinates,
                        currentMapZoom,
                        categoryOptional.value,
                        screen,
                        selectedHotelFilters
                    )
            }

    fun searchLog(query: String?, screen: Screen): Completable =
        dealSearchUseCases.searchLog(query, screen)

    fun isShowFreeCoupon(): Boolean {
        return featureToggleUseCases.isShowFreeCoupons()
    }

    fun isFiltersEnabled(): Boolean {
        return featureToggleUseCases.isFiltersEnabled()
    }

    fun isShowSurveyMapNoAuth(): Single<Boolean> = surveyUseCases.isShowSurveyMapNoAuth()

    fun increaseMapToDealNavigationCount(): Completable = surveyUseCases.increaseMapToDealNavigationCount()

    fun setSurveyHideDate(): Completable = surveyUseCases.setSurveyHideDate()

    /**
     * Both the hide date and the hash come from one survey call, so the hash is obtained only
     * after the hide date is written.
     */
    fun setSurveyHideDateAndThenGetMapNoAuthHash(): Single<SurveyHash> =
        surveyUseCases.setSurveyHideDateAndThenGetMapNoAuthHash()

    /**
     * When the screen has no root category, the stream completes without changing the current
     * category.
     */
    fun resetCategoryToRoot(screen: Screen): Completable =
        categoriesUseCase
            .getCurrentRootCategory(screen)
            .flatMapCompletable { category ->
                category.value?.let { categoriesUseCase.setCurrentCategory(category = it, screen = screen) }
                    ?: Completable.complete()
            }

    fun isShowMaxDistance(): Boolean =
        featureToggleUseCases.isShowMaxDistanceOnMap()

    /**
     * Only the filters toggle picks the branch here; whether stored filters exist is checked one
     * level down.
     */
    internal fun loadOffersByCoordinates(
        query: String?,
        mapCoordinates: MapCoordinates,
        zoom: Int,
        currentCategory: Category?,
        screen: Screen,
        selectedHotelFilters: SelectedHotelFilters?
    ): Single<List<DealOffer>> =
        if (featureToggleUseCases.isFiltersEnabled())
            loadOffersByCoordinatesWithFilters(
                query,
                mapCoordinates,
                zoom,
                currentCategory,
                screen,
                selectedHotelFilters
            )
        else
            loadOffersByCoordinatesWithoutFilters(
                query,
                mapCoordinates,
                zoom,
                currentCategory,
                screen,
                selectedHotelFilters
            )

    /**
     * An empty stored filter set falls back to the unfiltered path, so turning the toggle on
     * changes nothing until filters are saved under the map-suffixed name.
     */
    private fun loadOffersByCoordinatesWithFilters(
        query: String?,
        mapCoordinates: MapCoordinates,
        zoom: Int,
        currentCategory: Category?,
        screen: Screen,
        selectedHotelFilters: SelectedHotelFilters?
    ): Single<List<DealOffer>> =
        historyFilterUseCases.isFiltersEmpty(screen.nameWithMapSuffix)
            .flatMap { isFilterEmpty ->
                if (isFilterEmpty) {
                    loadOffersByCoordinatesWithoutFilters(
                        query,
                        mapCoordinates,
                        zoom,
                        currentCategory,
                        screen,
                        selectedHotelFilters
                    )
                } else {
                    // The free-coupon flag is read from its toggle at call time rather than taken
                    // from the caller.
                    loadFilterUseCases
                            .getDealOffersByFiltersOnMapByCoordinates(
                                    screen = screen.nameWithMapSuffix,
                                    query = query,
                                    mapCoordinates = mapCoordinates,
                                    zoom = zoom,
                                    freeCoupon = isShowFreeCoupon(),
                                    currCategory = currentCategory
                            )
                            .flatMap {
                                // The filter is read again after the offers arrive only to get its
                                // metros; the Pair is rebuilt and then only its trimmed list
                                // reaches the caller.
                                historyFilterUseCases
                                        .getFilter(screen.nameWithMapSuffix)
                                        .flatMap { filter ->
                                            Single.just(
                                                    Pair(
                                                            it.first,
                                                            removeDealOffersSitesWitchIsNotNearbyAtSelectedMetros(
                                                                    it.second,
                                                                    filter.metros
                                                            )
                                                    )
                                            ).map { it.second }
                                        }
                            }

                }
            }

    /**
     * The hotel search needs all three conditions: the category read afresh from the screen (not
     * the currentCategory argument) is hotels, hotel filters were passed, and the new hotel map
     * toggle is on.
     */
    private fun loadOffersByCoordinatesWithoutFilters(
        query: String?,
        mapCoordinates: MapCoordinates,
        zoom: Int,
        currentCategory: Category?,
        screen: Screen,
        selectedHotelFilters: SelectedHotelFilters?
    ): Single<List<DealOffer>> =
        if (getCurrentCategory(screen)?.let { CategoriesUseCase.isCategoryHotels(it) } == true
                && selectedHotelFilters != null
                && featureToggleUseCases.isNewHotelMapEnabled()) {
            // Hotel results skip checkLike, so their isILike is left as the hotel search returned
            // it.
            hotelsUseCases
                    .getDealOfferByCoordinates(mapCoordinates, selectedHotelFilters)
                    .map { it.second }
        } else {
            // The generic search sets each offer's like flag; its first Pair element is dropped
            // here.
            dealSearchMapV4ByCoordinates(
                query,
                mapCoordinates,
                zoom,
                currentCategory
            ).map { it.second }
        }

     private fun loadOffers(
        query: String?,
        currentCategory: Category?,
        screen: Screen
    ): Single<List<DealOffer>> =
        if (featureToggleUseCases.isFiltersEnabled())
            loadOffersWithFilters(query, currentCategory, screen)
        else
            loadOffersWithoutFilters(query, currentCategory)

    /**
     * Follows the same fallback as the coordinate variant: no stored map filters means a plain
     * search.
     */
    private fun loadOffersWithFilters(
        query: String?,
        currentCategory: Category?,
        screen: Screen
    ): Single<List<DealOffer>> =
        historyFilterUseCases.isFiltersEmpty(screen.nameWithMapSuffix)
            .flatMap { isFilterEmpty ->
                if (isFilterEmpty) {
                    loadOffersWithoutFilters(query, currentCategory)
                } else {
                    loadFilterUseCases.getDealOffersByFiltersOnMap(
                        screen = screen.nameWithMapSuffix,
                        query = query,
                        freeCoupon = isShowFreeCoupon(),
                        currCategory = currentCategory
                    ).flatMap {
                        // Metros come from the stored filter, and a null metro list leaves the
                        // offers untouched.
                        historyFilterUseCases.getFilter(screen.nameWithMapSuffix)
                            .flatMap { filter ->
                                Single.just(removeDealOffersSitesWitchIsNotNearbyAtSelectedMetros(it, filter.metros))
                            }
                    }
                }
            }

    private fun loadOffersWithoutFilters(
        query: String?,
        currentCategory: Category?
    ): Single<List<DealOffer>> =
        dealSearchMapV4(query, currentCategory)

    /**
     * Each offer is checked against favorites one by one; because flatMapSingle merges results,
     * the list order can differ from the response order when those checks finish asynchronously,
     * and an empty response yields an empty list.
     */
    private fun dealSearchMapV4ByCoordinates(
        query: String?,
        mapCoordinates: MapCoordinates,
        zoom: Int,
        category: Category?
    ): Single<Pair<Boolean, List<DealOffer>>> =
        dealSearchUseCases
            .dealSearchMapV4ByCoordinates(query, mapCoordinates, zoom, category)
            .flatMap {
                Observable.fromIterable(it.second)
                    .flatMapSingle(checkLike())
                    .toList()
                    .map { dealOffersList ->
                        Pair(it.first, dealOffersList)
                    }
            }

    private fun dealSearchMapV4(
        query: String?,
        category: Category?
    ): Single<List<DealOffer>> =
        dealSearchUseCases
            .dealSearchMapV4(query, category)
            .flatMap {
                Observable.fromIterable(it)
                    .flatMapSingle(checkLike())
                    .toList()
            }

    /**
     * Keeps only the sites whose metro id is among the selected ones, and drops offers left with
     * no sites. For example, sites with metros A, B and none, with B selected, leave one site and
     * the offer stays. An empty metro list removes every offer, and sites without a metro are
     * always dropped.
     */
    private fun removeDealOffersSitesWitchIsNotNearbyAtSelectedMetros(
        dealOffers: List<DealOffer>,
        metros: List<Metro>?
    ): List<DealOffer> {
        if (metros == null) {
            return dealOffers
        }
        return dealOffers.mapNotNull { dealOffer ->
            // Оставляем только те заведения, где находится метро
            val dealOfferSites = dealOffer.sites.mapNotNull { site ->
                site.metro?.id?.let {
                    it.takeIf { metros.map { it1 -> it1.id }.contains(it) }?.let {
                        site
                    }
                }
            }

            // The offer's sites are replaced in place, including on offers that are then
            // discarded, so callers holding these instances see the trimmed list.
            dealOffer.sites = dealOfferSites

            dealOffer.takeIf { dealOfferSites.isNotEmpty() }
        }
    }

    /**
     * Mutates the same DealOffer instance and emits it, so the like flag is visible to anyone
     * sharing that object.
     */
    private fun checkLike(): (DealOffer) -> Single<DealOffer> = { deal ->
        favoritesUseCase.isDealOfferIsFavorites(deal.id).map {
            deal.isILike = it
            deal
        }
    }

    /**
     * With the toggle on, a coordinate keeps three decimal places using half-up rounding, so
     * 55.75583 becomes 55.756 and 37.61734 becomes 37.617; with it off, the value is returned as
     * is.
     */
    private fun Float.rounded(): Float =
        if (featureToggleUseCases.shouldSendRoundedGeolocation())
            BigDecimal(this.toDouble()).setScale(3, RoundingMode.HALF_UP).toFloat()
        else
            this
}
