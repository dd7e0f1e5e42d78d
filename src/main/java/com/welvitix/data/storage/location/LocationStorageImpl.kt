/*
 * Turns the City into one JSON string with Gson, stores it under one preferences key, and parses
 * it back on read. Nothing runs until the returned Maybe or Completable is subscribed to.
 */
package com.welvitix.data.storage.location

import android.content.Context

import com.welvitix.common.model.location.City
import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Keeps the city as JSON in preferences.
 */
class LocationStorageImpl(context: Context) : LocationStorage {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun getCityOfSubscription(): Maybe<City> = Maybe.fromCallable {
        // A null result from the callable makes Maybe.fromCallable complete empty, which is how a
        // missing key yields no city.
        prefs.getString(CITY_KEY, null)?.let { Gson().fromJson(it, City::class.java) }
    }

    override fun saveCityOfSubscription(city: City): Completable = Completable.fromAction {
        // Saving replaces the previous city under the same key.
        prefs.edit().putString(CITY_KEY, Gson().toJson(city)).commit()
    }

    private companion object {
        const val PREFS_NAME = "location_storage"
        const val CITY_KEY = "city_of_subscription"
    }
}
