/*
 * Chains location sources with switchIfEmpty: each add call appends a source that is subscribed
 * only when all earlier ones complete empty. The Maybe from create is cold, so nothing is queried
 * until it is subscribed.
 */
package com.welvitix.core.rxlocationmanager

import android.content.Context
import android.location.Location
import io.reactivex.Maybe

/**
 * Tries the added sources one after another and gives the first location found; empty when none
 * found one.
 */
class LocationRequestBuilder(context: Context) {

    private val rxLocationManager = RxLocationManager(context)
    /**
     * With no sources added, create gives an empty Maybe.
     */
    private var request: Maybe<Location> = Maybe.empty()

    fun addLastLocation(provider: String, howOldCanBe: LocationTime? = null): LocationRequestBuilder {
        // Order matters: e.g. a cached fix added before a fresh request is returned whenever it is
        // recent enough, and the request never runs.
        request = request.switchIfEmpty(rxLocationManager.getLastLocation(provider, howOldCanBe))
        return this
    }

    fun addRequestLocation(provider: String, timeout: LocationTime? = null): LocationRequestBuilder {
        request = request.switchIfEmpty(rxLocationManager.requestLocation(provider, timeout))
        return this
    }

    /**
     * An error from any source ends the chain with that error, and later sources aren't tried.
     */
    fun create(): Maybe<Location> = request
}
