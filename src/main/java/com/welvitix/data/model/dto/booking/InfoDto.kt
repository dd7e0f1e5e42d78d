/*
 * Wraps the object under a "branch" key, adding one level of nesting to each entry of the "info"
 * array.
 */
package com.welvitix.data.model.dto.booking

import com.google.gson.annotations.SerializedName

data class InfoDto(
    @SerializedName("branch")
    val branch: BranchDto
)
