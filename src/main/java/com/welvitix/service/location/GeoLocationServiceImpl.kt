/*
 * Resolves the user's city from device location and decides whether to ask the user to confirm a
 * city change. It persists the previous city id and the last prompt time in a private
 * SharedPreferences file. City lookup first reverse-geocodes the last known fix and matches its
 * locality against the supplied list. If that completes without a value, for example when location
 * permission is missing, it requests a fresh fix and picks the geographically closest city. The
 * confirmation check overwrites both stored values, so each call changes what later calls see.
 */
package com.welvitix.service.location

import android.content.Context
import android.content.SharedPreferences
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.util.Log

import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.core.rxlocationmanager.LocationRequestBuilder
import com.welvitix.core.rxlocationmanager.LocationTime
import com.welvitix.core.tools.isHmsAvailable

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Calendar
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

class GeoLocationServiceImpl(
    private val context: Context
) : GeoLocationService {

    override fun isNeedToShowCityConfirmation(
        selectedCityId: String,
        cities: List<City>
    ): Maybe<Pair<Boolean, City>> {
        return getNearestCityFromLocationByName(cities)
            .switchIfEmpty(getNearestCityFromLocationByCoordinates(cities))
            .map { city ->
                val prevCityId = getPrevSavedCity()
                // The previous id is read before it is overwritten, so the checks below compare
                // against the city detected on the prior call. The new city is stored whether or
                // not a prompt results.
                savePrevCityId(city.id)
                // This branch prompts when the detected city differs from both the last detected
                // city and the selected one, except on the first run. For example, with stored
                // "A", selected "A" and detected "B", the result is true. With nothing stored, the
                // check falls through to the weekly rule.
                if (prevCityId != city.id && selectedCityId != city.id && prevCityId != FIRST_INITIAL_VALUE) {
                    saveCurrentDate()
                    true to city
                } else if (selectedCityId != city.id && isDateExpired()) {
                    saveCurrentDate()
                    true to city
                } else {
                    false to city
                }
            }
    }

    /**
     * From Android P the overall location switch is read. Older versions only check the network
     * provider, so a device with only GPS enabled reads as disabled there.
     */
    override fun isLocationEnabled(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isLocationEnabled
        } else {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

    override fun getLocation(): Maybe<Coordinates> {
        // With HMS available, both GPS and network entries are added. Each last-location entry
        // gets a 60-second LocationTime and each fresh request a 10-second one. Otherwise only the
        // network provider is used.
        val requestBuilder = if (isHmsAvailable(context)) {
            LocationRequestBuilder(context)
                .addLastLocation(LocationManager.GPS_PROVIDER, LocationTime(60, TimeUnit.SECONDS))
                .addLastLocation(
                    LocationManager.NETWORK_PROVIDER,
                    LocationTime(60, TimeUnit.SECONDS)
                )
                .addRequestLocation(
                    LocationManager.NETWORK_PROVIDER,
                    LocationTime(10, TimeUnit.SECONDS)
                )
                .addRequestLocation(
                    LocationManager.GPS_PROVIDER,
                    LocationTime(10, TimeUnit.SECONDS)
                )
        } else {
            LocationRequestBuilder(context)
                .addLastLocation(LocationManager.NETWORK_PROVIDER, LocationTime(60, TimeUnit.SECONDS))
                .addRequestLocation(
                    LocationManager.NETWORK_PROVIDER,
                    LocationTime(10, TimeUnit.SECONDS)
                )
        }
        return requestBuilder
            .create()
            .map {
                Log.d(
                    "LOCATION:getLocation",
                    "${it.latitude.toFloat()} ${it.longitude.toFloat()}"
                )
                // Latitude and longitude are narrowed from double to float, which keeps about
                // seven significant digits.
                Coordinates(
                    latitude = it.latitude.toFloat(),
                    longitude = it.longitude.toFloat()
                )
            }
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is SecurityException) {
                    // A missing permission becomes an empty result, so callers fall through via
                    // switchIfEmpty. Every other error still propagates.
                    Maybe.empty()
                } else {
                    Maybe.error(throwable)
                }
            }
    }

    /**
     * Only last-location entries are added, GPS before network, and no fresh request is made.
     */
    override fun getLastLocation(): Maybe<Coordinates> {
        return LocationRequestBuilder(context)
            .addLastLocation(LocationManager.GPS_PROVIDER)
            .addLastLocation(LocationManager.NETWORK_PROVIDER)
            .create()
            .map {
                Log.d("LOCATION:getLastLocation", "${it.latitude.toFloat()} ${it.longitude.toFloat()}")
                Coordinates(
                    latitude = it.latitude.toFloat(),
                    longitude = it.longitude.toFloat()
                )
            }
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is SecurityException) {
                    Maybe.empty()
                } else {
                    Maybe.error(throwable)
                }
            }
    }

    /**
     * Uses the same name-then-coordinates fallback as isNeedToShowCityConfirmation but never
     * touches stored preferences.
     */
    override fun getNearestCityFromLocation(cities: List<City>): Maybe<City> {
        return getNearestCityFromLocationByName(cities)
            .switchIfEmpty(getNearestCityFromLocationByCoordinates(cities))
    }

    internal fun getNearestCityFromLocationByName(cities: List<City>): Maybe<City> {
        return getLastLocation()
            .subscribeOn(Schedulers.io())
            .flatMap {
                // From API 33 the listener-based Geocoder overload is used. Earlier versions call
                // the blocking overload inside fromCallable on the io scheduler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Maybe.create { emitter ->
                        val geocoder = Geocoder(context, Locale(LANGUAGE, COUNTRY))
                        // Only one address is requested, with a fixed ru/RU locale. City names in
                        // the list must therefore match the locality as returned for that locale.
                        geocoder.getFromLocation(it.latitude.toDouble(), it.longitude.toDouble(), 1, object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            try {
                                if (addresses.isNotEmpty()) {
                                    val result = addresses[0]
                                    // Matching is exact string equality. A spelling difference or
                                    // a null locality ends in NoSuchElementException, which is an
                                    // error rather than an empty result, so switchIfEmpty does not
                                    // run the coordinate lookup.
                                    val city = cities.find {
                                        it.name == result.locality
                                    }

                                    if (city != null) {
                                        emitter.onSuccess(city)
                                    } else {
                                        emitter.onError(NoSuchElementException("City not found in list"))
                                    }
                                } else {
                                    emitter.onError(IOException("No addresses found"))
                                }
                            } catch (e: Exception) {
                                emitter.onError(e)
                            }
                        }
                        override fun onError(errorMessage: String?) {
                            // Geocoder failures become IOException, with a generic message when
                            // none is given.
                            emitter.onError(IOException(errorMessage ?: "Geocoder error"))
                        }
                        })
                    }
                } else {
                    Maybe.fromCallable {
                        val geocoder = Geocoder(context, Locale(LANGUAGE, COUNTRY))
                        val result = geocoder.getFromLocation(
                            it.latitude.toDouble(),
                            it.longitude.toDouble(),
                            1
                        )
                        // isNullOrEmpty also covers a null list from the older overload.
                        if (!result.isNullOrEmpty()) {
                            val address = result[0]
                            val city = cities.find { it.name == address.locality }
                            city
                                ?: throw NoSuchElementException("City not found in list")
                        } else {
                            throw IOException("No addresses found")
                        }
                    }.subscribeOn(Schedulers.io())
                }
            }
    }

    // фактически должен вызываться только, если нет прав, GPS не работает или выключено и т.п.
    internal fun getNearestCityFromLocationByCoordinates(
        cities: List<City>
    ): Maybe<City> {
        return getLocation()
            .subscribeOn(Schedulers.io())
            .flatMap {
                Maybe.fromCallable {
                    // Picks the city at the smallest distance from the fix. An empty city list
                    // makes minByOrNull return null, which turns into a NoSuchElementException
                    // error.
                    cities.minByOrNull { city ->
                        getDistanceBetween(city.coordinates, it)
                    }
                        ?: throw NoSuchElementException("Not found nearest city")
                }
            }.subscribeOn(Schedulers.io())
    }

    override fun getDistanceBetween(from: Coordinates, to: Coordinates): Float {
        // distanceBetween writes the distance in metres into element 0. A one-element array is
        // enough because no bearings are read.
        val distance = floatArrayOf(0f)
        Location.distanceBetween(
            from.latitude.toDouble(),
            from.longitude.toDouble(),
            to.latitude.toDouble(),
            to.longitude.toDouble(),
            distance
        )
        return distance[0]
    }

    /**
     * запрашивать подтврждение при изменении ГПС каждую неделю
     * */
    internal fun isDateExpired(): Boolean {
        val lastSavedDate = getLastSavedDate()

        // A zero timestamp means nothing was stored yet. The current time is saved and this first
        // call reports not expired, which starts the one-week window.
        if (lastSavedDate == 0L) {
            saveCurrentDate()
            return false
        }
        val now = Calendar.getInstance().timeInMillis
        // The Long difference is compared with a Double constant. For example, a time saved 8 days
        // ago gives 691,200,000 ms, which exceeds 604,800,000, so the result is true.
        return (now - lastSavedDate) > WEEK_IN_MILLISECONDS
    }

    private fun getSharedPreferences(): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    }

    internal fun getPrevSavedCity(): String {
        // Defaults to FIRST_INITIAL_VALUE, so a city that was never saved is recognised as the
        // first run in isNeedToShowCityConfirmation.
        return getSharedPreferences().getString(SHARED_PREF_PARAM_CITY, FIRST_INITIAL_VALUE) ?: ""
    }

    private fun getLastSavedDate(): Long {
        return getSharedPreferences().getLong(SHARED_PREF_PARAM_DATE, 0)
    }

    internal fun savePrevCityId(cityId: String) {
        // commit writes synchronously, and its boolean result is not checked here.
        getSharedPreferences()
            .edit()
            .putString(SHARED_PREF_PARAM_CITY, cityId)
            .commit()
    }

    internal fun saveCurrentDate() {
        val now = Calendar.getInstance().timeInMillis
        getSharedPreferences()
            .edit()
            .putLong(SHARED_PREF_PARAM_DATE, now)
            .commit()
    }

    companion object {
        private const val SHARED_PREF_NAME = "geo_location_last_date"
        private const val SHARED_PREF_PARAM_CITY = "last_city"
        private const val SHARED_PREF_PARAM_DATE = "last_date"
        private const val FIRST_INITIAL_VALUE = ""
        /**
         * The value is 7 × 24 × 3,600,000 ms.
         */
        private const val WEEK_IN_MILLISECONDS = 604_800_000.0

        private const val LANGUAGE = "ru"
        private const val COUNTRY = "RU"
    }
}
