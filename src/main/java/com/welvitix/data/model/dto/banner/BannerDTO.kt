/*
 * Holds one banner as Gson reads it from JSON; @SerializedName binds each property to its key, so
 * renaming a Kotlin property keeps the key it reads.
 */
package com.welvitix.data.model.dto.banner

import com.google.gson.annotations.SerializedName

/**
 * Only the key need_authorized is read into a differently named property, needAuth; the six
 * String? and Int? properties may be null.
 */
data class BannerDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("imageBlank")
    val imageBlank: String?,
    @SerializedName("imageBlankTitle")
    val imageBlankTitle: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("area")
    val area: Int,
    @SerializedName("position")
    val position: Int,
    @SerializedName("need_authorized")
    val needAuth: Boolean,
    @SerializedName("filter")
    val filter: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("areaCategoryId")
    val areaCategoryId: String?,
    @SerializedName("listOrder")
    val listOrder: Int,
)
