/*
 * Navigation target that opens RefundActivity for one purchase, handing the request code to
 * ActivityScreen.
 */
package com.welvitix.ui.refund

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.core.navigation.ActivityScreen

/**
 * Refund of a purchase's coupons; the result comes back under [requestCode].
 */
class RefundScreen(
    private val purchase: MyPurchase,
    requestCode: Int
) : ActivityScreen(requestCode) {
    /**
     * The intent is built only when navigation supplies a context, so the screen object needs
     * none.
     */
    override fun getIntent(context: Context): Intent = RefundActivity.createInstance(context, purchase)
}
