/*
 * Shows the receipt header: order number, purchase date, sum and a cashback line whose text and
 * color follow the receipt status.
 */
package com.welvitix.cashback.mycashback.receipts.details.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.BlockReceiptHeaderBinding
import com.welvitix.common.model.cashback.Receipt
import com.welvitix.core.tools.DateHelper

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ReceiptHeaderView(
  context: Context,
) : FrameLayout(context) {
  var binding = BlockReceiptHeaderBinding.inflate(LayoutInflater.from(context), this, true)

  @ModelProp
  fun receipt(receipt: Receipt) {
    binding.apply {
      titleTv.text = context.getString(R.string.receipt_order_title_placeholder, receipt.number)
      // The date goes through DateHelper.formatCashbackDate before it fills the date placeholder.
      dateTv.text = context.getString(
        R.string.purchase_date_placeholder,
        DateHelper.formatCashbackDate(receipt.date)
      )
      sumTv.text = context.getString(R.string.purchase_sum_placeholder, receipt.sum)
      // Both branches set text and color, since a reused row would otherwise keep the color of the
      // receipt it showed before. A false status shows statusName in red, and a true status shows
      // the paid cashback value in green.
      if (!receipt.status) {
        cashbackValueTv.text = receipt.statusName
        cashbackValueTv.setTextColor(context.resources.getColor(R.color.materialRed))
      } else {
        cashbackValueTv.text =
          context.getString(R.string.paid_placeholder, receipt.cashbackValue)
        cashbackValueTv.setTextColor(context.resources.getColor(R.color.materialGreen))
      }
    }
  }
}
