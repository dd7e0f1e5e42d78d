/*
 * Maps a category DTO into the domain Category, recursing into its nested categories and turning
 * color strings into ARGB ints.
 */
package com.welvitix.data.model.mapper.category

import android.graphics.Color
import com.welvitix.common.model.category.Category
import com.welvitix.data.model.dto.category.CategoryDTO
import com.welvitix.data.model.isFrendiFlavor

fun CategoryDTO.toCategory() : Category = Category(
    id = id,
    name = name,
    type = type,
    title = title.orEmpty(),
    url = url.orEmpty(),
    systemName = systemName,
    subCategories = categories.map { it.toCategory() },
    imageUrl = image.orEmpty(),
    amount = amount,
    localCount = localCount,
    firstColor = if (isFrendiFlavor()) {
        // When isFrendiFlavor() is true, the DTO's baseColor is ignored and a fixed color is
        // always used.
        Color.parseColor("#53A318")
    } else {
        // A null or empty baseColor falls back to "#FF7500"; a non-empty string Color.parseColor
        // cannot read throws IllegalArgumentException.
        Color.parseColor(baseColor.orEmpty().ifEmpty { "#FF7500" })
    },
    secondColor = gradientColor.takeIf { it?.isNotEmpty() == true }?.let { Color.parseColor(it) },
    mainIcon = mainIcon,
    menuIcon = menuIcon,
    mapIcon = mapIcon,
    placeFirst = placeFirst
)
