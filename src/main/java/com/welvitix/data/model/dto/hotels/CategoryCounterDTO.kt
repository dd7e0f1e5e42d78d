/*
 * Pairs a category id with its hotel count; it is Serializable, so Java serialization can carry
 * it.
 */
package com.welvitix.data.model.dto.hotels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryCounterDTO(
    @SerializedName("category_id") val categoryId: String,
    @SerializedName("hotels_count") val hotelsCount: Int
) : Serializable
