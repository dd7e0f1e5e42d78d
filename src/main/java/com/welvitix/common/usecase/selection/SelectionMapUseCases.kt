/*
 * Supplies the use cases for the selection map screen. The class adds no behaviour of its own to
 * BaseMapPresenterUseCases and only forwards each injected dependency to the base constructor,
 * which gives the selection map its own injectable type.
 */
package com.welvitix.common.usecase.selection

import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.usecase.favorites.FavoritesUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.map.BaseMapPresenterUseCases
import com.welvitix.common.usecase.user.UserUseCase
import javax.inject.Inject

/**
 * These parameters are plain constructor arguments, not properties, so only the base class keeps
 * references to them.
 */
class SelectionMapUseCases @Inject constructor(
    locationUseCases: LocationUseCases,
    favoritesUseCase: FavoritesUseCase,
    userUseCase: UserUseCase,
    featureToggleUseCases: FeatureToggleUseCases,
    geoLocationService: GeoLocationService,
    abTesting: ABTesting
) : BaseMapPresenterUseCases(
    locationUseCases = locationUseCases,
    favoritesUseCase = favoritesUseCase,
    userUseCase = userUseCase,
    featureToggleUseCases = featureToggleUseCases,
    geoLocationService = geoLocationService,
    abTesting = abTesting
)
