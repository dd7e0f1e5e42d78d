/*
 * Routes every counter call straight to SurveyCache and keeps only the survey date in a private
 * preferences file. The counter calls run at once on the caller's thread, while the date calls
 * wait until the returned Completable or Single is subscribed to.
 */
package com.welvitix.data.storage.survey

import android.content.Context

import com.welvitix.data.storage.survey.cache.SurveyCache

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

/**
 * Counters are kept by the cache for the running process; the survey date is stored in
 * preferences. With no stored date the epoch is returned.
 */
class SurveyStorageImpl(
    context: Context,
    private val cache: SurveyCache
) : SurveyStorage {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun getMapToDealNavigationCount() = cache.getMapToDealNavigationCount()

    override fun increaseMapToDealNavigationCount() = cache.increaseMapToDealNavigationCount()

    override fun getCategoryToDealNavigationCount() = cache.getCategoryToDealNavigationCount()

    override fun increaseCategoryToDealNavigationCount() = cache.increaseCategoryToDealNavigationCount()

    override fun getSearchToDealNavigationCount() = cache.getSearchToDealNavigationCount()

    override fun increaseSearchToDealNavigationCount() = cache.increaseSearchToDealNavigationCount()

    override fun setSurveyShowDate(date: Date): Completable = Completable.fromAction {
        // The date is stored as milliseconds since the epoch, so reading it back gives the same
        // instant.
        prefs.edit().putLong(SURVEY_SHOW_DATE_KEY, date.time).commit()
    }

    override fun getSurveyShowDate(): Single<Date> = Single.fromCallable {
        // A missing key reads as 0L and becomes Date(0), so any comparison with the current time
        // treats the survey as shown long ago.
        Date(prefs.getLong(SURVEY_SHOW_DATE_KEY, 0L))
    }

    private companion object {
        const val PREFS_NAME = "survey_storage"
        const val SURVEY_SHOW_DATE_KEY = "survey_show_date"
    }
}
