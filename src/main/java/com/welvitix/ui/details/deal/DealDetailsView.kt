/*
 * The deal details view contract: the base details view plus a free-coupon buy button.
 */
package com.welvitix.ui.details.deal

import com.welvitix.ui.details.BaseDetailsView

interface DealDetailsView : BaseDetailsView {
    fun showFreeCouponBuyButton()
}
