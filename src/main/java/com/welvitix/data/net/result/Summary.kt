/*
 * Maps a summary of the paid amount and the count of receipts still in progress.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class Summary(
    @SerializedName("paid")
    private val paidData: RUB,
    @SerializedName("receipts_in_progress_count")
    val receiptsInProgressCount: Int
) {
    /**
     * Reads rub from the private paidData on each access.
     */
    val paid: Float
        get() = paidData.rub
}
