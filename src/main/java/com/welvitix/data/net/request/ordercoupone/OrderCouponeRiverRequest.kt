/*
 * Top-level body that places everything under one paymentParams JSON key.
 */
package com.welvitix.data.net.request.ordercoupone

import com.google.gson.annotations.SerializedName

data class OrderCouponeRiverRequest(
    @SerializedName("paymentParams")
    val paymentParams: OrderCouponePaymentParams
)
