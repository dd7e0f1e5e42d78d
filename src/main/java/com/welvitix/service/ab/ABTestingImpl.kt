/*
 * Answers A/B test and feature questions by resolving each test's value from a local override
 * store first, then from Firebase Remote Config, and finally from the test's built-in default.
 * Each test is described by an ABTests entry, which private helpers turn into a typed boolean, int
 * or string test carrying its key, title, default and allowed values. Int tests are mapped onto
 * ABVariants enums by ordinal. getTests, saveTest and getTestValue let callers list tests and
 * override them by key. initAndFetch must run first: it settles the debug flag, wipes local
 * overrides and starts the remote fetch.
 */
package com.welvitix.service.ab

import android.content.Context
import android.util.Log

import com.welvitix.common.model.ab.ABTest
import com.welvitix.common.model.ab.ABVariants
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Several constructor dependencies are only stored; none of the shown methods reads vwoKey or
 * context.
 */
class ABTestingImpl(
    private val isDevelop: Boolean,
    private val vwoKey: String,
    private val context: Context,
    private val storage: ABStorage,
    private val firebaseRemoteConfigClient: FirebaseRemoteConfigClient,
    private val locationRepository: LocationRepository,
    private val userDataRepository: UserDataRepository,
    private val featureToggleUseCases: FeatureToggleUseCases
) : ABTesting {

    /**
     * Holds the debug flag for the current process only; initAndFetch sets it from the value
     * persisted in storage.
     */
    private var isDebugMode = false

    private fun getFirebaseAATest() =
        ABTests.FIREBASE_TEST.toTestBoolean()

    private fun getVwoAATest() =
        ABTests.TEST_VWO.toTestBoolean()

    private fun getSurveyMonkey() =
        ABTests.SURVEY_MONKEY.toTestBoolean()

    private fun getHotelPhotosEnabled() =
        ABTests.HOTELS_AB_HOTEL_PHOTOS.toTestBoolean()

    private fun getHotelAmenitiesDisabled() =
        ABTests.HOTELS_AB_HIDE_HOTEL_AMENITIES.toTestBoolean()

    private fun getHotelRoomsEnabled() =
        ABTests.HOTELS_AB_HOTEL_ROOMS.toTestBoolean()

    private fun getHotelRoomPhotosEnabled() =
        ABTests.HOTELS_AB_ROOM_PHOTOS.toTestBoolean()

    private fun getChangeHotelDetailsImageRatio() =
        ABTests.CHANGE_HOTEL_DETAILS_IMAGE_RATIO.toTestBoolean()

    private fun getHotelTitleEnabled() =
        ABTests.HOTELS_AB_HOTEL_NAME.toTestBoolean()

    /**
     * Int tests default to 0, and the allowed values are the enum ordinals, so GeoBanner with four
     * entries gives the values 0 to 3.
     */
    private fun getGeoBanner() =
        ABTests.GEO_BANNER.toTestInt(
            values = ABVariants.GeoBanner.values().map { it.ordinal }
        )

    /**
     * The only string-valued test; it defaults to variant A's string, and callers compare results
     * against ABVariants.LeadForm variant strings.
     */
    private fun getLeadForm() =
        ABTests.LEAD_FORM.toTestString(
            defaultValue = ABVariants.LeadForm.A.variant,
            values = ABVariants.LeadForm.values().map { it.variant }
        )

    private fun getRecommendationsActiveDeals() =
        ABTests.RECOMMENDATIONS_ACTIVE_DEALS.toTestInt(
            values = ABVariants.RecommendationActiveDeals.values().map { it.ordinal }
        )

    private fun getRecommendationsOnMainScreen() =
        ABTests.RECOMMENDATION_ON_MAIN_SCREEN.toTestInt(
            values = ABVariants.RecommendationsOnMain.values().map { it.ordinal }
        )

    private fun getRecommendationsSearchEmpty() =
        ABTests.RECOMMENDATIONS_SEARCH_EMPTY.toTestInt(
            values = ABVariants.RecommendationsSearchEmpty.values().map { it.ordinal }
        )

    private fun getRecommendationsSearchTiny() =
        ABTests.RECOMMENDATIONS_SEARCH_TINY.toTestInt(
            values = ABVariants.RecommendationsSearchTiny.values().map { it.ordinal }
        )

    private fun getRecommendationsQrScan() =
        ABTests.RECOMMENDATIONS_QR_SCAN.toTestInt(
            values = ABVariants.RecommendationsQrScan.values().map { it.ordinal }
        )

    private fun getAlternativeSearch() =
        ABTests.ALTERNATIVE_SEARCH.toTestBoolean()

    private fun getBannerMapOnMain() =
        ABTests.BANNER_MAP_ON_MAIN.toTestInt(
            values = ABVariants.BannerMapOnMain.values().map { it.ordinal }
        )

    private fun getGenderDependency() =
        ABTests.GENDER_DEPEDENCY.toTestBoolean()

    override fun isDebugMode() =
        isDebugMode

    override fun setDebugMode(isDebugMode: Boolean) {
        this.isDebugMode = isDebugMode
    }

    /**
     * The persisted counterpart of isDebugMode; it only takes effect when initAndFetch copies it
     * into the in-memory flag.
     */
    override fun isDebugModeAfterRestart() =
        storage.getDebugMode()

    override fun setDebugModeAfterRestart(value: Boolean) {
        storage.setDebugMode(value)
    }

    override fun isSurveyMonkeyOn() =
        getValue(getSurveyMonkey())

    override fun isHotelTitleEnabled() =
        getValue(getHotelTitleEnabled())

    override fun isHotelPhotosEnabled() =
        getValue(getHotelPhotosEnabled())

    override fun isHotelAmenitiesDisabled() =
        getValue(getHotelAmenitiesDisabled())

    override fun isHotelRoomsEnabled() =
        getValue(getHotelRoomsEnabled())

    override fun isHotelRoomPhotosEnabled() =
        getValue(getHotelRoomPhotosEnabled())

    override fun changeHotelDetailsImageRatio() =
        getValue(getChangeHotelDetailsImageRatio())

    /**
     * Any value other than 1, 2 or 3 falls back to A, including the default 0 and an out-of-range
     * override such as 7.
     */
    override fun getGeoBannerVariant(): ABVariants.GeoBanner =
        when (getValue(getGeoBanner())) {
            1 -> ABVariants.GeoBanner.B
            2 -> ABVariants.GeoBanner.C
            3 -> ABVariants.GeoBanner.D
            else -> ABVariants.GeoBanner.A
        }

    override fun getLeadFormVariant() =
        getValue(getLeadForm())

    /**
     * Re-resolves the test on every call, so a saveTest made in between changes the answer at
     * once.
     */
    override fun isLeadFormVariantB() =
        getValue(getLeadForm()) == ABVariants.LeadForm.B.variant

    override fun isLeadFormVariantC() =
        getValue(getLeadForm()) == ABVariants.LeadForm.C.variant

    override fun getRecommendationOnActiveDealsVariant() =
        when (getValue(getRecommendationsActiveDeals())) {
            1 -> ABVariants.RecommendationActiveDeals.B
            2 -> ABVariants.RecommendationActiveDeals.C
            3 -> ABVariants.RecommendationActiveDeals.D
            else -> ABVariants.RecommendationActiveDeals.A
        }

    override fun getRecommendationOnSearchEmptyVariant() =
        when (getValue(getRecommendationsSearchEmpty())) {
            1 -> ABVariants.RecommendationsSearchEmpty.B
            2 -> ABVariants.RecommendationsSearchEmpty.C
            3 -> ABVariants.RecommendationsSearchEmpty.D
            else -> ABVariants.RecommendationsSearchEmpty.A
        }

    override fun getRecommendationOnSearchTinyVariant() =
        when (getValue(getRecommendationsSearchTiny())) {
            1 -> ABVariants.RecommendationsSearchTiny.B
            2 -> ABVariants.RecommendationsSearchTiny.C
            3 -> ABVariants.RecommendationsSearchTiny.D
            else -> ABVariants.RecommendationsSearchTiny.A
        }

    /**
     * Only values 1 and 2 pick a non-A variant, so a stored 3 resolves to A here.
     */
    override fun getRecommendationOnQrScanVariant(): ABVariants.RecommendationsQrScan {
        return when (getValue(getRecommendationsQrScan())) {
            1 -> ABVariants.RecommendationsQrScan.B
            2 -> ABVariants.RecommendationsQrScan.C
            else -> ABVariants.RecommendationsQrScan.A
        }
    }

    /**
     * Returns a plain number rather than an enum: B gives 4, C gives 5, D gives 6, and anything
     * else, including the default 0, gives 3.
     */
    override fun getRecommendationOnMainScreenType() =
        when (getValue(getRecommendationsOnMainScreen())) {
            ABVariants.RecommendationsOnMain.B.ordinal -> 4
            ABVariants.RecommendationsOnMain.C.ordinal -> 5
            ABVariants.RecommendationsOnMain.D.ordinal -> 6
            else -> 3
        }

    /**
     * True for the default 0 only if A is the first RecommendationsOnMain entry, since the check
     * compares against A's ordinal.
     */
    override fun isRecommendationOnMainScreenControlGroup(): Boolean {
        return getValue(getRecommendationsOnMainScreen()) == ABVariants.RecommendationsOnMain.A.ordinal
    }

    /**
     * Any value other than A's ordinal counts as enabled, so a stored 3 returns true here even
     * though getRecommendationOnQrScanVariant maps 3 to A.
     */
    override fun isRecommendationOnQrScanEnabled() =
        getValue(getRecommendationsQrScan()) != ABVariants.RecommendationsQrScan.A.ordinal

    /**
     * The || short-circuits, so the feature toggle is consulted only when the A/B value is false;
     * either source alone can enable the feature.
     */
    override fun isAlternativeSearchEnabled(): Boolean =
        getValue(getAlternativeSearch()) || featureToggleUseCases.isAlternativeSearchEnabled()

    override fun isBannerMapOnMainEnabled() =
        getValue(getBannerMapOnMain()) != ABVariants.BannerMapOnMain.A.ordinal

    override fun getBannerMapOnMainVariant() =
        when (getValue(getBannerMapOnMain())) {
            1 -> ABVariants.BannerMapOnMain.B
            2 -> ABVariants.BannerMapOnMain.C
            else -> ABVariants.BannerMapOnMain.A
        }

    override fun isGenderDependencyOn() =
        getValue(getGenderDependency())

    /**
     * Builds fresh test objects on every call, and their order is the order in which callers
     * receive them.
     */
    override fun getTests(): List<ABTest<*>> = listOf(
        getFirebaseAATest(),
        getVwoAATest(),
        getSurveyMonkey(),
        getHotelPhotosEnabled(),
        getHotelAmenitiesDisabled(),
        getHotelRoomsEnabled(),
        getHotelRoomPhotosEnabled(),
        getChangeHotelDetailsImageRatio(),
        getHotelTitleEnabled(),
        getGeoBanner(),
        getLeadForm(),
        getRecommendationsActiveDeals(),
        getRecommendationsOnMainScreen(),
        getRecommendationsSearchEmpty(),
        getRecommendationsSearchTiny(),
        getRecommendationsQrScan(),
        getAlternativeSearch(),
        getBannerMapOnMain(),
        getGenderDependency()
    )

    /**
     * A key not found in getTests is ignored, as is a value whose runtime type does not match the
     * test's type, such as a String for a boolean test; nothing is thrown.
     */
    override fun saveTest(key: String, value: Any) {
        val test: ABTest<*>? = getTests().firstOrNull { it.key == key }
        when (test) {
            is ABTestBoolean -> {
                if (value is Boolean) storage.putBooleanValue(key, value)
            }
            is ABTestInt -> {
                if (value is Int) storage.putIntValue(key, value)
            }
            is ABTestString -> {
                if (value is String) storage.putStringValue(key, value)
            }
        }
    }

    /**
     * Returns null for an unknown key; otherwise it returns the resolved value, typed as Any.
     */
    override fun getTestValue(key: String): Any? {
        val test = getTests().firstOrNull { it.key == key }
        return test?.let { getValue(it) }
    }

    /**
     * Must run before tests are read, because it resets local overrides and triggers the remote
     * fetch.
     */
    override fun initAndFetch(): Completable {
        Log.d("AB_TESTING", "Begin fetch AB")
        // Copies the flag persisted before a restart into memory, then persists false, so debug
        // mode holds for one launch only.
        setDebugMode(isDebugModeAfterRestart())
        setDebugModeAfterRestart(false)

        // Every initialisation drops all values written by saveTest, so overrides never survive
        // past the next call to this method.
        storage.clear()

        // Passes this instance to the client, which then performs the fetch.
        firebaseRemoteConfigClient.fetch(this)

        // Waits for both the current city and the user-empty check, but the paired result is
        // discarded and nothing is done with it.
        return Single.zip(
            locationRepository.getCurrentCity(),
            userDataRepository.getUser().isEmpty()
        ) { city, empty -> city to empty }
            .flatMapCompletable { (city, noToken) ->
                Completable.fromAction {}
            }
            .onErrorResumeNext {
                // Replaces any failure from the city or user sources with an empty action, so the
                // returned Completable completes instead of failing.
                Completable.fromAction {}
            }
            .onErrorResumeNext {
                Log.d(
                    "AB_TESTING",
                    "Fail initialize VWO in ${if (isDevelop && !isDebugMode()) "debug" else "production"} mode"
                )
                Completable.complete()
            }
    }

    // Locally saved values take priority over remote config values.
    private fun <T> getValue(test: ABTest<T>): T {
        // A local entry wins even when the remote config also has the key; for example, saveTest
        // with LEAD_FORM's key and "C" makes isLeadFormVariantC true until the next initAndFetch.
        return if (storage.containsTest(test.key)) {
            when (test) {
                is ABTestBoolean -> storage.getBooleanValue(
                    key = test.key,
                    value = test.default
                )
                is ABTestInt -> storage.getIntValue(key = test.key, value = test.default)
                is ABTestString -> storage.getStringValue(key = test.key, default = test.default)
                else -> return test.default
            }
        } else {
            // Consulted only when no local entry exists; the client's getters still receive the
            // test default, for use when a value cannot be read.
            if (firebaseRemoteConfigClient.containsTest(test.key)) {
                when (test) {
                    is ABTestBoolean -> firebaseRemoteConfigClient.getBooleanValue(
                        key = test.key,
                        defaultValue = test.default
                    )
                    is ABTestInt -> firebaseRemoteConfigClient.getIntValue(
                        key = test.key,
                        defaultValue = test.default
                    )
                    is ABTestString -> firebaseRemoteConfigClient.getStringValue(
                        key = test.key,
                        defaultValue = test.default
                    )
                    else -> return test.default
                }
            } else {
                // With neither source holding the key, booleans resolve to false, ints to 0 and
                // LEAD_FORM to variant A's string, per the helper defaults.
                test.default
            }
        } as T
    }

    /**
     * The test key comes from the ABTests entry, which is why the storage and remote config
     * lookups share the same key.
     */
    private fun ABTests.toTestBoolean(defaultValue: Boolean = false) = ABTestBoolean(
        key = key,
        name = title,
        default = defaultValue
    )

    /**
     * The values list only describes the allowed choices; getValue never checks a stored or remote
     * int against it.
     */
    private fun ABTests.toTestInt(defaultValue: Int = 0, values: List<Int>) = ABTestInt(
        key = key,
        name = title,
        default = defaultValue,
        values = values
    )

    private fun ABTests.toTestString(defaultValue: String = "", values: List<String>) =
        ABTestString(
            key = key,
            name = title,
            default = defaultValue,
            values = values
        )
}
