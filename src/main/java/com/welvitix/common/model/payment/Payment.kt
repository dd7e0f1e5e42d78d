/*
 * A mutable payment answer: every field starts null, except activeCouponsCount at 0, and the total
 * is kept as a string.
 */
package com.welvitix.common.model.payment

/**
 * Server answer to a payment request; filled field by field by the mapper.
 */
class Payment {

    var terminalPayNumber: String? = null

    var status: String? = null

    var totalPrice: String? = null

    var activeCouponsCount: Int = 0

    var redirectUrl: String? = null
}
