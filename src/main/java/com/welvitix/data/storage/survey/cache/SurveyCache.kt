/*
 * Declares counters of navigations to a deal, one each from a category, a search and a map.
 */
package com.welvitix.data.storage.survey.cache

interface SurveyCache {

    fun increaseCategoryToDealNavigationCount()
    fun getCategoryToDealNavigationCount(): Int

    fun increaseSearchToDealNavigationCount()
    fun getSearchToDealNavigationCount(): Int

    fun increaseMapToDealNavigationCount()
    fun getMapToDealNavigationCount(): Int

}
