/*
 * Describes one branch by uuid and title, with its employees list built by Gson as EmployeeDto
 * objects.
 */
package com.welvitix.data.model.dto.booking

import com.google.gson.annotations.SerializedName

data class BranchDto(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("employees")
    val employees: List<EmployeeDto>
)
