/*
 * Answers feature-flag questions for the app. A feature counts as on only when its system name is
 * present in the repository's feature list, and absence means off. Most checks read the cached
 * list synchronously, while the purchase-return check goes through getFeatures instead.
 * updateFeatures refills that cache using the OS version and versionName, and setFeatureEnabled
 * edits it by hand, so the sync checks reflect whichever wrote last. The chat check is different:
 * it parses an hour window out of a cached feature name.
 */
package com.welvitix.common.usecase.featuretoggle

import com.welvitix.common.model.feature.Feature
import com.welvitix.common.model.feature.Features
import com.welvitix.common.model.feature.Features.*
import com.welvitix.common.repository.DeviceDataRepository
import com.welvitix.common.repository.FeatureToggleRepository
import com.welvitix.common.utils.isFrendiFlavor
import com.welvitix.common.utils.isHmsFlavor
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.TimeZone

class FeatureToggleUseCases(
    private val versionName: String = "0",
    private val deviceDataRepository: DeviceDataRepository,
    private val featureToggleRepository: FeatureToggleRepository
) {
    /**
     * Frendi and HMS flavors get the elastic catalog without consulting the cache at all.
     */
    fun isElasticCatalogEnabled(): Boolean {
        return when {
            isFrendiFlavor() -> true
            isHmsFlavor() -> true
            else -> {
                isFeatureEnabledSync(ELASTIC_CATALOG.systemName)
            }
        }

    }

    fun isPurchaseReturnEnabled(): Single<Boolean> =
        isFeatureEnabled(PURCHASE_RETURN.systemName)

    fun isCheckAddReviewEnabled(): Boolean =
        isFeatureEnabledSync(CHECK_IS_CAN_ADD_REVIEW.systemName)

    fun isShowMarks(): Boolean = isFeatureEnabledSync(SHOW_MARKS.systemName)

    fun isHotelDetailsEnabled(): Boolean = isFeatureEnabledSync(HOTEL_DETAILS.systemName)
    fun isNewHotelCatalogEnabled(): Boolean = isFeatureEnabledSync(NEW_HOTELS_CATALOG.systemName)
    /**
     * Enabling the map flag alone is not enough; the new-catalog flag must also be cached.
     */
    fun isNewHotelMapEnabled(): Boolean =
        isFeatureEnabledSync(NEW_HOTELS_MAP.systemName) && isNewHotelCatalogEnabled()

    fun isCheckoutSuccessBannedEnabled() = isFeatureEnabledSync(CHECKOUT_SUCCESS_BANNER.systemName)
    fun isShowFreeCoupons(): Boolean = isFeatureEnabledSync(FREE_COUPON.systemName)
    fun isSuggestsEnabled(): Boolean = isFeatureEnabledSync(SUGGESTS.systemName)
    fun isSuggestsWithCategoryIdEnabled(): Boolean =
        isFeatureEnabledSync(SUGGESTS_WITH_CATEGORY_ID.systemName)

    fun isPartnerLegalInfoEnabled(): Boolean =
        isFeatureEnabledSync(PARTNER_LEGAL_INFO.systemName)

    fun isEnabledSendingLocationOnStart(): Boolean =
        isFeatureEnabledSync(SEND_LOCATION_ON_START.systemName)

    fun shouldSendRoundedGeolocation(): Boolean =
        isFeatureEnabledSync(SHOULD_SEND_ROUNDED_GEOLOCATION.systemName)

    fun isUpdatePurchaseEnabled(): Boolean = isFeatureEnabledSync(UPDATE_PURCHASE.systemName)

    fun isShowMaxDistanceOnMap(): Boolean =
        isFeatureEnabledSync(SHOW_MAX_DISTANCE_ON_MAP.systemName)

    fun isShowCategoriesInSuggests(): Boolean =
        isFeatureEnabledSync(SHOW_CATEGORIES_IN_SUGGESTS.systemName)

    fun isNegativeReviewsOn(): Boolean = isFeatureEnabledSync(NEGATIVE_REVIEWS.systemName)

    fun isInAppUpdateEnabled(): Boolean = isFeatureEnabledSync(IN_APP_UPDATE.systemName)

    fun isAlternativeSearchEnabled(): Boolean =
        isFeatureEnabledSync(ALTERNATIVE_SEARCH.systemName)

    fun isChatEnabled(): Boolean {
        // The feature name after the prefix encodes the chat window as "HHmm?HHmm" (Moscow time)
        val chatTime = featureToggleRepository.getFeaturesFromCache().firstOrNull {
            // This is substring containment, so the first cached name containing the prefix
            // anywhere wins; removePrefix strips it only when it is at the start.
            it.systemName.contains(CHAT_TIME.systemName)
        }?.systemName?.removePrefix(CHAT_TIME.systemName) ?: return false

        val calendarMerged = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow"))
        val now = calendarMerged[Calendar.HOUR_OF_DAY] * 60 + calendarMerged[Calendar.MINUTE]

        // Despite the Ms suffix, both values are minutes since midnight, like now. For a suffix
        // "0930?1800", start is 9*60+30 = 570 and end is 18*60+0 = 1080, and index 4 is skipped. A
        // suffix shorter than 9 characters makes substring throw, and non-digits make toInt throw.
        val chatStartMs = chatTime.substring(0, 2).toInt() * 60 + chatTime.substring(2, 4).toInt()
        val chatEndMs = chatTime.substring(5, 7).toInt() * 60 + chatTime.substring(7, 9).toInt()

        // The range is inclusive at both ends. A window crossing midnight (start greater than end)
        // gives an empty range, so the result is false.
        return now in chatStartMs..chatEndMs
    }

    fun isPhone800Enabled(): Boolean =
        isFeatureEnabledSync(HELP_PHONE_800.systemName)

    fun isFiltersEnabled(): Boolean = isFeatureEnabledSync(FILTERS.systemName)

    fun isInvitationPromoCodeEnabled(): Boolean =
        isFeatureEnabledSync(INVITATION_PROMO_CODE.systemName)

    fun isAdventCalendarEnabled(): Boolean = isFeatureEnabledSync(ADVENT_CALENDAR.systemName)

    /**
     * In instrumentation test mode the cache is left untouched, so values set through
     * setFeatureEnabled survive.
     */
    fun updateFeatures(): Completable =
        if (featureToggleRepository.isInstrumentationTestMode()) {
            Completable.complete()
        } else {
            // doAfterSuccess saves the list only after a successful emission, and ignoreElement
            // then drops it. On error the Completable fails and the old cache stays.
            featureToggleRepository.getFeatures(deviceDataRepository.getOsVersion(), versionName)
                .subscribeOn(Schedulers.io())
                .doAfterSuccess { featureToggleRepository.saveFeaturesToCache(it) }
                .ignoreElement()
        }

    /**
     * Reads, edits and writes back the whole cached list, so the saved order follows the mutable
     * set's iteration order.
     */
    fun setFeatureEnabled(feature: Feature, value: Boolean) {
        val featuresSet: MutableSet<Feature> = featureToggleRepository.getFeaturesFromCache().toMutableSet()
        if (value) featuresSet.add(feature) else featuresSet.remove(feature)
        featureToggleRepository.saveFeaturesToCache(featuresSet.toList())
    }

    /**
     * Builds an entry for every Features constant, with the value true when a cached feature has
     * the same system name. Cached features with names outside Features are left out of the map.
     */
    fun getAllFeaturesWithValues(): HashMap<Feature, Boolean> {
        val enabledFeatures = featureToggleRepository.getFeaturesFromCache()

        val hashMap: HashMap<Feature, Boolean> = HashMap<Feature, Boolean>()
        Features.values()
            .forEach {
                val featureFromEnabledFeatures: Feature? =
                    enabledFeatures.firstOrNull { feature2 -> feature2.systemName == it.systemName }
                // The key carries the cached description when there is one, so the same feature
                // can produce different keys depending on cache state.
                hashMap.put(
                    Feature(
                        systemName = it.systemName,
                        description = featureFromEnabledFeatures?.description ?: ""
                    ), (featureFromEnabledFeatures != null)
                )
            }
        return hashMap
    }

    fun setInstrumentationTestMode(instrumentationTestMode: Boolean) {
        featureToggleRepository.setInstrumentationTestMode(instrumentationTestMode)
    }

    val isNoCache get() = featureToggleRepository.isNoCache()
    fun setIsNoCache(isNoCache: Boolean) {
        featureToggleRepository.setIsNoCache(isNoCache)
    }

    /**
     * Calls getFeatures on every subscription and neither saves the result to the cache nor sets a
     * scheduler, unlike updateFeatures.
     */
    private fun isFeatureEnabled(featureSystemName: String): Single<Boolean> =
        featureToggleRepository.getFeatures(deviceDataRepository.getOsVersion(), versionName)
            .map { feautures -> feautures.any { it.systemName == featureSystemName } }

    /**
     * Yields true only when the feature is listed and withFlag is also true.
     */
    private fun isFeatureEnabled(featureSystemName: String, withFlag: Boolean): Single<Boolean> =
        featureToggleRepository.getFeatures(deviceDataRepository.getOsVersion(), versionName)
            .map { feautures -> feautures.any { it.systemName == featureSystemName } }
            .map { it && withFlag }

    /**
     * Exact name match against the cache. An empty cache makes every flag that goes through this
     * method false.
     */
    private fun isFeatureEnabledSync(featureSystemName: String): Boolean =
        featureToggleRepository.getFeaturesFromCache().any { it.systemName == featureSystemName }
}
