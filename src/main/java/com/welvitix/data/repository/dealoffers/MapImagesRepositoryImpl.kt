/*
 * Builds a Google Static Maps image URL centred on given coordinates, with fixed zoom, size, road
 * map type, Russian labels and scale 2, plus the injected API key. The URL is assembled in one
 * Uri.Builder chain, and no network request is made here.
 */
package com.welvitix.data.repository.dealoffers

import android.net.Uri
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.repository.MapImagesRepository

private const val PROTOCOL = "https"
private const val HOST = "maps.googleapis.com"
private const val PATH = "/maps/api/staticmap"
private const val ZOOM_KEY = "zoom"
private const val SIZE_KEY = "size"
private const val MAP_TYPE_KEY = "maptype"
private const val CENTER_KEY = "center"
private const val LANGUAGE_KEY = "language"
private const val SCALE_KEY = "scale"
private const val API_KEY_KEY = "key"
private const val ZOOM_VALUE = "15"
private const val SIZE_VALUE = "560x400"
private const val MAP_TYPE_VALUE = "roadmap"
private const val LANGUAGE_VALUE = "ru"
private const val SCALE_VALUE = "2"
private const val COMMA = ","

class MapImagesRepositoryImpl(private val googleApiKey: String) : MapImagesRepository {

    override fun getMapImageUrl(coordinates: Coordinates): String {
        // Latitude and longitude are joined as "lat,lng" using each value's toString(), e.g. 55.75
        // and 37.62 give "55.75,37.62".
        val centerCoordinates = coordinates.latitude.toString() + COMMA + coordinates.longitude.toString()
        // appendQueryParameter percent-encodes each value, so the comma and the key need no manual
        // escaping.
        return Uri.Builder().scheme(PROTOCOL)
            .authority(HOST)
            .path(PATH)
            .appendQueryParameter(ZOOM_KEY, ZOOM_VALUE)
            .appendQueryParameter(SIZE_KEY, SIZE_VALUE)
            .appendQueryParameter(MAP_TYPE_KEY, MAP_TYPE_VALUE)
            .appendQueryParameter(CENTER_KEY, centerCoordinates)
            .appendQueryParameter(LANGUAGE_KEY, LANGUAGE_VALUE)
            .appendQueryParameter(SCALE_KEY, SCALE_VALUE)
            .appendQueryParameter(API_KEY_KEY, googleApiKey)
            .build()
            .toString()
    }
}
