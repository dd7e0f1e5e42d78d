/*
 * Wraps LocationManager in two Maybe sources. getLastLocation reads the cached fix and drops it
 * when its age, measured in elapsed-realtime nanoseconds, exceeds howOldCanBe. requestLocation
 * asks for one update on the main looper and removes its listener when it ends.
 * LocationRequestBuilder chains these.
 */
package com.welvitix.core.rxlocationmanager

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Android's LocationManager as Rx sources. Without the location permission both throw
 * SecurityException.
 */
class RxLocationManager(context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * The provider's cached fix; empty when there is none or it is older than howOldCanBe.
     */
    @SuppressLint("MissingPermission")
    fun getLastLocation(provider: String, howOldCanBe: LocationTime? = null): Maybe<Location> =
        Maybe.fromCallable<Location> { locationManager.getLastKnownLocation(provider) }
            .filter { location ->
                howOldCanBe == null ||
                    SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos <= TimeUnit.MILLISECONDS.toNanos(howOldCanBe.toMillis())
            }

    /**
     * One new fix from the provider; empty when the provider is off or, with a timeout, when no fix
     * came in time.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(provider: String, timeout: LocationTime? = null): Maybe<Location> {
        // Cold: the provider check and the listener registration happen again on each
        // subscription.
        val request = Maybe.create<Location> { emitter ->
            if (!locationManager.isProviderEnabled(provider)) {
                // A disabled provider completes empty, so a following switchIfEmpty source is
                // tried.
                emitter.onComplete()
                return@create
            }
            val listener = object : LocationListener {
                // The first fix ends the Maybe; the emitter ignores any later callbacks.
                override fun onLocationChanged(location: Location) = emitter.onSuccess(location)
                // If the provider is turned off while waiting, the Maybe completes empty and stops
                // waiting.
                override fun onProviderDisabled(provider: String) = emitter.onComplete()
                override fun onProviderEnabled(provider: String) {}
                @Deprecated("Deprecated in Java")
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            }
            // Runs when the Maybe ends or is disposed, e.g. by the timeout, so the listener is
            // removed.
            emitter.setCancellable { locationManager.removeUpdates(listener) }
            // Callbacks arrive on the main looper.
            locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
        }.subscribeOn(AndroidSchedulers.mainThread())
        // When the time runs out, the fallback completes empty instead of failing; e.g. 10 SECONDS
        // with no fix gives empty.
        return if (timeout == null) request else request.timeout(timeout.time, timeout.timeUnit, Maybe.empty())
    }
}
