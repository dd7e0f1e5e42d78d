/*
 * Turns a SiteDTO into a Site, or null when the coordinates are absent or parse to null, and
 * passes the caller's mainPhone through unchanged.
 */
package com.welvitix.data.model.mapper.dealoffer

import com.welvitix.common.model.offers.Site
import com.welvitix.data.model.dto.dealoffer.SiteDTO
import com.welvitix.data.utils.parseCoordinates

fun SiteDTO.toSite(mainPhone: String?): Site? {
    val coordinates = this.coordinates?.let { it.parseCoordinates() } ?: return null

    // The DTO's name becomes the title and its phone becomes the subTitle.
    val site = Site(
        id = id,
        title = name,
        subTitle = phone,
        workTime = workTime,
        coordinates = coordinates,
        metro = metroDTO?.toMetro(),
        placeId = placeId,
        mainPhone = mainPhone
    )

    // A null or empty mobileImage leaves imageUrl untouched.
    if (!mobileImage.isNullOrEmpty()) {
        site.imageUrl = mobileImage
    }

    return site
}
