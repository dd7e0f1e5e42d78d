package com.welvitix.ui.map.viewmodel

import com.welvitix.common.model.offers.Coordinates
import com.google.android.gms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLng as HmsLatLng

/**
 * Copies latitude and longitude as they are, with no clamping or wrapping of out-of-range values.
 */
fun Coordinates.toLatLng(): LatLng =
    LatLng(this.latitude.toDouble(), this.longitude.toDouble())

fun Coordinates.toLatLngHms(): HmsLatLng =
    HmsLatLng(this.latitude.toDouble(), this.longitude.toDouble())

fun LatLng.toLatLngHms(): HmsLatLng =
    HmsLatLng(this.latitude, this.longitude)
