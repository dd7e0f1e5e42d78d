/*
 * Declares the calls a coupon checkout screen must answer: loading and error display, navigation,
 * order cost, promo codes, SBP and Google Pay payment steps, and booking date, time and river slot
 * choice. Most methods push state into the screen; the two request methods instead read back what
 * the user entered and can return null. Overloads let cost be shown in a shorter form and errors
 * be given as an Int instead of a String.
 */
package com.welvitix.checkout.coupons_count

import com.welvitix.checkout.coupons_count.view.BookingFieldsData
import com.welvitix.common.model.booking.BookingInfo
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.river.RiverFreeSlots
import com.welvitix.core.base.BaseView

interface CouponsCountView : BaseView {
    fun showLoading(show: Boolean)
    fun showToast(res: Int)
    fun navigateToBuyCoupon()
    fun navigateBack()
    fun hideIncrementAndDecrementButtons()
    fun disableIncAndDecButtons()
    fun showOrderCost(quantity: Int, finalCost: Int, originalCost: Int, discount: Int, promoCode: String?)
    fun showOrderCost(quantity: Int, finalCost: Int)
    fun setCouponCountFragmentTitle(title: Int)
    fun navigateToEnterPromoCode()
    fun showIsExcludePartnerDialog()
    fun navigateToAddNewPromoCode()
    fun showSBPAction(spbUrl: String?)
    fun navigateToPaySuccess()
    fun loadingSbp(loading: Boolean)
    fun showSbpError(error: String)
    fun showSbpError(error: Int)
    fun showOrderCostWithComment(comment: String?, quantity: Int, finalCost: Int, originalCost: Int, discount: Int, promoCode: String?)
    fun showGooglePay(isShow: Boolean)
    fun showGooglePayError(error: String?)
    fun showGooglePayError(textResource: Int)
    fun showBooking(
        bookingInfo: BookingInfo,
        bookingDays: Map<String, List<Long>>,
        name: String?, phone: String?
    )
    fun showRiverSlots(slots: List<RiverFreeSlots>)
    fun showRiverDays(riverDays: List<Long>)
    fun showBookingSlots(slots: List<Long>)
    fun navigateToBanksList(list: List<String>)
    /**
     * The error arrives with a Runnable that the screen may run, for example as a retry.
     */
    fun showError(throwable: Throwable, runnable: Runnable)
    fun requestBookingFieldsData(): BookingFieldsData?
    /**
     * Null when no slot is chosen.
     */
    fun requestRiverFreeSlots(): RiverFreeSlots?
    fun showOfferPrice(price: Price?, isDealOnlyDiscount: Boolean)
    fun navigateToWebViewWith3ds(redirectUrl: String)
}
