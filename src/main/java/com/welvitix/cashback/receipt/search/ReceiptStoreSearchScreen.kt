/*
 * Opens the receipt store search for a query, handing the request code to ActivityScreen.
 */
package com.welvitix.cashback.receipt.search

import android.content.Context
import android.content.Intent
import com.welvitix.core.navigation.ActivityScreen

class ReceiptStoreSearchScreen(requestCode: Int, private val query: String) : ActivityScreen(requestCode) {

    /**
     * The key "query" must match the key the activity reads in createPresenter.
     */
    override fun getIntent(context: Context): Intent =
        Intent(context, ReceiptStoreSearchActivity::class.java).putExtra("query", query)
}
