/*
 * Builds the common Coupon model from a coupon DTO by creating an empty Coupon and copying
 * nineteen fields across under the same names, with no conversion; any other Coupon fields keep
 * their constructor defaults.
 */
package com.welvitix.data.model.mapper.mypurchase

import com.welvitix.common.model.userorders.Coupon
import com.welvitix.data.model.dto.mypurchase.MyCouponsDTO

fun MyCouponsDTO.toCoupon(): Coupon {
    // Inside also the new object is the lambda parameter, so this still means the DTO, and also
    // returns the filled Coupon.
    return Coupon().also { coupon ->
        coupon.reserveDate = this.reserveDate
        coupon.reserveCode = this.reserveCode
        coupon.printLink = this.printLink
        coupon.pinCode = this.pinCode
        coupon.number = this.number
        coupon.partnerNumber = this.partnerNumber
        coupon.id = this.id
        coupon.companyUsedDate = this.companyUsedDate
        coupon.companyUsed = this.companyUsed
        coupon.giftPrintLink = this.giftPrintLink
        coupon.clientUsedDate = this.clientUsedDate
        coupon.status = this.status
        coupon.venue = this.venue
        coupon.address = this.address
        coupon.sector = this.sector
        coupon.row = this.row
        coupon.seat = this.seat
        coupon.barcode = this.barcode
        coupon.date = this.date
    }
}
