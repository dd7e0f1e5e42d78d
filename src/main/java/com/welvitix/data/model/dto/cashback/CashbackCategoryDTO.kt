/*
 * Holds a category as Gson reads it; as a plain class, equals compares references, not fields.
 */
package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

class CashbackCategoryDTO (
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("parent_id")
    val parentId: String
)
