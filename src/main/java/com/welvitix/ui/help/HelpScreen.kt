/*
 * Navigation target that builds the help activity intent from whichever receipt context was given.
 * The precedence matches the presenter's routing.
 */
package com.welvitix.ui.help

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.model.cashback.ReceiptOnCheck
import com.welvitix.core.navigation.ActivityScreen

class HelpScreen(
    private val receipt: Receipt? = null,
    private val receiptsList: List<ReceiptOnCheck>? = null,
    private val additionalInfo: String? = null
) : ActivityScreen() {
    override fun getIntent(context: Context): Intent {
        // A single receipt takes precedence, then the receipt list. additionalInfo is passed only
        // when both are null, so it is dropped otherwise.
        return if (receipt != null) {
            HelpActivity.createIntent(context, receipt)
        } else {
            if (receiptsList != null) {
                HelpActivity.createIntent(context, receiptsList)
            } else {
                HelpActivity.createIntent(context, additionalInfo)
            }
        }
    }
}
