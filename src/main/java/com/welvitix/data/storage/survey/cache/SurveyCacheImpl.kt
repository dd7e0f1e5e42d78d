/*
 * Counts navigations to a deal in memory, with one counter per entry point. Each increase call
 * adds one and the matching getter reads the current value. Nothing is persisted.
 */
package com.welvitix.data.storage.survey.cache

class SurveyCacheImpl : SurveyCache {

    override fun increaseCategoryToDealNavigationCount() {
        ++counterCategoryToDealNavigation
    }

    override fun getCategoryToDealNavigationCount(): Int {
        return counterCategoryToDealNavigation
    }

    override fun increaseSearchToDealNavigationCount() {
        ++counterSearchToDealNavigation
    }

    override fun getSearchToDealNavigationCount(): Int {
        return counterSearchToDealNavigation
    }

    override fun increaseMapToDealNavigationCount() {
        ++counterMapToDealNavigation
    }

    override fun getMapToDealNavigationCount(): Int {
        return counterMapToDealNavigation
    }

    /**
     * The counters live in the companion, so every SurveyCacheImpl instance shares them. They
     * start at zero with each process and are never reset by this class.
     */
    companion object {

        @JvmStatic
        private var counterCategoryToDealNavigation: Int = 0

        @JvmStatic
        private var counterSearchToDealNavigation: Int = 0

        @JvmStatic
        private var counterMapToDealNavigation: Int = 0
    }
}
