/*
 * Navigation target for the activation activity. It hands the optional request code to
 * ActivityScreen and puts storeId into the "store_id" extra, which the activity reads with !!.
 */
package com.welvitix.cashback.receipt.activate

import android.content.Context
import android.content.Intent
import com.welvitix.core.navigation.ActivityScreen

class ActivateReceiptStoreScreen(private val storeId: String, requestCode: Int? = null)
    : ActivityScreen(requestCode) {

    override fun getIntent(context: Context): Intent {
        return Intent(context, ActivateReceiptStoreActivity::class.java).apply {
            putExtra("store_id", storeId)
        }
    }

}
