/*
 * Shows one cashback store row in the receipt details list: its logo, name, short text and the
 * amount paid there. The view inflates its layout into itself once, and Epoxy sets each prop when
 * the row is bound.
 */
package com.welvitix.cashback.mycashback.receipts.details.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.BlockQrCashbackStoreReceiptDetailsBinding
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.dimen

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class QrCashbackStoreView(
  context: Context,
) : FrameLayout(context) {
  var binding = BlockQrCashbackStoreReceiptDetailsBinding.inflate(
    LayoutInflater.from(context), this, true
  )

  @ModelProp
  fun qrCashbackStore(receiptStore: ReceiptStore) {
    // Glide.with(this) scopes the logo request to this view, and the corner radius dimension goes
    // to transform before the image is set into binding.image.
    GlideApp.with(this)
      .load(receiptStore.logo)
      .transform(
        context.dimen(R.dimen.cashback_image_corner_radius)
      )
      .into(binding.image)
    binding.storeName.text = receiptStore.name
    binding.nutshell.text = receiptStore.nutshell
  }

  /**
   * A null amount clears the text the binding holds.
   */
  @ModelProp
  fun paymentAmount(paymentAmount: String?) {
    binding.paymentAmount.text = paymentAmount
  }
}
