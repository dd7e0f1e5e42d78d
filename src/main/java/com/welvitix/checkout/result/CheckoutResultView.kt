/*
 * Declares what the result screen must offer the presenter: three layout setters, plus calls that
 * fill in buttons, suggestion text, deal details, booking info, progress and feedback or gift
 * areas. The presenter calls one layout setter for each onCreate path before the others.
 */
package com.welvitix.checkout.result

import androidx.annotation.StringRes

import com.welvitix.core.base.BaseView

interface CheckoutResultView : BaseView {
    fun setDefaultResultLayout()

    fun setFreeResultWhenUserAuthLayout()

    fun setFreeResultWhenNoAuthOrErrorLayout()

    fun showCouponsButton(purchaseId: String)

    fun showFreeCouponsButton()

    fun showLoginButton()

    fun showCloseButtonForFreeFail()

    fun showCloseButtonForFreeSuccess()

    fun showSuggestText(@StringRes textRes: Int, email: String?)

    fun showFailFreeResult(errorMsg: String?)

    fun showFreePriceLabel(priceLabel: String?)

    fun showFreeCouponInfo(couponInfo: String)

    fun setResultOk()
    fun showProgress(show:Boolean)
    fun showBookingDialog(message:String)
    fun showFailResult(errorMsg: String?)
    /**
     * The presenter passes 0 for price when the purchase sum is missing.
     */
    fun showDeal(image: String, name: String, count: Int, price: Int)
    fun showFeedback()
    fun showGiftLayout()
    fun showGiftBottomSheet()
    fun hideFeedback()
}
