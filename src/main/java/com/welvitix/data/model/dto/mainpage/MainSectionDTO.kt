/*
 * Holds one main-page section as Gson reads it. Only id lacks a default; the other fields may be
 * null and link the section to its type, its action and its content DTOs.
 */
package com.welvitix.data.model.dto.mainpage

import com.google.gson.annotations.SerializedName

data class MainSectionDTO(
    @SerializedName("id")
    val id: Int,

    @SerializedName("place")
    val place: Int? = null,

    @SerializedName("system_name")
    val systemName: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("type")
    val type: MainSectionTypeDTO? = null,

    @SerializedName("action_type")
    val action: MainSectionActionDTO? = null,

    @SerializedName("content")
    val content: MainSectionContentDTO? = null
)
