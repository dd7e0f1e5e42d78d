/*
 * Carries one metro entry that Gson fills from the JSON id, title and color keys.
 */
package com.welvitix.data.model.dto.filter

import com.welvitix.data.net.result.BaseResult
import com.google.gson.annotations.SerializedName

/**
 * The JSON key title lands in name, and the class extends BaseResult.
 */
data class MetroDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val name: String,
    @SerializedName("color")
    val color: String
) : BaseResult()
