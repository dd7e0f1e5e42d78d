/*
 * Gson target holding the JSON "available" array as Long values.
 */
package com.welvitix.data.model.dto.river

import com.google.gson.annotations.SerializedName

data class GetAvailableDaysDataDTO(
    @SerializedName("available")
    var available: List<Long>
)
