/*
 * Models every kind of section as one sealed hierarchy, so a `when` over MainSectionViewModel can
 * cover each variant without an else branch. Every variant passes an id and a systemName up to the
 * base constructor, and most add a title and an item list that defaults to empty. FourDeals is
 * sealed in turn: one variant keeps both a grid and a list, the other pairs a grid with a
 * category. Only InfiniteDeals and AdventCalendar are data classes, so only they get value
 * equality and copy.
 */
package com.welvitix.ui.root.main.viewmodel

import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.mainpage.MainSection
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.core.viewmodel.PopularDestinationViewModel
import com.welvitix.core.viewmodel.TopCategoryViewModel

/**
 * id and systemName are open so the data subclasses can redeclare them as constructor properties,
 * which puts them in equals, hashCode and copy; the plain subclasses just pass them up.
 */
sealed class MainSectionViewModel(
    open val id: String,
    open val systemName: String,
) {

    class Header(
        id: String,
        systemName: String,
        val title: String,
    ) : MainSectionViewModel(id, systemName)

    class BannerMap(
        id: String,
        systemName: String,
        val title: String,
        val image: String,
    ) : MainSectionViewModel(id, systemName)

    class Banners(
        id: String,
        systemName: String,
        val banners: List<Banner> = emptyList(),
    ) : MainSectionViewModel(id, systemName)

    class Categories(
        id: String,
        systemName: String,
        val categories: List<CategoryViewModel> = emptyList(),
    ) : MainSectionViewModel(id, systemName)

    class TopCategory(
        id: String,
        systemName: String,
        val category: TopCategoryViewModel,
    ) : MainSectionViewModel(id, systemName)

    sealed class FourDeals(
        id: String,
        systemName: String,
        val title: String,
        val showCity: Boolean = false,
        val grid: List<DealOffer> = emptyList(),
        val list: List<DealOffer> = emptyList(),
    ) : MainSectionViewModel(id, systemName) {
        /**
         * Forwards both grid and list to the parent unchanged.
         */
        class DealsAction(
            id: String,
            systemName: String,
            title: String,
            showCity: Boolean,
            grid: List<DealOffer> = emptyList(),
            list: List<DealOffer> = emptyList(),
        ) : FourDeals(id, systemName, title, showCity, grid, list)

        /**
         * Always passes an empty list to the parent, so list is empty here whatever the caller
         * supplies; offers go in grid, with category kept beside them.
         */
        class CategoryAction(
            id: String,
            systemName: String,
            title: String,
            showCity: Boolean,
            grid: List<DealOffer> = emptyList(),
            val category: CategoryViewModel,
        ) : FourDeals(id, systemName, title, showCity, grid, emptyList())
    }

    class Destinations(
        id: String,
        systemName: String,
        val title: String,
        val destinations: List<PopularDestinationViewModel> = emptyList(),
    ) : MainSectionViewModel(id, systemName)

    class Selections(
        id: String,
        systemName: String,
        val title: String,
        val selections: List<Banner> = emptyList(),
    ) : MainSectionViewModel(id, systemName)

    /**
     * Keeps the source MainSection.InfiniteDeals next to deals, so copy(deals = newDeals) returns
     * a section with the same id and source.
     */
    data class InfiniteDeals(
        override val id: String,
        override val systemName: String,
        val section: MainSection.InfiniteDeals,
        val title: String,
        val deals: List<DealOffer> = emptyList(),
    ) : MainSectionViewModel(id, systemName)

    data class AdventCalendar(
        override val id: String,
        override val systemName: String,
        val title: String,
        val days: List<AdventDayViewModel>,
    ) : MainSectionViewModel(id, systemName)
}
