/*
 * Builds the intent that opens the store details with the store as an extra; the request code,
 * null by default, goes to ActivityScreen.
 */
package com.welvitix.cashback.receipt.details

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.core.navigation.ActivityScreen

/**
 * The "store" key must match what ReceiptStoreDetailsActivity reads.
 */
class ReceiptStoreDetailsScreen(private val store: ReceiptStore, requestCode: Int? = null) :
    ActivityScreen(requestCode) {

    override fun getIntent(context: Context): Intent =
        Intent(context, ReceiptStoreDetailsActivity::class.java).putExtra("store", store)
}
