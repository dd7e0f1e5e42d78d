/*
 * Decides when to offer a survey on the root, search and map screens, and builds the SurveyHash
 * that describes each survey. Every check first asks isShowSurvey whether DAYS_TO_RESHOW days have
 * passed since the stored date. It is then zipped with user data and a combiner that compares a
 * navigation count from SurveyRepository with a fixed threshold. The setSurveyHideDate… methods
 * store the current time before building a hash, so the survey stays hidden for the next 90 days.
 */
package com.welvitix.common.usecase

import com.welvitix.common.model.surveymonkey.SurveyHash
import com.welvitix.common.model.surveymonkey.SurveyMonkeyData
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.repository.SurveyRepository
import com.welvitix.common.usecase.user.UserUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SurveyUseCases @Inject constructor(
    private val surveyMonkeyData: SurveyMonkeyData,
    private val userUseCase: UserUseCase,
    private val locationRepository: LocationRepository,
    private val surveyRepository: SurveyRepository
) {

    companion object {
        const val DAYS_TO_RESHOW = 90
    }

    /**
     * Zips the reshow check with the user name, so checkUserRootScreen can pick a threshold by
     * whether the name is empty.
     */
    fun canShowSurveyRootScreen(): Single<Pair<Boolean, String>> {
        return Single.zip(
            isShowSurvey(),
            userUseCase.getUserNameOrEmptyString(),
            checkUserRootScreen()
        )
    }

    /**
     * Stores "now" as the show date, so isShowSurvey reads false until DAYS_TO_RESHOW whole days
     * have passed.
     */
    fun setSurveyHideDate(): Completable =
        Calendar.getInstance().time.let { surveyRepository.setSurveyShowDate(it) }

    fun setSurveyHideDateAndGetRootScreenHash(): Single<SurveyHash> {
        // andThen subscribes to the hash Single only after the date has been stored, and an error
        // from storing skips the hash.
        return setSurveyHideDate().andThen(getRootScreenHash())
    }

    fun setSurveyHideDateAndGetSearchNoAuthHash(): Single<SurveyHash> {
        return setSurveyHideDate().andThen(getSearchScreenHash())
    }

    fun setSurveyHideDateAndThenGetMapNoAuthHash(): Single<SurveyHash> {
        return setSurveyHideDate().andThen(getMapScreenHash())
    }

    fun isShowSurveySearchNoAuth(): Single<Boolean> {
        return Single.zip(
            isShowSurvey(),
            userUseCase.isUserEmpty(),
            checkSearchNoAuthUser()
        )
    }


    fun isShowSurveyMapNoAuth(): Single<Boolean> {
        return Single.zip(
            isShowSurvey(),
            userUseCase.isUserEmpty(),
            checkMapNoAuthUser()
        )
    }

    fun increaseSearchToDealNavigationCount(): Completable {
        // The counter only moves while the survey may be shown. The returned Completable completes
        // in both branches.
        return isShowSurvey().flatMapCompletable { isShow ->
            if (isShow) {
                surveyRepository.increaseSearchToDealNavigationCount()
            }
            Completable.complete()
        }
    }

    fun increaseCategoryToDealNavigationCount(): Completable {
        return isShowSurvey().flatMapCompletable { isShow ->
            if (isShow) {
                surveyRepository.increaseCategoryToDealNavigationCount()
            }
            Completable.complete()
        }
    }

    fun increaseMapToDealNavigationCount(): Completable {
        return isShowSurvey().flatMapCompletable { isShow ->
            if (isShow) {
                surveyRepository.increaseMapToDealNavigationCount()
            }
            Completable.complete()
        }
    }

    // The survey may be shown again once DAYS_TO_RESHOW days have passed since it was last hidden.
    private fun isShowSurvey(): Single<Boolean> {
        return surveyRepository.getSurveyShowDate().flatMap {
            // The difference is in whole days because TimeUnit.convert truncates: 89 days and 23
            // hours gives 89, which is below 90, so the result is false.
            val differenceInMilliseconds = Calendar.getInstance().time.time - it.time
            val difference = TimeUnit.DAYS.convert(differenceInMilliseconds, TimeUnit.MILLISECONDS)
            if (difference >= DAYS_TO_RESHOW) {
                Single.just(true)
            } else {
                Single.just(false)
            }
        }
    }

    private fun getRootScreenHash(): Single<SurveyHash> {
        // A failed city lookup yields an empty city instead of failing the whole zip, and the user
        // id does the same.
        val cityObservable = locationRepository.getCurrentCity().map { it.name }.onErrorReturn { "" }
        val userIdObservable = userUseCase.getUserOrNull().map { it.value?.id }.onErrorReturn { "" }
        return Single.zip(cityObservable, userIdObservable) { city, userId ->
            if (!userId.isNullOrEmpty()) {
                toHash(surveyMonkeyData, surveyMonkeyData.authUserHash, city, userId)
            } else {
                toHash(surveyMonkeyData, surveyMonkeyData.categoryNoAuthUserHash, city, "")
            }
        }
    }

    private fun getSearchScreenHash(): Single<SurveyHash> {
        val cityObservable = locationRepository.getCurrentCity().map { it.name }.onErrorReturn { "" }
        val userIdObservable = userUseCase.getUserOrNull().map { it.value?.id }.onErrorReturn { "" }
        return Single.zip(
            cityObservable,
            userIdObservable
        ) { city: String, optionalUser: String? ->
            toHash(surveyMonkeyData, surveyMonkeyData.searchNoAuthUserHash, city, optionalUser.orEmpty())
        }
    }

    private fun getMapScreenHash(): Single<SurveyHash> {
        val cityObservable = locationRepository.getCurrentCity().map { it.name }.onErrorReturn { "" }
        val userIdObservable = userUseCase.getUserOrNull().map { it.value?.id }.onErrorReturn { "" }
        return Single.zip(
            cityObservable,
            userIdObservable
        ) { city: String, optionalUser: String? ->
            toHash(surveyMonkeyData, surveyMonkeyData.mapNoAuthUserHash, city, optionalUser.orEmpty())
        }
    }

    /**
     * The count is read when the zip combines its inputs, so it reflects increments made before
     * subscription. Only exactly 2 map-to-deal navigations qualifies; at 3 or more it is false.
     */
    private fun checkMapNoAuthUser(): BiFunction<Boolean, Boolean, Boolean> =
        BiFunction { isShowSurvey, isUserEmpty ->
            isShowSurvey &&
                    isUserEmpty &&
                    surveyRepository.getMapToDealNavigationCount() == 2
        }

    /**
     * Same shape as the map check, but it needs exactly 3 search-to-deal navigations.
     */
    private fun checkSearchNoAuthUser(): BiFunction<Boolean, Boolean, Boolean> =
        BiFunction { isShowSurvey, isUserEmpty ->
            isShowSurvey &&
                    isUserEmpty &&
                    surveyRepository.getSearchToDealNavigationCount() == 3
        }

    /**
     * An anonymous user, with an empty name, needs exactly 3 category navigations and gets (true,
     * ""). A named user needs exactly 2 and gets (true, name). For example, "Ann" with a count of
     * 3 falls to (false, "Ann").
     */
    private fun checkUserRootScreen() : BiFunction<Boolean, String, Pair<Boolean, String>> =
        BiFunction { showSurvey: Boolean, userName: String ->
            if (showSurvey &&
                userName.isEmpty() &&
                surveyRepository.getCategoryToDealNavigationCount() == 3) {
                true to ""
            } else if (showSurvey &&
                userName.isNotEmpty() &&
                surveyRepository.getCategoryToDealNavigationCount() == 2) {
                true to userName
            } else {
                false to userName
            }
        }

    /**
     * Combines the chosen survey hash, city and user id with the device, system, app, build and
     * carrier values held in SurveyMonkeyData.
     */
    private fun toHash(
        surveyMonkeyData: SurveyMonkeyData, hash: String,
        city: String, userId: String
    ): SurveyHash {
        return SurveyHash(
            hash, city, userId,
            surveyMonkeyData.deviceModel, surveyMonkeyData.systemVersion,
            surveyMonkeyData.appVersion, surveyMonkeyData.buildVersion,
            surveyMonkeyData.carrierName
        )
    }
}
