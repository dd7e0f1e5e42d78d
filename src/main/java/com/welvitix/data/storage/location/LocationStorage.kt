/*
 * Contract for saving and reading the chosen city reactively; the Rx return types let callers do
 * the disk work on a scheduler of their choice.
 */
package com.welvitix.data.storage.location

import com.welvitix.common.model.location.City

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The city the user chose to see deals for.
 */
interface LocationStorage {
    /**
     * Completes empty when no city has been saved.
     */
    fun getCityOfSubscription(): Maybe<City>
    fun saveCityOfSubscription(city: City): Completable
}
