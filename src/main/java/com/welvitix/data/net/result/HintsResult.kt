/*
 * Gson reads the hints object of a reply into one HintDTO.
 */
package com.welvitix.data.net.result

import com.welvitix.data.model.dto.sugggest.HintDTO
import com.google.gson.annotations.SerializedName

data class HintsResult(
        @SerializedName("hints")
        val hints: HintDTO
)
