/*
 * Makes sure device location is on before running a callback. If the GPS provider is already
 * enabled, the callback runs at once. Otherwise the Play services settings client checks a
 * high-accuracy location request and runs the callback on success. A resolvable failure opens the
 * system settings dialog for the given request code, so the caller must watch its activity result.
 * An unfixable state only shows a toast. In both of these cases, and for any other status, the
 * callback is not run.
 */
package com.welvitix.core.tools

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.util.Log
import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient

class GpsUtils internal constructor(private val activity: Activity) {

    private val mSettingsClient: SettingsClient = LocationServices.getSettingsClient(activity)
    private val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val locationRequest: LocationRequest = LocationRequest.create()
    private val mLocationSettingsRequest: LocationSettingsRequest

    init {
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Updates every 10 s, no faster than every 2 s; here these values shape only the settings
        // check.
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 2000

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        mLocationSettingsRequest = builder.build()
    }

    fun turnGPSOn(gpsStatusListener: () -> Unit, requestCode: Int) {

        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            gpsStatusListener()

        } else {
            mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(activity) {

                    gpsStatusListener()

                }
                .addOnFailureListener(activity) { e ->
                    when ((e as ApiException).statusCode) {

                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->

                            try {
                                val rae = e as ResolvableApiException
                                // Shows the system dialog; the user's answer returns to the
                                // activity's onActivityResult under requestCode.
                                rae.startResolutionForResult(activity, requestCode)
                            } catch (sie: IntentSender.SendIntentException) {
                                Log.i("228_", "PendingIntent unable to execute request.")
                            }

                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            val errorMessage =
                                "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                        }
                    }
                }
        }
    }
}
