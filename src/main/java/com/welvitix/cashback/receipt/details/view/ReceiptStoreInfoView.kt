/*
 * A full-width Epoxy model view that loads the store image with Glide and shows the maximum
 * cashback text.
 */
package com.welvitix.cashback.receipt.details.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.Glide
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.BlockReceiptStoreDetailsBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ReceiptStoreInfoView(context: Context) : FrameLayout(context) {

    var binding: BlockReceiptStoreDetailsBinding =
        BlockReceiptStoreDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun image(image: String) {
        // Glide cancels an earlier load into the same image view, so a recycled view shows only
        // the latest image.
        Glide.with(this).load(image).into(binding.image)
    }

    @ModelProp
    fun nutshell(nutshell: String) {
        // The nutshell string fills the placeholder of the cashback resource string.
        binding.cashbackValue.text = context.getString(R.string.cashback_max_value_placeholder, nutshell)
    }
}
