/*
 * Serializable banner record carrying links, images, placement area, position, list order and an
 * optional sort filter; title and titleBlank default to empty strings.
 */
package com.welvitix.common.model.banner

import java.io.Serializable

data class Banner(
    val id: String,
    val link: String,
    val image: String,
    val imageBlank: String,
    val type: BannerType?,
    val area: BannerArea,
    val position: Int,
    val needAuth: Boolean,
    val filter: BannerFilter?,
    val title: String = "",
    val titleBlank: String = "",
    val areaCategoryId: String?,
    val listOrder: Int
) : Serializable
