/*
 * Mutable holder whose properties start as null, or zero for activeCouponsCount, until they are
 * assigned.
 */
package com.welvitix.data.model.dto.payment

/**
 * Filled by PaymentResult from its own fields.
 */
class PaymentDTO {
    var number: String? = null
    var status: String? = null
    var totalPrice: String? = null
    var activeCouponsCount: Int = 0
    var redirectUrl: String? = null
}
