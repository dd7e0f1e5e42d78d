/*
 * Payment parameters nested in OrderCouponeRiverRequest; isMobileRiver is an Int, so it serializes
 * as a JSON number.
 */
package com.welvitix.data.net.request.ordercoupone

import com.google.gson.annotations.SerializedName

data class OrderCouponePaymentParams(
    @SerializedName("isMobileRiver")
    val isMobileRiver: Int,

    @SerializedName("riverData")
    val riverData: OrderCouponeRiverData
)
