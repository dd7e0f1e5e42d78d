/*
 * Gson target holding the JSON "suggests" array as SuggestDTO objects.
 */
package com.welvitix.data.model.dto.sugggest

import com.google.gson.annotations.SerializedName

class HintDTO {
    @SerializedName("suggests")
    lateinit var suggests: List<SuggestDTO>
}
