/*
 * City selection as Rx calls: the available cities, and saving, reading and checking the current
 * City.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.location.City

import io.reactivex.Completable
import io.reactivex.Single

interface LocationRepository {

    fun availableCities(): Single<List<City>>

    fun saveCurrentCity(city: City): Completable

    fun getCurrentCity(): Single<City>

    fun hasCurrentCity(): Single<Boolean>
}
