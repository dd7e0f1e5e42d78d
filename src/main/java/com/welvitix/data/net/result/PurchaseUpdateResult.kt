/*
 * Gson reads the boolean result field of the purchase update reply.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class PurchaseUpdateResult(
        @SerializedName("result")
        val result: Boolean
)
