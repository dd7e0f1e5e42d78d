/*
 * Gson result with a nullable list of categories read from the "categories" JSON array.
 */
package com.welvitix.data.net.result

import com.welvitix.data.model.dto.category.CategoryDTO
import com.google.gson.annotations.SerializedName

data class CategoriesResult(
    @SerializedName("categories")
    val categories: List<CategoryDTO>? = null
) : BaseResult()
