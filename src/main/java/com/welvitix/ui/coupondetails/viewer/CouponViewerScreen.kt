/*
 * Builds an explicit intent to CouponViewerActivity carrying the path and title under the
 * activity's own keys; both are non-null here, so the activity's !! reads hold.
 */
package com.welvitix.ui.coupondetails.viewer

import android.content.Context
import android.content.Intent
import com.welvitix.core.navigation.ActivityScreen

/**
 * Shows a coupon PDF (the gift coupon) with a button to share it.
 */
class CouponViewerScreen(
    private val path: String,
    private val title: String
) : ActivityScreen() {
    override fun getIntent(context: Context): Intent =
        Intent(context, CouponViewerActivity::class.java)
            .putExtra(CouponViewerActivity.PATH_KEY, path)
            .putExtra(CouponViewerActivity.TITLE_KEY, title)
}
