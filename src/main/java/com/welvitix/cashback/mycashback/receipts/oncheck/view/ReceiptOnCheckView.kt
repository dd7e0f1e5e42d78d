/*
 * Epoxy row view for one receipt awaiting check. It inflates its layout once at construction, then
 * the receipt prop fills the title with the receipt sum and the date line with a formatted date
 * and time.
 */
package com.welvitix.cashback.mycashback.receipts.oncheck.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.BlockReceiptOnCheckBinding
import com.welvitix.common.model.cashback.ReceiptOnCheck
import com.welvitix.core.tools.DateHelper

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ReceiptOnCheckView(context: Context) : FrameLayout(context) {
    /**
     * Inflated with attachToParent true, so this view owns the layout and the props below only
     * update text.
     */
    var binding = BlockReceiptOnCheckBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun receipt(receipt: ReceiptOnCheck) = with(binding) {
        title.text = context.getString(R.string.receipt_in_check_title, receipt.sum)
        date.text =
            context.getString(R.string.receipt_in_check_date_placeholder, DateHelper.formatReceiptDateWithTime(receipt.date))
    }

}
