/*
 * Maps each MainSectionActionDTO value to the MainSectionAction of the same name; the when has no
 * else branch, so a new DTO value needs a branch here to compile.
 */
package com.welvitix.data.model.mapper.mainpage

import com.welvitix.common.model.mainpage.MainSectionAction
import com.welvitix.data.model.dto.mainpage.MainSectionActionDTO

internal fun MainSectionActionDTO.toMainSectionAction() = when (this) {
    MainSectionActionDTO.SHOW_CATEGORY -> MainSectionAction.SHOW_CATEGORY
    MainSectionActionDTO.SHOW_DEALS -> MainSectionAction.SHOW_DEALS
}
