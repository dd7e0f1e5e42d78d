/*
 * Gathers what a map presenter needs into one injectable open class: device location, current
 * city, favorite toggling, whether the user is empty, and two feature flags. Each call goes
 * straight to the matching use case or service. The dependencies are protected so that subclasses
 * can build more calls on them.
 */
package com.welvitix.common.usecase.map

import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.usecase.favorites.FavoritesUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.user.UserUseCase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

open class BaseMapPresenterUseCases @Inject constructor(
    protected val locationUseCases: LocationUseCases,
    protected val favoritesUseCase: FavoritesUseCase,
    protected val userUseCase: UserUseCase,
    protected val featureToggleUseCases: FeatureToggleUseCases,
    protected val geoLocationService: GeoLocationService,
    protected val abTesting: ABTesting
) {

    fun getLocation(): Maybe<Coordinates> = geoLocationService.getLocation()

    fun getCurrentCity(): Single<City> = locationUseCases.getCurrentCity()

    fun toggleFavorites(dealOffer: DealOffer): Completable =
        favoritesUseCase.toggleFavorites(dealOffer)

    fun isUserEmpty(): Single<Boolean> = userUseCase.isUserEmpty()

    /**
     * The two flag checks are synchronous, unlike the reactive calls above, so they return at once
     * with no subscription.
     */
    fun isNewHotelMapEnabled(): Boolean = featureToggleUseCases.isNewHotelMapEnabled()
    fun isHotelDetailsEnabled(): Boolean = featureToggleUseCases.isHotelDetailsEnabled()
}
