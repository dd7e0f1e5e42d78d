/*
 * Holds three nullable UTM fields and a push title.
 */
package com.welvitix.common.model.push

data class PushUtmData(
    val utmSource: String?,
    val utmMedium: String?,
    val utmCampaign: String?,
    val pushTitle: String?,
) {
    /**
     * True when all three UTM fields are null, even if pushTitle is set.
     */
    val isEmpty: Boolean
        get() = utmSource == null && utmMedium == null && utmCampaign == null
}
