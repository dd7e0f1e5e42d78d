/*
 * Copies the title, colors and icon of a LabelDTO unchanged into the Label that the DealOffer
 * builders attach.
 */
package com.welvitix.data.model.mapper.dealoffer

import com.welvitix.common.model.offers.Label
import com.welvitix.data.model.dto.dealoffer.LabelDTO

fun LabelDTO.toLabel(): Label = Label(
    title = title,
    colorBackground = colorBackground,
    fontColor = fontColor,
    icon = icon,
)
