/*
 * Wraps the process-wide Firebase Remote Config instance: the constructor sets the fetch interval
 * and registers defaults from an XML resource, the typed getters read the merged values map with a
 * caller fallback, and fetch pulls, activates and logs the current values. All members share that
 * single instance. Getters called before a successful fetch see only the registered defaults or
 * the last activated values.
 */
package com.welvitix.service.ab

import android.util.Log
import com.welvitix.common.repository.ABTesting
import com.welvitix.service.R
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

class FirebaseRemoteConfigClient(
    isDevelop: Boolean,
    isDebug: Boolean
) {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * This value is in seconds and is applied only in develop or debug builds. Other builds keep
     * the library's default minimum fetch interval of twelve hours.
     */
    private val cacheExpiration = 60L

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .apply {
                if (isDevelop || isDebug) {
                    setMinimumFetchIntervalInSeconds(cacheExpiration)
                }
            }
            .build()

        // Both setup calls are asynchronous and are not awaited, so a read made right after
        // construction may not yet see the defaults.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config)
    }

    fun containsTest(key: String): Boolean {
        // getAll() merges defaults with activated values, so this is true for any key in the
        // defaults XML even before any fetch.
        return remoteConfig.getAll()[key] != null
    }

    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean {
        // asBoolean throws IllegalArgumentException on text it cannot read as a boolean, and that
        // case falls back to defaultValue.
        return try {
            remoteConfig.getAll()[key]?.asBoolean() ?: defaultValue
        } catch (e: IllegalArgumentException) {
            defaultValue
        }
    }

    fun getIntValue(key: String, defaultValue: Int): Int {
        return try {
            // toInt keeps only the low 32 bits, so a remote value of 4294967297 reads as 1.
            remoteConfig.getAll()[key]?.asLong()?.toInt() ?: defaultValue
        } catch (e: IllegalArgumentException) {
            defaultValue
        }
    }

    fun getStringValue(key: String, defaultValue: String): String {
        return try {
            remoteConfig.getAll()[key]?.asString() ?: defaultValue
        } catch (e: IllegalArgumentException) {
            defaultValue
        }
    }

    fun fetch(abTesting: ABTesting) {
        Log.d(AB_TESTING_KEY, "Begin fetch FirebaseRemoteConfig")

        // The messaging token is fetched only to be logged and does not affect the config fetch.
        FirebaseMessaging
            .getInstance()
            .token
            .addOnSuccessListener {
                Log.d(AB_TESTING_KEY, "IID_TOKEN: $it")
            }

        remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d(AB_TESTING_KEY, "Successful fetch FirebaseRemoteConfig")

                    val remoteConfigMap = remoteConfig.getAll()
                    remoteConfigMap.forEach { (key, value) ->
                        Log.d(
                            AB_TESTING_KEY, "Available remote config: key='$key', value='${value.asString()}', source=${value.source}"
                        )
                    }

                    // Only tests whose key appears in the fetched map are logged, and keys with no
                    // value are skipped.
                    abTesting.getTests().forEach { test ->
                        val fetchValue = remoteConfigMap[test.key]
                        if (fetchValue != null) {
                            val value = try {
                                fetchValue.asString()
                            } catch (e: NullPointerException) {
                                ""
                            }
                            Log.d(AB_TESTING_KEY, "Fetch Remote config: key='${test.key}', value='$value'")
                        }
                    }
                } else {
                    Log.d(AB_TESTING_KEY, "Error when fetch FirebaseRemoteConfig")
                }
            }
    }
}
