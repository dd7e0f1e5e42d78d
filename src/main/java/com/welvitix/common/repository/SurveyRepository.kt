/*
 * Counts navigations to a deal from search, category and map screens, and stores when a survey was
 * shown. Counters are synchronous, and the date calls are reactive.
 */
package com.welvitix.common.repository

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

interface SurveyRepository {

    fun increaseSearchToDealNavigationCount()
    fun getSearchToDealNavigationCount(): Int

    fun increaseCategoryToDealNavigationCount()
    fun getCategoryToDealNavigationCount(): Int

    fun increaseMapToDealNavigationCount()
    fun getMapToDealNavigationCount(): Int

    fun getSurveyShowDate(): Single<Date>

    fun setSurveyShowDate(date: Date): Completable

}
