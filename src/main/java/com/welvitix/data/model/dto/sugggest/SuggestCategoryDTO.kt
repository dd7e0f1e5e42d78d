/*
 * Gson target for one category entry: a category and a subcategory, each with an id and title, all
 * read as strings.
 */
package com.welvitix.data.model.dto.sugggest

import com.google.gson.annotations.SerializedName

class SuggestCategoryDTO {
    @SerializedName("categoryId")
    lateinit var categoryId: String

    @SerializedName("categoryTitle")
    lateinit var categoryTitle: String

    @SerializedName("subCategoryId")
    lateinit var subCategoryId: String

    @SerializedName("subCategoryTitle")
    lateinit var subCategoryTitle: String
}
