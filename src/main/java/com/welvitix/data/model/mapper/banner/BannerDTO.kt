/*
 * Converts a banner DTO into the common Banner, turning its integer type and area codes into enums
 * and replacing missing optional texts with empty strings. The two private helpers below hold the
 * code tables.
 */
package com.welvitix.data.model.mapper.banner

import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.banner.BannerArea
import com.welvitix.common.model.banner.BannerFilter
import com.welvitix.common.model.banner.BannerType
import com.welvitix.data.model.dto.banner.BannerDTO

internal fun BannerDTO.toBanner(): Banner {
    // A null type stays null instead of UNKNOWN, and a null filter stays null; titleBlank is
    // filled from imageBlankTitle.
    return Banner(
        id = id,
        link = link,
        image = image,
        imageBlank = imageBlank ?: "",
        type = type?.let { transformBannerType(it) },
        area = transformBannerArea(area),
        position = position,
        needAuth = needAuth,
        filter = filter?.let { BannerFilter(it) },
        title = title ?: "",
        titleBlank = imageBlankTitle ?: "",
        areaCategoryId = areaCategoryId,
        listOrder = listOrder
    )
}

/**
 * Codes 0 to 2 give WEB, DEEP_LINK and WEB_VIEW; any other code, such as 5, gives UNKNOWN.
 */
private fun transformBannerType(type: Int): BannerType {
    return when (type) {
        0 -> BannerType.WEB
        1 -> BannerType.DEEP_LINK
        2 -> BannerType.WEB_VIEW
        else -> BannerType.UNKNOWN
    }
}

/**
 * Codes 0 to 5 map in order from EVERY_WHERE to SUB_CATEGORY; any other code, such as 9, gives
 * NONE.
 */
private fun transformBannerArea(area: Int): BannerArea {
    return when (area) {
        0 -> BannerArea.EVERY_WHERE
        1 -> BannerArea.SERVICES
        2 -> BannerArea.CASHBACK
        3 -> BannerArea.TRAVEL
        4 -> BannerArea.MAIN
        5 -> BannerArea.SUB_CATEGORY
        else -> BannerArea.NONE
    }
}
