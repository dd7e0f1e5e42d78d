package com.welvitix.common.location

import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.Coordinates
import io.reactivex.Maybe

/**
 * Interface for geo location realisation
 */
interface GeoLocationService {

    /** Check that geolocation enabled */
    fun isLocationEnabled(): Boolean

    /** Get last location */
    fun getLastLocation(): Maybe<Coordinates>

    /** Get current location */
    fun getLocation(): Maybe<Coordinates>

    /** Finds city nearest to current location */
    fun getNearestCityFromLocation(cities: List<City>): Maybe<City>

    /** Determine if it is necessary to show the city confirmation dialog. */
    fun isNeedToShowCityConfirmation(selectedCityId: String, cities: List<City>): Maybe<Pair<Boolean,City>>

    /** Returns the distance between points specified by two Coordinates passed in. */
    fun getDistanceBetween(from: Coordinates, to: Coordinates): Float
}
