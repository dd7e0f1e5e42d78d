/*
 * Reads and saves the deal card display mode through a repository. It also turns a banner into a
 * selection, either by the banner's filter or by the category that its link path points to.
 */
package com.welvitix.common.usecase.dealslist

import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.selection.Selection
import com.welvitix.common.repository.DealCardModeRepository
import com.welvitix.common.usecase.categories.CategoriesUseCase

import io.reactivex.Maybe
import io.reactivex.Single

import java.net.URI

import javax.inject.Inject

class DealsListUseCases @Inject constructor(
    private val dealCardModeRepository: DealCardModeRepository,
    private val categoriesUseCase: CategoriesUseCase
) {

    fun getDealCardMode(): DealCardMode = dealCardModeRepository.getDealCardMode()

    fun saveDealCardMode(dealCardMode: DealCardMode) {
        dealCardModeRepository.saveDealCardMode(dealCardMode)
    }

    /**
     * Emits ByFilter when the banner has a non-empty filter value. Otherwise it looks up a
     * category from the link, and emits nothing when no category matches or the match has
     * placeFirst set.
     */
    fun getSelectionForBanner(banner: Banner): Maybe<Selection> =
        when {
            banner.filter == null || banner.filter.value.isEmpty() -> {
                categoriesUseCase.getAllProductCategories(false)
                    .flatMapMaybe { categories ->
                        val path = URI(banner.link).path
                        // Only the second element of the returned pair is used as the category.
                        val category: Category? = categoriesUseCase.getCategoryAndSubCategoryByPath(categories, path).second
                        if (category == null || category.placeFirst) {
                            Maybe.empty()
                        } else {
                            // The image falls back to banner.image when imageBlank is empty.
                            Maybe.just<Selection>(Selection.ByCategory(
                                    title = banner.title,
                                    description = banner.titleBlank,
                                    image = banner.imageBlank.takeIf { it.isNotEmpty() } ?: banner.image,
                                    category = category)
                            )
                        }
                    }
            }
            else -> {
                Maybe.just(Selection.ByFilter(
                    title = banner.title,
                    description = banner.titleBlank,
                    image = banner.imageBlank.takeIf { it.isNotEmpty() } ?: banner.image,
                    filter = banner.filter.value,
                    sortId = banner.filter.sortId)
                )
            }
        }

}
