/*
 * Unwraps a response whose deal list sits under the top-level data key.
 */
package com.welvitix.data.model.dto.dealoffer.elasticcatalog

import com.google.gson.annotations.SerializedName

data class DealOffersListDataDTO(
    @SerializedName("data")
    var data: DealOffersListDTO,
)
