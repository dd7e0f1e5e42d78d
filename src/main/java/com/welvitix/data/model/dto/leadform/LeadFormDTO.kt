/*
 * Gson reads a JSON object's status string into this single-field class.
 */
package com.welvitix.data.model.dto.leadform

import com.google.gson.annotations.SerializedName

data class LeadFormDTO(
    @SerializedName("status") val status: String
)
