/*
 * Collects optional device, location, OS, advertising id and gender values plus a required city id
 * into an insertion-ordered map, then renders them as key=value pairs joined by & and returns that
 * text encrypted by CryptUtil.
 */
package com.welvitix.data.utils

import android.util.Log

import java.security.GeneralSecurityException

class RecommendationDataStringBuilder (
    cityId:String,
    device: String? = null,
    latitude: Float? = null,
    longitude: Float? = null,
    os: String? = null,
    advertisingId: String? = null,
    gender: String? = null
) {
    /**
     * Only non-null arguments get entries, so absent values are omitted rather than rendered as
     * "null".
     */
    private val orderData: MutableMap<String, String?>

    init {
        orderData = mutableMapOf()

        device?.let { orderData[DEVICE] = it }
        latitude?.let { orderData[GEO_LAT] = it.toString() }
        longitude?.let { orderData[GEO_LNG] = it.toString() }
        os?.let { orderData[OS] = it }
        advertisingId?.let { orderData[ADVERTISING_ID] = it }
        gender?.let { orderData[GENDER] = it }
        // City id is inserted last, so it always ends the string, e.g. device="phone", cityId="5"
        // gives "device=phone&city_id=5" before encryption.
        orderData[CITY_ID] = cityId
    }

    override fun toString(): String {
        val recommendationData = StringBuilder()
        orderData.forEach { (key, value) ->
            recommendationData
                .append(key)
                .append(EQUALS)
                .append(value)
                .append(DELIMITER)
        }
        // Drops the trailing "&". The map always holds city_id, so there is always one to remove.
        recommendationData.deleteCharAt(recommendationData.length - 1)

        return try {
            CryptUtil.encrypt(recommendationData.toString())
        } catch (e: GeneralSecurityException) {
            Log.e("RecommendationDataStringBuilder", e.message.toString())
            ""
        }
    }

    companion object {
        private const val DEVICE = "device"
        private const val GEO_LAT = "geo_lat"
        private const val GEO_LNG = "geo_lng"
        private const val OS = "os"
        private const val CITY_ID = "city_id"
        private const val ADVERTISING_ID = "aid"
        private const val GENDER = "gender"
        private const val EQUALS = "="
        private const val DELIMITER = "&"
    }
}
