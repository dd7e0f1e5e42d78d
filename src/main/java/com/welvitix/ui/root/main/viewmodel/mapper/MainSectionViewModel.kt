/*
 * Converts each main page section from the data model into its view model counterpart. Every
 * handled branch copies the section id as a string and the system name, then adds the fields that
 * kind of section needs. Nested conversion is handed to the category, popular destination and
 * advent day mappers. The advent calendar branch passes its own onboarding flag and opened
 * Welvitix dates down to the day mapping, where days lacking their card are dropped.
 */
package com.welvitix.ui.root.main.viewmodel.mapper

import com.welvitix.common.model.mainpage.MainSectionData
import com.welvitix.core.viewmodel.mapper.toCategoryViewModel
import com.welvitix.core.viewmodel.mapper.toCategoryViewModelList
import com.welvitix.core.viewmodel.mapper.toPopularDestinationViewModelList
import com.welvitix.core.viewmodel.mapper.toTopCategoryViewModel
import com.welvitix.ui.root.main.viewmodel.MainSectionViewModel

/**
 * Returns null for any subtype that no branch matches; because of the else branch, the when does
 * not have to name every MainSectionData subtype.
 */
fun MainSectionData.toMainSectionViewModel(): MainSectionViewModel? {
    // Banners, FourDeals.DealsAction and Selections pass their data through unchanged, while
    // InfiniteDeals keeps the whole section object next to the fields copied from it.
    return when (this) {
        is MainSectionData.Banners -> MainSectionViewModel.Banners(section.id.toString(), section.systemName, data)
        is MainSectionData.Destinations -> MainSectionViewModel.Destinations(section.id.toString(), section.systemName, section.title, data.toPopularDestinationViewModelList())
        is MainSectionData.Categories -> MainSectionViewModel.Categories(section.id.toString(), section.systemName, data.toCategoryViewModelList())
        is MainSectionData.FourDeals.DealsAction -> MainSectionViewModel.FourDeals.DealsAction(
            id = section.id.toString(),
            systemName = section.systemName,
            title = section.title,
            showCity = showCity,
            grid = grid,
            list = list
        )

        is MainSectionData.FourDeals.CategoryAction -> MainSectionViewModel.FourDeals.CategoryAction(
            id = section.id.toString(),
            systemName = section.systemName,
            title = section.title,
            showCity = showCity,
            grid = grid,
            category = category.toCategoryViewModel()
        )

        is MainSectionData.InfiniteDeals -> MainSectionViewModel.InfiniteDeals(
            id = section.id.toString(),
            systemName = section.systemName,
            section = section,
            title = section.title,
            deals = deals
        )

        is MainSectionData.Selections -> MainSectionViewModel.Selections(
            id = section.id.toString(),
            systemName = section.systemName,
            title = section.title,
            selections = selections
        )

        is MainSectionData.TopCategory -> MainSectionViewModel.TopCategory(
            id = section.id.toString(),
            systemName = section.systemName,
            category = category.toTopCategoryViewModel()
        )

        is MainSectionData.Header -> MainSectionViewModel.Header(
            id = section.id.toString(),
            systemName = section.systemName,
            title = section.title
        )

        is MainSectionData.BannerMap -> MainSectionViewModel.BannerMap(
            id = section.id.toString(),
            systemName = section.systemName,
            title = section.title,
            image = section.image
        )

        is MainSectionData.AdventCalendar -> MainSectionViewModel.AdventCalendar(
            id = section.id.toString(),
            systemName = section.systemName,
            title = section.title,
            days = days.toAdventDayViewModelList(isNeedShowOnBoarding, openedWelvitixDayDates)
        )

        else -> null
    }
}
