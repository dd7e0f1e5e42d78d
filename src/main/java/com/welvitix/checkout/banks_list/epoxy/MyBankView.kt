/*
 * Renders one bank row in an Epoxy list. The view inflates its row layout once. The model's card
 * property fills in the name and loads the logo, and a callback property handles taps on the data
 * container.
 */
package com.welvitix.checkout.banks_list.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.checkout.R
import com.welvitix.checkout.databinding.RowBankBinding
import com.welvitix.core.extensions.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

@ModelView(saveViewState = true, defaultLayout = R.layout.row_bank, autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MyBankView(context: Context) : FrameLayout(context) {

  /**
   * Passing this FrameLayout with attach set to true makes the row layout its child, so no addView
   * call is needed.
   */
  var binding: RowBankBinding =
    RowBankBinding.inflate(LayoutInflater.from(context), this, true)

  @ModelProp
  fun card(bank: Bank) {
    binding.rowMyBanksName.text = bank.name

    // The same placeholder is used while loading and on failure, so a missing or broken logo still
    // shows an image; corners are rounded by 6 dp.
    Glide
      .with(binding.rowMyBanksImage.context)
      .load(bank.logo)
      .placeholder(R.drawable.placeholder)
      .error(R.drawable.placeholder)
      .centerCrop()
      .dontAnimate()
      .transform(RoundedCorners(6.dp))
      .into(binding.rowMyBanksImage)
  }

  @CallbackProp
  fun rowListener(listener: () -> Unit) {
    // Each bind replaces the previous click listener, so a recycled row only calls the latest
    // callback.
    binding.bankDataContainer.setOnClickListener {
      listener()
    }
  }
}
