/*
 * Describes the sections of a main page as a closed set of variants. Each variant carries a
 * numeric id, a place and a system name, plus fields for its own kind, such as a title, an action
 * or request parameters. Because the class is sealed, a when over MainSection can cover every
 * variant without an else branch. MainSectionData pairs each variant with the content loaded for
 * it.
 */
package com.welvitix.common.model.mainpage

import com.welvitix.common.model.offers.DealOffer

sealed class MainSection(
    val id: Int,
    val place: Int,
    val systemName: String
) {
    class Header(id: Int, place: Int, systemName: String, val title: String): MainSection(id, place, systemName)
    class Banners(id: Int, place: Int, systemName: String): MainSection(id, place, systemName)
    class Categories(id: Int, place: Int, systemName: String): MainSection(id, place, systemName)
    class Selections(id: Int, place: Int, systemName: String, val title: String): MainSection(id, place, systemName)
    class Destinations(
        id: Int,
        place: Int,
        systemName: String,
        val title: String,
        val destinations: MainSectionContentDestination
    ) : MainSection(id, place, systemName)
    /**
     * The params values may be null here, unlike the non-null maps of FourDeals and TopCategory,
     * and params defaults to an empty map.
     */
    class InfiniteDeals(
        id: Int,
        place: Int,
        systemName: String,
        val title: String,
        val method: String,
        val params: Map<String, Any?> = mapOf()
    ): MainSection(id, place, systemName)
    class AdventCalendar(
        id: Int,
        place: Int,
        systemName: String,
        val title: String
    ) : MainSection(id, place, systemName)
    class FourDeals(
        id: Int,
        place: Int,
        systemName: String,
        val title: String,
        val action: MainSectionAction,
        val params: Map<String, Any> = mapOf(),
        val limit: Int = 0
    ) : MainSection(id, place, systemName)
    /**
     * Unlike FourDeals, this variant can hold deals directly; deals defaults to empty and limit to
     * 0.
     */
    class TopCategory(
        id: Int,
        place: Int,
        systemName: String,
        val title: String,
        val action: MainSectionAction,
        val params: Map<String, Any> = mapOf(),
        val deals: List<DealOffer> = listOf(),
        val limit: Int = 0
    ) : MainSection(id, place, systemName)
    class BannerMap(
        id: Int,
        place: Int,
        systemName: String,
        val title: String,
        val image: String,
    ) : MainSection(id, place, systemName)
}
