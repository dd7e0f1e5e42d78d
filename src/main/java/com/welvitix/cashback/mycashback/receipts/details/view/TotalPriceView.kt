/*
 * Shows the receipt total, formatted with the same price placeholder as the item rows.
 */
package com.welvitix.cashback.mycashback.receipts.details.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.BlockTotalPriceBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TotalPriceView(
  context: Context,
) : FrameLayout(context) {
  var binding = BlockTotalPriceBinding.inflate(LayoutInflater.from(context), this, true)

  @ModelProp
  fun total(total: Float?) {
    // A null total leaves the text as it is, while a non-null total replaces it with the formatted
    // price.
    total?.let {
      binding.totalTv.text = context.getString(R.string.float_price_placeholder, total)
    }
  }
}
