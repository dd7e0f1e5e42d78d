/*
 * Keeps survey counters and the survey show date by delegating to SurveyStorage. Three navigation
 * counts, for moving from the map, a category or search to a deal, each have a getter and an
 * increase method that call storage synchronously. The show date is set and read through the
 * Completable and Single that storage returns.
 */
package com.welvitix.data.repository.survey

import com.welvitix.common.repository.SurveyRepository
import com.welvitix.data.storage.survey.SurveyStorage

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

class SurveyRepositoryImpl @Inject constructor(
        private val surveyStorage: SurveyStorage
) : SurveyRepository {

    override fun getMapToDealNavigationCount(): Int {
        return surveyStorage.getMapToDealNavigationCount()
    }

    override fun increaseMapToDealNavigationCount() {
        surveyStorage.increaseMapToDealNavigationCount()
    }

    override fun increaseCategoryToDealNavigationCount() {
        surveyStorage.increaseCategoryToDealNavigationCount()
    }

    override fun getCategoryToDealNavigationCount(): Int {
        return surveyStorage.getCategoryToDealNavigationCount()
    }

    override fun getSearchToDealNavigationCount(): Int {
        return surveyStorage.getSearchToDealNavigationCount()
    }

    override fun increaseSearchToDealNavigationCount() {
        surveyStorage.increaseSearchToDealNavigationCount()
    }

    /**
     * Returns the storage's Completable unchanged, so when the write happens depends on how that
     * Completable is subscribed.
     */
    override fun setSurveyShowDate(date: Date): Completable = surveyStorage.setSurveyShowDate(date)

    override fun getSurveyShowDate(): Single<Date> = surveyStorage.getSurveyShowDate()
}
