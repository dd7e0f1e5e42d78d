/*
 * Fetches feature flags for an OS and build version as a Single, with a synchronous cache read and
 * write, and no-cache and instrumentation-test switches.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.feature.Feature

import io.reactivex.Single

interface FeatureToggleRepository {

    fun getFeatures(osVersion: String, buildVersion: String): Single<@JvmSuppressWildcards List<@JvmSuppressWildcards Feature>>

    fun getFeaturesFromCache(): List<Feature>

    fun saveFeaturesToCache(features: List<Feature>)

    fun isNoCache(): Boolean

    fun setIsNoCache(isNoCache: Boolean)

    fun isInstrumentationTestMode(): Boolean

    fun setInstrumentationTestMode(enabled: Boolean)

}
