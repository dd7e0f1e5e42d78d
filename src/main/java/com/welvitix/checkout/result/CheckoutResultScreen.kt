/*
 * Starts CheckoutResultActivity with the payment status, the optional error message and the deal
 * navigation data stored as extras under "status", "errorMsg" and "navigationData". The optional
 * requestCode goes to ActivityScreen, and errorMsg defaults to null.
 */
package com.welvitix.checkout.result

import android.content.Context
import android.content.Intent

import com.welvitix.common.model.Status
import com.welvitix.core.navigation.ActivityScreen
import com.welvitix.core.tools.DealsNavigationData

class CheckoutResultScreen(
    requestCode: Int? = null,
    private val status: Status,
    private val dealsNavigationData: DealsNavigationData,
    private val errorMsg: String? = null
) : ActivityScreen(requestCode) {

    override fun getIntent(context: Context) = Intent(context, CheckoutResultActivity::class.java)
            .apply {
                putExtra("status", status)
                putExtra("errorMsg", errorMsg)
                putExtra("navigationData", dealsNavigationData)
            }

}
