/*
 * Pairs each main page section with the content loaded for it, so a section and its data travel
 * together as one value. Each variant narrows the section property to the matching MainSection
 * subtype by overriding it, and most content lists default to empty. FourDeals is itself sealed
 * into three cases: an empty case, a deals case with a grid and a list, and a category case that
 * keeps only a grid and its category. Its copy builds a new instance of the same case with
 * replaced lists.
 */
package com.welvitix.common.model.mainpage

import com.welvitix.common.model.adventcalendar.AdventCalendarDay
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.offers.DealOffer

sealed class MainSectionData(
    open val section: MainSection
) {
    class Header(override val section: MainSection.Header): MainSectionData(section)
    class Banners(override val section: MainSection.Banners, val data: List<Banner> = listOf()): MainSectionData(section)
    class Categories(override val section: MainSection.Categories, val data: List<Category> = listOf()): MainSectionData(section)
    class Selections(override val section: MainSection.Selections, val selections: List<Banner> = listOf()): MainSectionData(section)
    class InfiniteDeals(override val section: MainSection.InfiniteDeals, val deals: List<DealOffer> = listOf()): MainSectionData(section)
    class Destinations(
        override val section: MainSection.Destinations,
        val data: List<PopularDestination> = listOf()
    ): MainSectionData(section)
    class AdventCalendar(
        override val section: MainSection.AdventCalendar,
        val days: List<AdventCalendarDay>,
        val isNeedShowOnBoarding: Boolean = false,
        val openedWelvitixDayDates: List<String> = emptyList(),
    ): MainSectionData(section)
    /**
     * The type is fully qualified because a plain TopCategory inside this class would resolve to
     * this nested class, not the model class.
     */
    class TopCategory(
        override val section: MainSection.TopCategory,
        val category: com.welvitix.common.model.mainpage.TopCategory
    ): MainSectionData(section)
    sealed class FourDeals(
        override val section: MainSection.FourDeals,
        val showCity: Boolean = false,
        open val grid: List<DealOffer>,
        open val list: List<DealOffer>
    ): MainSectionData(section) {
        class Empty(section: MainSection.FourDeals): FourDeals(section, false, emptyList(), emptyList())
        class DealsAction(
            section: MainSection.FourDeals,
            showCity: Boolean = false,
            grid: List<DealOffer> = emptyList(),
            list: List<DealOffer> = emptyList()
        ): FourDeals(section, showCity, grid, list)
        /**
         * The list passed to the parent is always empty, so this case carries only the grid and
         * the category.
         */
        class CategoryAction(
            section: MainSection.FourDeals,
            showCity: Boolean = false,
            grid: List<DealOffer> = emptyList(),
            val category: Category
        ): FourDeals(section, showCity, grid, emptyList())

        /**
         * Each non-null argument replaces the matching list, and each null argument keeps the
         * current one. Empty is returned unchanged, and CategoryAction ignores newList. For
         * example, copy(newGrid = g) on a DealsAction returns a new DealsAction with grid g and
         * the same list.
         */
        fun copy(
            newGrid: List<DealOffer>? = null,
            newList: List<DealOffer>? = null
        ): FourDeals {
            return when (this) {
                is Empty -> this
                is DealsAction -> DealsAction(section, showCity, newGrid ?: this.grid, newList ?: this.list)
                is CategoryAction -> CategoryAction(section, showCity, newGrid ?: this.grid, category = category)
            }
        }
    }

    class BannerMap(override val section: MainSection.BannerMap) :MainSectionData(section)
}
