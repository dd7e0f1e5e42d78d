/*
 * Card data for an unopened day, where only background color and image link are required.
 */
package com.welvitix.common.model.adventcalendar

data class AdventClosedCard(
    val backgroundColor: String,
    val topText: String? = null,
    val imageLink: String,
    val bottomText: String? = null,
    val buttonText: String? = null
)
