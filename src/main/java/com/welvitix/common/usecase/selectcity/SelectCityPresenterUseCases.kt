/*
 * Serves a city selection screen by combining several use cases. It pairs the available cities
 * with the current city, using an empty Optional when the user has no subscribed city. It saves a
 * newly chosen city while clearing category caches, history filters and cached deals. It also
 * reports whether location onboarding was shown and asks the geolocation service for the nearest
 * city.
 */
package com.welvitix.common.usecase.selectcity

import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.model.Optional
import com.welvitix.common.model.location.City
import com.welvitix.common.model.onboarding.OnBoarding
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.filter.HistoryFilterUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.onboarding.OnBoardingUseCase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SelectCityPresenterUseCases @Inject constructor(
    private val categoriesUseCase: CategoriesUseCase,
    private val historyFilterUseCases: HistoryFilterUseCases,
    private val locationUseCases: LocationUseCases,
    private val onBoardingUseCase: OnBoardingUseCase,
    private val httpCacheRepository: HttpCacheRepository,
    private val geoLocationService: GeoLocationService
) {

    /**
     * Zip emits a single pair only after both sources succeed, so an error from either the city
     * list or the current-city lookup fails the whole result.
     */
    fun getAvailableCitiesWithCurrentCity() = Single
        .zip(
            locationUseCases.availableCities(),
            getCurrentCityOptional(),
            BiFunction<List<City>, Optional<City>, Pair<List<City>, Optional<City>>> { cities, city -> cities to city }
        )

    /**
     * All four Completables are subscribed together with no ordering between them. Errors are held
     * back until every one finishes, so a failing cache clear does not stop the city from being
     * saved, and the first error is still reported at the end.
     */
    fun saveCurrentCityAndClearCaches(city: City) = Completable
        .mergeArrayDelayError(
            locationUseCases.saveCurrentCity(city),
            categoriesUseCase.clearCaches(),
            historyFilterUseCases.clearAllFilters(),
            httpCacheRepository.clearCachedDeals()
        )

    fun isLocationOnBoardingShownUser() = onBoardingUseCase.isOnBoardingShownUser(OnBoarding.LOCATION)

    fun getNearestCity(cities: List<City>): Maybe<City> = geoLocationService.getNearestCityFromLocation(
        cities
    )

    /**
     * The city is wrapped in Optional because an RxJava 2 Single cannot emit null. If
     * hasSubscribeCity is false, getCurrentCity is never called.
     */
    private fun getCurrentCityOptional() = locationUseCases
        .hasSubscribeCity()
        .flatMap {
            if (it) {
                locationUseCases
                    .getCurrentCity()
                    .map { city ->
                        Optional(city)
                    }
            } else {
                Single.just(Optional<City>(null))
            }
        }
}
