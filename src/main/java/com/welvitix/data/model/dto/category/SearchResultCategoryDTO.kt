package com.welvitix.data.model.dto.category

import com.google.gson.annotations.SerializedName

/**
 * Сокращенный DTO категории товара
 * @property categoryId - идентификатор категории
 * @property categoryTitle - название категории
 * @property dealOffersCount - количество связанных предложений
 * @property parentId - идентификатор вышестоящей категории
 * @property isHidden - признак скрытой категории
 */
class SearchResultCategoryDTO(
        @SerializedName("categoryId") val categoryId: String,
        @SerializedName("categoryTitle") val categoryTitle: String,
        @SerializedName("dealOffersCount") val dealOffersCount: Int,
        @SerializedName("parentId") val parentId: Int,
        @SerializedName("isHidden") val isHidden: Boolean
)
