/*
 * Models main-page entries as a closed set of variants, each exposing an integer place.
 */
package com.welvitix.common.model.mainpage

import com.welvitix.common.model.location.City

/**
 * Each subclass fixes place when it is constructed.
 */
sealed class MainData(val place: Int) {
    /**
     * A Base entry always reports place -1.
     */
    data class Base(
        val city: City,
        val isFavoritesEnabled: Boolean = false,
    ) : MainData(-1)

    /**
     * The place is copied from section.section.place at construction.
     */
    data class Section(val section: MainSectionData) : MainData(section.section.place)
}
