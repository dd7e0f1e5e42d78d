/*
 * Shows one receipt line as a row with its name, count and cost, filled from a ReceiptDataItem
 * whenever Epoxy binds the row.
 */
package com.welvitix.cashback.mycashback.receipts.details.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.BlockOrderItemBinding
import com.welvitix.common.model.cashback.ReceiptDataItem

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ReceiptDataItemView(
  context: Context,
) : FrameLayout(context) {
  var binding = BlockOrderItemBinding.inflate(LayoutInflater.from(context), this, true)

  @ModelProp
  fun receiptDataItem(receiptDataItem: ReceiptDataItem) {
    binding.apply {
      nameTv.text = receiptDataItem.name
      // The count is shown as plain digits, so a count of 3 becomes "3", while the cost goes
      // through a price placeholder string.
      countTv.text = receiptDataItem.count.toString()
      costTv.text = context.getString(R.string.float_price_placeholder, receiptDataItem.cost)
    }
  }
}
