/*
 * Gives the root screen's presenter one injected entry point to many use cases and services.
 * Nearly every method forwards to a single collaborator and returns its result unchanged, so
 * errors and scheduling come from those collaborators. clearCache is the only method that chains
 * several collaborators into one sequence. The class keeps no state of its own beyond the injected
 * dependencies.
 */
package com.welvitix.common.usecase.root

import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.surveymonkey.SurveyHash
import com.welvitix.common.push.PushService
import com.welvitix.common.storage.SharedObjectsStorage
import com.welvitix.common.usecase.SurveyUseCases
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.dealoffers.DealOffersUseCases
import com.welvitix.common.usecase.favorites.FavoritesUseCase
import com.welvitix.common.usecase.filter.HistoryFilterUseCases
import com.welvitix.common.usecase.inappupdate.InAppUpdateUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.screen.ScreenUseCases
import com.welvitix.common.usecase.statistic.FeedbackUseCases
import com.welvitix.common.usecase.user.UserUseCase

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class RootPresenterUseCase @Inject constructor(
    private val locationUseCases: LocationUseCases,
    private val userUseCase: UserUseCase,
    private val categoriesUseCase: CategoriesUseCase,
    private val dealOffersUseCases: DealOffersUseCases,
    private val sharedObjectsStorage: SharedObjectsStorage,
    private val favoritesUseCase: FavoritesUseCase,
    private val screenUseCases: ScreenUseCases,
    private val historyFilterUseCases: HistoryFilterUseCases,
    private val surveyUseCases: SurveyUseCases,
    private val feedbackUseCases: FeedbackUseCases,
    private val geoLocationService: GeoLocationService,
    private val pushService: PushService,
    private val inAppUpdateUseCases: InAppUpdateUseCases
) {
    fun logoutIfSessionNotValid() = userUseCase.logoutIfSessionNotValid()

    fun hasCity(): Single<Boolean> = locationUseCases.hasSubscribeCity()

    /**
     * Each step starts only after the one before it completes, and any error ends the chain. For
     * example, if clearCaches fails, the shared storage and the history filters are not cleared.
     * Wrapping the two plain calls in fromAction makes them run at subscription time and in this
     * order. Without it they would run while the chain is being built.
     */
    fun clearCache(): Completable {
        return Completable.fromAction { dealOffersUseCases.clearCache() }
            .concatWith(categoriesUseCase.clearCaches())
            .concatWith(Completable.fromAction { sharedObjectsStorage.clearAll() })
            .concatWith(historyFilterUseCases.clearAllFilters())
    }

    fun clearCategoriesSingleCache() = categoriesUseCase.clearCategoriesCache()

    fun setCurrentRootScreen(screen: Screen) = screenUseCases.setCurrentRootScreen(screen)

    fun canShowSurvey(): Single<Pair<Boolean, String>> = surveyUseCases.canShowSurveyRootScreen()

    fun setSurveyHideDate(): Completable = surveyUseCases.setSurveyHideDate()

    fun setSurveyHideDateAndGetHash(): Single<SurveyHash> = surveyUseCases.setSurveyHideDateAndGetRootScreenHash()

    fun updateFeedbackStats(): Completable = feedbackUseCases.updateFeedbackStats()

    /**
     * Because the result is a Maybe, it can complete with no Coordinates instead of emitting a
     * value.
     */
    fun getLastLocation(): Maybe<Coordinates> = geoLocationService.getLastLocation()

    fun updatePushToken() = pushService.updateToken()

    /**
     * The version code is passed through as given, with no range check in this class.
     */
    fun canUpdateBuildInApp(versionCode: Int) = inAppUpdateUseCases.canUpdateBuildInApp(versionCode)

    fun setCancelledBuildVersion(versionCode: Int) = inAppUpdateUseCases.setCancelledBuildVersion(versionCode)

    fun canInstallCurrentUpdate() = inAppUpdateUseCases.canInstallCurrentUpdate()

    /**
     * This always passes true, so it can only mark the update as cancelled. No method in this
     * class sets the flag back.
     */
    fun cancelCurrentUpdate() = inAppUpdateUseCases.setInstallUpdateCancelled(true)
}
