/*
 * Copies id, name and color from a MetroDTO into a Metro.
 */
package com.welvitix.data.model.mapper.filter

import com.welvitix.common.model.filters.Metro
import com.welvitix.data.model.dto.filter.MetroDTO

fun MetroDTO.toMetro(): Metro {
    return Metro(
        id = id,
        name = name,
        color = color
    )
}
