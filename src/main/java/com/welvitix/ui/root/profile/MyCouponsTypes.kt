/*
 * Names the coupon filters of the Profile tab, each with the string resource used as its label.
 */
package com.welvitix.ui.root.profile

import com.welvitix.R

/**
 * The coupon lists of the profile; each has its own use case in UseCasesComponent.myCouponsUseCases.
 */
enum class MyCouponsTypes(val resId: Int) {
    /**
     * ACTIVE is the starting filter.
     */
    ACTIVE(R.string.my_coupons_active),
    ALL(R.string.my_coupons_all),
    GIFT(R.string.my_coupons_gift),
    OVERDUE(R.string.my_coupons_overdue),
    USED(R.string.my_coupons_used),
    PROCESSING(R.string.my_coupons_processing)
}
