/*
 * Gson result carrying the list of feature toggles from the "features" array.
 */
package com.welvitix.data.net.result

import com.welvitix.data.model.dto.feature.FeatureDTO
import com.google.gson.annotations.SerializedName

data class FeatureToggleResult(
    @SerializedName("features")
    val features: List<FeatureDTO>
) : BaseResult()
