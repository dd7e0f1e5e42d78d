/*
 * Turns main-page section DTOs into MainSection subtypes, choosing the subtype from the DTO's type
 * and rejecting any section whose required fields are null. Each branch of toMainSection checks
 * its own required fields before building, and hands actions, directions and deals to their
 * sibling mappers. toMainSectionList runs that conversion on every element in order.
 */
package com.welvitix.data.model.mapper.mainpage

import com.welvitix.common.model.mainpage.MainSection
import com.welvitix.data.model.dto.mainpage.MainSectionDTO
import com.welvitix.data.model.dto.mainpage.MainSectionTypeDTO
import com.welvitix.data.model.mapper.dealoffer.toDealOfferV4

/**
 * The result has the same size as the input and holds null wherever a section was rejected, so
 * callers must filter or handle nulls.
 */
internal fun List<MainSectionDTO>.toMainSectionList() = map { it.toMainSection() }

internal fun MainSectionDTO.toMainSection(): MainSection? {
    // Properties are copied into local vals so the null checks below smart-cast them to non-null
    // types.
    val type = this.type
    val place = this.place
    val systemName = this.systemName

    // common parameters is required
    if (type == null || place == null || systemName == null) return null

    val id = this.id
    val title = this.title
    val action = this.action
    val content = this.content

    // The when is an expression with no else branch, so each MainSectionTypeDTO must be covered; a
    // return null inside a branch exits the whole function.
    return when (type) {
        MainSectionTypeDTO.HEADER -> {
            if (title == null) return null
            MainSection.Header(
                id = id,
                place = place,
                systemName = systemName,
                title = title
            )
        }

        // Needs nothing beyond the common fields, as does BANNERS_DEFAULT.
        MainSectionTypeDTO.CATEGORIES_DEFAULT -> {
            MainSection.Categories(id = id, place = place, systemName = systemName)
        }

        // Builds a Destinations section; for example, directions HOTELS gives destinations HOTELS.
        MainSectionTypeDTO.CATEGORIES_BANNER -> {
            if (title == null || content == null || content.directions == null) return null
            MainSection.Destinations(
                id = id,
                place = place,
                systemName = systemName,
                title = title,
                destinations = content.directions.toMainSectionContentDirection()
            )
        }

        MainSectionTypeDTO.TOP_CATEGORY -> {
            if (title == null || action == null || content == null) return null
            // Missing deals give an empty list; a missing limit makes limit 0 and missing
            // params an empty map.
            val deals = content.deals?.map { it.toDealOfferV4() } ?: emptyList()
            MainSection.TopCategory(
                id = id,
                place = place,
                systemName = systemName,
                title = title,
                action = action.toMainSectionAction(),
                params = content.params ?: emptyMap(),
                deals = deals,
                limit = content.limit ?: 0
            )
        }

        // Requires the same fields as TOP_CATEGORY but carries no deals; limit still defaults to 0
        // and params to an empty map.
        MainSectionTypeDTO.FOUR_DEALS -> {
            if (title == null || action == null || content == null) return null
            MainSection.FourDeals(
                id = id,
                place = place,
                systemName = systemName,
                title = title,
                action = action.toMainSectionAction(),
                params = content.params ?: emptyMap(),
                limit = content.limit ?: 0
            )
        }

        MainSectionTypeDTO.BANNERS_DEFAULT -> {
            MainSection.Banners(id = id, place = place, systemName = systemName)
        }

        // Builds a Selections section, which needs only a title.
        MainSectionTypeDTO.BANNERS_BOTTOM -> {
            if (title == null) return null
            MainSection.Selections(
                id = id,
                place = place,
                systemName = systemName,
                title = title
            )
        }

        MainSectionTypeDTO.INFINITE_DEALS -> {
            // method is read with a safe call before content is checked, so a null content or a
            // null method both end in return null.
            val method = content?.method
            if (title == null || content == null || method == null) return null
            MainSection.InfiniteDeals(
                id = id,
                place = place,
                systemName = systemName,
                title = title,
                method = method,
                params = content.params ?: emptyMap()
            )
        }
    }
}
