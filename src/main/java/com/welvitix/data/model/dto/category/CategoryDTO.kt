package com.welvitix.data.model.dto.category

import com.google.gson.annotations.SerializedName

/**
 * Дто категории товара
 * @property id - идентификатор категории
 * @property name - название категории
 * @property categories - дочерние категории
 */
data class CategoryDTO(
        @SerializedName("id") val id: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("title") val title: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("type") val type: String = "",
        @SerializedName("image") val image: String? = null,
        @SerializedName("system_name") val systemName: String = "",
        @SerializedName("amount") val amount: Int = 0,
        @SerializedName("local_count") val localCount: Int = 0,
        @SerializedName("categories") val categories: List<CategoryDTO> = listOf(),
        @SerializedName("icon_main") val mainIcon: String = "",
        @SerializedName("icon_menu") val menuIcon: String = "",
        @SerializedName("icon_map") val mapIcon: String = "",
        @SerializedName("color_base") val baseColor: String? = null,
        @SerializedName("color_gradient") val gradientColor: String? = null,
        @SerializedName("place_first") val placeFirst: Boolean = false,
)
