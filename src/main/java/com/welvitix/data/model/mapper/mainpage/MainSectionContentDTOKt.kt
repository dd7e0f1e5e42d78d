/*
 * Maps MainSectionContentDTO.Directions to MainSectionContentDestination, pairing HOTELS and TOURS
 * by name; with no else branch, a new Directions value needs a branch here to compile.
 */
package com.welvitix.data.model.mapper.mainpage

import com.welvitix.common.model.mainpage.MainSectionContentDestination
import com.welvitix.data.model.dto.mainpage.MainSectionContentDTO

internal fun MainSectionContentDTO.Directions.toMainSectionContentDirection() = when (this) {
    MainSectionContentDTO.Directions.HOTELS -> MainSectionContentDestination.HOTELS
    MainSectionContentDTO.Directions.TOURS -> MainSectionContentDestination.TOURS
}
