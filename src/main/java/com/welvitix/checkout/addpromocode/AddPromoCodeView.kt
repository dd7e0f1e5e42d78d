/*
 * Navigation callbacks for the add-promo-code screen, which the fragment passes to the checkout
 * activity.
 */
package com.welvitix.checkout.addpromocode

import com.welvitix.core.base.BaseView

interface AddPromoCodeView : BaseView {

    fun returnToPromoCodesList()

    fun returnToCouponsCount()

    fun navigateToCheckFriendInvite()
}
