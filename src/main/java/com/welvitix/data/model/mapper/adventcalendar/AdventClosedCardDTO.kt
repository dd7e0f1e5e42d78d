/*
 * Maps a closed advent card DTO to its common model, prefixing the background colour with '#', so
 * FF0000 becomes #FF0000.
 */
package com.welvitix.data.model.mapper.adventcalendar

import com.welvitix.common.model.adventcalendar.AdventClosedCard
import com.welvitix.data.model.dto.adventcalendar.AdventClosedCardDTO

fun AdventClosedCardDTO.toAdventClosedCard(): AdventClosedCard {
    // Top text and button text survive only when their has-flags are true, otherwise null.
    return AdventClosedCard(
        backgroundColor = "#$backgroundColor",
        topText = if (hasTopText) topText else null,
        imageLink = imageLink,
        bottomText = bottomText,
        buttonText = if (hasButton) buttonText else null,
    )
}
