/*
 * Grid cell for a receipt store, set up through Epoxy model properties. It shows the logo and info
 * text and swaps the activate icon by subscription state. While activation loads, a progress
 * indicator replaces the activate button. Clicks on the whole cell and on the activate button go
 * to separate callbacks.
 */
package com.welvitix.cashback.receipt.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.BlockReceiptStoreForGridBinding
import com.bumptech.glide.Glide

@ModelView(autoLayout = MATCH_WIDTH_WRAP_HEIGHT)
class ReceiptStoreViewG @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    /**
     * Inflated into this FrameLayout and attached at construction, so the child views exist before
     * any property setter runs.
     */
    var binding = BlockReceiptStoreForGridBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun logo(logo: String) {
        Glide.with(this).load(logo).into(binding.imageView)
    }

    @ModelProp
    fun isSubscribe(isSubscribe: Boolean) {
        binding.activateBtn.setImageResource(
            if (isSubscribe) R.drawable.ic_activated else R.drawable.ic_activate
        )
    }

    @ModelProp
    fun activateLoading(loading: Boolean) {
        // While loading, the button is INVISIBLE rather than GONE, so it keeps its space while the
        // progress bar and greenRound show.
        if (loading) {
            binding.activateBtn.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
            binding.greenRound.visibility = View.VISIBLE

        } else {
            binding.activateBtn.visibility = View.VISIBLE
            binding.progressBar.visibility = View.INVISIBLE

            binding.greenRound.visibility = View.INVISIBLE
        }
    }

    @ModelProp
    fun info(info: String) {
        binding.percentTextView.text = info
    }

    @ModelProp
    fun listener(listener: () -> Unit) {
        setOnClickListener {
            listener.invoke()
        }
    }

    @ModelProp
    fun activateListener(listener: () -> Unit) {
        // Only the activate button gets this callback, and each bind replaces the listener set
        // before it.
        binding.activateBtn.setOnClickListener { listener.invoke() }
    }

}
