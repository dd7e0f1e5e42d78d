/*
 * Adds a flag to DealOffersResult that stays false when the reply omits it.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

open class MapResult : DealOffersResult() {
    @SerializedName("found_deals_outside_region")
    var hasDealsOutsideRegion: Boolean = false
}
