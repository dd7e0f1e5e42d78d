/*
 * Holds one coupon's data in mutable, Serializable fields: strings start null and numbers 0, so a
 * field that is never set stays at that value.
 */
package com.welvitix.common.model.userorders

import java.io.Serializable

/**
 * One coupon of a purchase; filled field by field by the mapper. Dates are seconds since the
 * epoch, 0 when not set.
 */
class Coupon : Serializable {

    var id: String? = null
    var reserveDate: String? = null
    var reserveCode: String? = null
    var printLink: String? = null
    var pinCode: String? = null
    var number: String? = null
    /**
     * An empty partnerNumber counts as absent: with partnerNumber "" and number "123",
     * decoratedPartnerNumber gives "123", and with both null it gives null.
     */
    var partnerNumber: String? = null
    var companyUsedDate: Long = 0
    var companyUsed: Int = 0
    var giftPrintLink: String? = null
    var clientUsedDate: Int = 0
    var status: String? = null
    var venue: String? = null
    var address: String? = null
    var sector: String? = null
    var row: String? = null
    var seat: String? = null
    var barcode: String? = null
    var date: Long = 0

    /** The number shown and encoded for the coupon: the partner's number when it has one. */
    val decoratedPartnerNumber: String?
        get() = partnerNumber?.takeIf { it.isNotEmpty() } ?: number
}
