/*
 * Declares persistence of the feature list plus two boolean flags, a no-cache switch and an
 * instrumentation test mode, each with a setter and a getter.
 */
package com.welvitix.data.storage.features

import com.welvitix.common.model.feature.Feature

interface FeaturesStorage {
    fun getFeatures(): List<Feature>
    fun saveFeatures(features: List<Feature>)
    fun setIsNoCache(isNoCache: Boolean)

    /**
     * For tests
     */
    fun setInstrumentationTestMode(isInstrumentationTestMode: Boolean)

    fun isNoCache() : Boolean
    fun getInstrumentationTestMode(): Boolean
}
