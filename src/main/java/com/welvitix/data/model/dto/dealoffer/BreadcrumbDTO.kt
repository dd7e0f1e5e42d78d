/*
 * Holds one breadcrumb entry decoded by Gson from JSON whose keys are upper-case, unlike the
 * sibling DTOs.
 */
package com.welvitix.data.model.dto.dealoffer

import com.google.gson.annotations.SerializedName

data class BreadcrumbDTO(
    @SerializedName("ID") val id: Int,
    @SerializedName("TITLE") val title: String,
    @SerializedName("LINK") val link: String,
)
