/*
 * Describes one employee by uuid, with firstName and lastName kept as separate strings.
 */
package com.welvitix.data.model.dto.booking

import com.google.gson.annotations.SerializedName

data class EmployeeDto(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
)
