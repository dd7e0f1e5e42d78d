/*
 * Wraps the location repository to read and save the current city and to list available cities,
 * and forwards subscribed city ids to UserUseCase. Saving a city also clears the HTTP cache and
 * records the city name in analytics.
 */
package com.welvitix.common.usecase.location

import com.welvitix.common.model.location.City
import com.welvitix.common.model.user.User
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.service.analytics.firebase.FBAnalytics
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class LocationUseCases @Inject constructor(
    private val moscowId: String,
    private val userUseCase: UserUseCase,
    private val fbAnalytics: FBAnalytics,
    private val locationRepository: LocationRepository,
    private val httpCacheRepository: HttpCacheRepository
) {

    fun hasSubscribeCity(): Single<Boolean> {
        return locationRepository.hasCurrentCity()
    }

    /**
     * Runs in sequence and stops at the first error: the cache is cleared only after the city is
     * stored, and analytics is set only after the cache clear completes.
     */
    fun saveCurrentCity(city: City): Completable {
        return locationRepository.saveCurrentCity(city)
            .andThen(httpCacheRepository.clearCache())
            .andThen(Completable.fromCallable {  fbAnalytics.setUserCity(city.name) })
    }

    fun isCurrentCityMoscow(): Single<Boolean> {
        return locationRepository.getCurrentCity()
            .flatMap { Single.just(it.id == moscowId) }
    }

    fun availableCities(): Single<List<City>> {
        return locationRepository.availableCities()
    }

    fun getAvailableCitiesAndUser(): Single<Pair<List<City>, User>> {
        // Both sources are subscribed, and if either one errors, the zipped Single errors and no
        // pair is emitted.
        return Single.zip(availableCities(), userUseCase.getUser(), BiFunction { t1, t2 -> Pair(t1, t2) })
    }

    fun saveSubscribedCities(cities: Set<City>): Completable {
        // Only ids are passed on, so cities that share an id become one entry.
        return userUseCase.saveSubscribedCities(cities.map { it.id }.toSet())
    }

    fun getCurrentCity(): Single<City> {
        return locationRepository.getCurrentCity()
    }

}
