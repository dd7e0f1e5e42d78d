/*
 * Two ways to open the coupon details activity: with an already loaded purchase and its coupons,
 * or with only a purchase id, matching the presenter's choice between rendering a supplied
 * purchase and loading one.
 */
package com.welvitix.ui.coupondetails

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.userorders.Coupon
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.core.navigation.ActivityScreen
import java.io.Serializable
import java.util.ArrayList

sealed class CouponDetailsScreen : ActivityScreen() {
    class ByDetails(private val couponsList: List<Coupon>, private val myPurchase: MyPurchase) : CouponDetailsScreen() {
        override fun getIntent(context: Context): Intent {
            val intent = Intent(context, CouponDetailsActivity::class.java)
            // The list is copied into an ArrayList and cast to Serializable so the Serializable
            // overload of putExtra is used.
            intent.putExtra("coupons", ArrayList<Coupon>(couponsList) as Serializable)
            intent.putExtra("my_purchase", myPurchase as Serializable)
            return intent
        }
    }

    class ById(private val purchaseId: String) : CouponDetailsScreen() {
        override fun getIntent(context: Context): Intent {
            val intent = Intent(context, CouponDetailsActivity::class.java)
            intent.putExtra("purchase_id", purchaseId)
            return intent
        }

    }
}
