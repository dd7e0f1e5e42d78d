/*
 * Launch target that opens the receipts-on-check activity with a receipt count.
 */
package com.welvitix.cashback.mycashback.receipts.oncheck

import android.content.Context
import android.content.Intent
import com.welvitix.core.navigation.ActivityScreen

class ReceiptsOnCheckScreen(private val receiptsCount: Int) : ActivityScreen() {

    override fun getIntent(context: Context): Intent {
        val intent = Intent(context, ReceiptsOnCheckActivity::class.java)
        // The key must match the one the activity reads in createPresenter; otherwise the count
        // falls back to 0.
        intent.putExtra("receipts_count", receiptsCount)
        return intent
    }
}
