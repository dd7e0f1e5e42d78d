/*
 * Each of three navigation sources has a get and increase pair, called synchronously; only the
 * survey date goes through Completable and Single, so callers subscribe to read or write it.
 */
package com.welvitix.data.storage.survey

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

/**
 * Deal navigation counters and the date the survey was last shown or hidden.
 */
interface SurveyStorage {
    fun getMapToDealNavigationCount(): Int
    fun increaseMapToDealNavigationCount()
    fun getCategoryToDealNavigationCount(): Int
    fun increaseCategoryToDealNavigationCount()
    fun getSearchToDealNavigationCount(): Int
    fun increaseSearchToDealNavigationCount()
    fun setSurveyShowDate(date: Date): Completable
    fun getSurveyShowDate(): Single<Date>
}
