/*
 * Shows the button that leads to support and forwards its clicks to whatever listener the model
 * supplies.
 */
package com.welvitix.cashback.mycashback.receipts.details.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.welvitix.cashback.databinding.BlockToSupportButtonBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ToSupportButton(
  context: Context,
) : FrameLayout(context) {
  var binding = BlockToSupportButtonBinding.inflate(LayoutInflater.from(context), this, true)

  @CallbackProp
  fun listener(listener: View.OnClickListener?) {
    binding.button.setOnClickListener(listener)
  }
}
