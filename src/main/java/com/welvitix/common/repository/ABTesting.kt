/*
 * Contract for reading A/B experiment assignments as typed flags and variants, plus a generic
 * key-value store of tests and a debug-mode switch. initAndFetch is the only asynchronous member
 * and returns a Completable, while every other member returns or takes plain values synchronously.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.ab.ABTest
import com.welvitix.common.model.ab.ABVariants
import io.reactivex.Completable

interface ABTesting {
    fun isGenderDependencyOn(): Boolean
    fun isBannerMapOnMainEnabled(): Boolean
    fun getBannerMapOnMainVariant(): ABVariants.BannerMapOnMain
    fun isHotelPhotosEnabled(): Boolean
    fun isHotelRoomsEnabled(): Boolean
    fun isHotelAmenitiesDisabled(): Boolean
    fun getLeadFormVariant(): String

    fun isLeadFormVariantB(): Boolean

    fun isLeadFormVariantC(): Boolean
    fun isAlternativeSearchEnabled(): Boolean

    fun isHotelTitleEnabled(): Boolean

    fun changeHotelDetailsImageRatio(): Boolean

    fun isHotelRoomPhotosEnabled(): Boolean

    fun getRecommendationOnMainScreenType(): Int
    fun isRecommendationOnMainScreenControlGroup(): Boolean

    fun getGeoBannerVariant(): ABVariants.GeoBanner

    fun getRecommendationOnQrScanVariant(): ABVariants.RecommendationsQrScan

    fun isRecommendationOnQrScanEnabled(): Boolean



    fun getRecommendationOnSearchEmptyVariant(): ABVariants.RecommendationsSearchEmpty

    fun getRecommendationOnSearchTinyVariant(): ABVariants.RecommendationsSearchTiny


    fun getRecommendationOnActiveDealsVariant(): ABVariants.RecommendationActiveDeals

    fun isSurveyMonkeyOn(): Boolean

    /**
     * Returns an untyped value, so callers must cast it, and null is a permitted result.
     */
    fun getTestValue(key: String): Any?
    fun saveTest(key: String, value: Any)
    fun getTests(): List<ABTest<*>>
    fun isDebugMode(): Boolean
    fun setDebugMode(isDebugMode: Boolean)
    /**
     * A flag separate from isDebugMode, with its own setter, named for the state after a restart.
     */
    fun isDebugModeAfterRestart(): Boolean
    fun setDebugModeAfterRestart(value: Boolean)
    fun initAndFetch(): Completable

}
