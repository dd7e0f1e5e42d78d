/*
 * Epoxy row view for one receipt, showing the date title, number, sum, status and an optional shop
 * name. The status flag decides both the status colour and whether a cashback amount appears, and
 * the whole view is the click target.
 */
package com.welvitix.cashback.mycashback.receipts.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.BlockReceiptBinding
import com.welvitix.common.model.cashback.Receipt
import com.welvitix.core.tools.DateHelper

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ReceiptView(context: Context) : FrameLayout(context) {
    var binding = BlockReceiptBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun receipt(receipt: Receipt) = with(binding) {
        receiptTitle.text =
            context.getString(R.string.receipt_date_placeholder, DateHelper.formatReceiptDate(receipt.date))
        receiptNumber.text = context.getString(R.string.receipt_number_placeholder, receipt.number)
        receiptSum.text = context.getString(R.string.receipt_sum_placeholder, receipt.sum)

        status.text = receipt.statusName
        // A true status colours the status green and shows the cashback value, while false colours
        // it red.
        if (receipt.status) {
            status.setTextColor(context.resources.getColor(R.color.materialGreen))
            cashbackSum.text =
                context.getString(R.string.integer_rubles_placeholder, receipt.cashbackValue)
        } else {
            status.setTextColor(context.resources.getColor(R.color.materialRed))
            // Cleared explicitly because RecyclerView reuses views, so a recycled row could
            // otherwise keep an earlier receipt's cashback.
            cashbackSum.text = ""
        }
        // A null or empty name hides the field, but a blank non-empty name stays visible and trims
        // to an empty text.
        if (!receipt.shopName.isNullOrEmpty()) {
            shopName.visibility = View.VISIBLE
            shopName.text = receipt.shopName?.trim()
        } else {
            shopName.visibility = View.GONE
        }
    }


    @CallbackProp
    fun listener(listener: () -> Unit) {
        setOnClickListener { listener.invoke() }
    }
}
