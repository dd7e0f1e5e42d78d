/*
 * Gson target for one suggestion: a title plus the categories it belongs to.
 */
package com.welvitix.data.model.dto.sugggest

import com.google.gson.annotations.SerializedName

class SuggestDTO {
    @SerializedName("categories")
    lateinit var categories: List<SuggestCategoryDTO>

    @SerializedName("title")
    lateinit var title: String
}
