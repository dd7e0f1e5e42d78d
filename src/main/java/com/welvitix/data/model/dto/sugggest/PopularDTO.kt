/*
 * Gson target holding the JSON "suggests" array as SuggestDTO objects.
 */
package com.welvitix.data.model.dto.sugggest

import com.google.gson.annotations.SerializedName

class PopularDTO {
    @SerializedName("suggests")
    lateinit var suggests: List<SuggestDTO>
}
