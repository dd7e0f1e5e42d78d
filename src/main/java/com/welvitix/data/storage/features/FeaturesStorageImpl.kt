/*
 * Stores the feature list as a JSON array of FeatureDTO in one private SharedPreferences file,
 * with two boolean flags kept in the same file. Saving maps each Feature to its DTO before Gson
 * serializes the list. Reading deserializes the DTO list and maps each item back, so both
 * directions pass through the same mapper pair. A JsonIOException is swallowed: a failed save
 * keeps the previous value, and a failed read gives an empty list.
 */
package com.welvitix.data.storage.features

import android.content.Context
import android.content.SharedPreferences
import com.welvitix.common.model.feature.Feature
import com.welvitix.data.model.dto.feature.FeatureDTO
import com.welvitix.data.model.mapper.feature.toFeature
import com.welvitix.data.model.mapper.feature.toFeatureDTO
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

class FeaturesStorageImpl(context: Context) : FeaturesStorage {

    companion object {
        private const val SHARED_PREF_FEATURES_DATA = "features_data"
        private const val FEATURES_JSON = "features_json"
        private const val INSTRUMENTATION_TEST = "instrumentationTestMode"
        private const val IS_NO_CACHE = "isNoCache"
    }

    private val gson = Gson()
    private val sharedPref: SharedPreferences =
        context.getSharedPreferences(SHARED_PREF_FEATURES_DATA, Context.MODE_PRIVATE)

    override fun getFeatures(): List<Feature> = get_features().toList()

    override fun saveFeatures(features: List<Feature>) {
        try {
            val sharedPrefEditor = sharedPref.edit()

            // commit() writes synchronously, unlike the flag setters below, which use apply().
            sharedPrefEditor
                .putString(FEATURES_JSON, gson.toJson(features.map { it.toFeatureDTO() }))
                .commit()
        } catch (e: JsonIOException) {
            // We just don't save on error
        }
    }

    override fun setIsNoCache(isNoCache: Boolean) {
        // Until a value is set, the getter below reports false.
        sharedPref.edit().putBoolean(IS_NO_CACHE, isNoCache).apply()
    }

    override fun isNoCache(): Boolean {
        return sharedPref.getBoolean(IS_NO_CACHE, false)
    }

    override fun setInstrumentationTestMode(isInstrumentationTestMode: Boolean) {
        sharedPref.edit().putBoolean(INSTRUMENTATION_TEST, isInstrumentationTestMode).apply()
    }

    override fun getInstrumentationTestMode(): Boolean {
        return sharedPref.getBoolean(INSTRUMENTATION_TEST, false)
    }

    private fun get_features(): List<Feature> {
        return try {
            // A missing entry is read as "[]", so an empty store yields an empty list, not null.
            // The TypeToken carries the List<FeatureDTO> element type, which a plain class literal
            // would lose to erasure.
            val deserializedFeatures = gson.fromJson<List<FeatureDTO>>(
                sharedPref.getString(FEATURES_JSON, null) ?: "[]",
                object : TypeToken<List<FeatureDTO>>() {}.type
            ).map { it.toFeature() }
            deserializedFeatures
        } catch (e: JsonIOException) {
            emptyList<Feature>()
        }
    }
}
