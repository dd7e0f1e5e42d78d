/*
 * Contract the coupon details presenter drives. Loading indicators come in show/hide pairs, one
 * for the main request and one for the free-coupon request; status methods receive dates already
 * in milliseconds; paid purchases use showNonFreeCoupon, free ones showFreeCoupon, showCouponInfo
 * and the reservation methods.
 */
package com.welvitix.ui.coupondetails

import com.welvitix.common.model.userorders.Coupon
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.core.base.BaseView
import java.util.Date

interface CouponDetailsView : BaseView {
    fun showCouponLoading()
    fun hideCouponLoading()

    fun showCouponImage(couponImageUrl: String)
    fun showCouponTitle(couponTitleText: String)

    fun showCouponActiveStatus()
    fun showCouponUsedStatus(date: Date)
    fun showCouponExpiredStatus(date: Date)

    fun showNonFreeCoupon(myPurchase: MyPurchase, coupons: List<Coupon>)

    fun showFreeCouponLoading()
    fun showFreeCoupon(info: String)
    fun hideFreeCouponLoading()

    fun showCouponInfo(number: String, pinCode: String, expiredDate: Date)

    fun showBlurBackground(image: String)

    fun hideReservationLayout()
    fun showCouponBookingCode(bookingCode: String)
    fun showSimpleError(throwable: Throwable)
}
