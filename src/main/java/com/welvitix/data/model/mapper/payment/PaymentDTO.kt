/*
 * Maps a payment DTO to Payment, renaming number to terminalPayNumber and copying the other four
 * fields as they are.
 */
package com.welvitix.data.model.mapper.payment

import com.welvitix.common.model.payment.Payment
import com.welvitix.data.model.dto.payment.PaymentDTO

fun PaymentDTO.toPayment(): Payment {
    return Payment().apply {
        // Inside apply, this is the new Payment, so the DTO is reached through this@toPayment.
        terminalPayNumber = this@toPayment.number
        status = this@toPayment.status
        totalPrice = this@toPayment.totalPrice
        activeCouponsCount = this@toPayment.activeCouponsCount
        redirectUrl = this@toPayment.redirectUrl
    }
}
