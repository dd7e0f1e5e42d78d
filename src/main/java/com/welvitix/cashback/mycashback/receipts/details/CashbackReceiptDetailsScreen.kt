/*
 * Navigation target that starts CashbackReceiptDetailsActivity, storing the Receipt under the
 * "order_number" extra that the activity reads back.
 */
package com.welvitix.cashback.mycashback.receipts.details

import android.content.Context
import android.content.Intent

import com.welvitix.common.model.cashback.Receipt
import com.welvitix.core.navigation.ActivityScreen

class CashbackReceiptDetailsScreen(
    private val receipt: Receipt,
) : ActivityScreen() {
    override fun getIntent(context: Context): Intent {
        val intent = Intent(context, CashbackReceiptDetailsActivity::class.java)
        intent.putExtra("order_number", receipt)
        return intent
    }
}
