/*
 * Serves feature toggles from two sources. A remote API returns the toggle list for an OS and
 * build version, which is mapped from DTOs to Feature. Local storage holds a cached list, a
 * no-cache flag and an instrumentation test mode flag. No caching policy lives here: callers
 * choose when to fetch, save or read the cache.
 */
package com.welvitix.data.repository.featuretoggle

import com.welvitix.common.model.feature.Feature
import com.welvitix.common.repository.FeatureToggleRepository
import com.welvitix.data.model.mapper.feature.toFeature
import com.welvitix.data.net.api.FeatureToggleApi
import com.welvitix.data.storage.features.FeaturesStorage
import com.welvitix.data.utils.composeResponseBody
import io.reactivex.Single

class FeatureToggleRepositoryImpl(
    private val featureToggleApi: FeatureToggleApi,
    private val featuresStorage: FeaturesStorage,
    private val isDevelop: Boolean
) : FeatureToggleRepository {

    override fun isNoCache(): Boolean {
        return featuresStorage.isNoCache()
    }

    override fun setIsNoCache(isNoCache: Boolean) {
        featuresStorage.setIsNoCache(isNoCache)
    }

    override fun getFeaturesFromCache(): List<Feature> {
        return featuresStorage.getFeatures()
    }

    override fun saveFeaturesToCache(features: List<Feature>) {
        featuresStorage.saveFeatures(features)
    }

    override fun getFeatures(
        osVersion: String,
        buildVersion: String
    ): Single<List<Feature>> {
        return featureToggleApi
            .getFeatures(osVersion, buildVersion)
            .composeResponseBody()
            .map {
                // Each DTO in the response's features list is mapped in order, so an empty list
                // from the server yields an empty list, not an error.
                it.features.map { featureDto -> featureDto.toFeature() }
            }
    }

    override fun setInstrumentationTestMode(enabled: Boolean) {
        // Only a repository built with isDevelop true may change the flag, while reading it
        // through isInstrumentationTestMode has no such guard.
        if (isDevelop) {
            featuresStorage.setInstrumentationTestMode(enabled)
        } else {
            throw IllegalStateException("Instrumentation mode is only for DEVELOP builds")
        }
    }

    override fun isInstrumentationTestMode(): Boolean {
        return featuresStorage.getInstrumentationTestMode()
    }
}
