/*
 * True only when Play services report SUCCESS for this context; missing, disabled or outdated
 * services give false.
 */
package com.welvitix.core.tools

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Context.areGoogleServicesAvailable(): Boolean {
   return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}
