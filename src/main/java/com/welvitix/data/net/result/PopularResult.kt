/*
 * Gson reads the popular object of a reply into one PopularDTO.
 */
package com.welvitix.data.net.result

import com.welvitix.data.model.dto.sugggest.PopularDTO
import com.google.gson.annotations.SerializedName

data class PopularResult(
        @SerializedName("popular")
        val popular: PopularDTO
)
