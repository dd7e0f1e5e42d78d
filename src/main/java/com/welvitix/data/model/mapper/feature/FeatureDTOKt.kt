/*
 * Converts between FeatureDTO and Feature in both directions by copying systemName and
 * description, so a round trip keeps both fields.
 */
package com.welvitix.data.model.mapper.feature

import com.welvitix.common.model.feature.Feature
import com.welvitix.data.model.dto.feature.FeatureDTO

fun FeatureDTO.toFeature(): Feature {
    return Feature(
        systemName = systemName,
        description = description
    )
}

fun Feature.toFeatureDTO(): FeatureDTO {
    return FeatureDTO(
        systemName = systemName,
        description = description
    )
}
