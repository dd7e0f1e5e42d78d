/*
 * List row for a receipt store, set up through Epoxy model properties. It shows the name, nutshell
 * text and logo, and picks the logo's scale type from a flag passed with the URL. The activate
 * icon reflects subscription state and hides behind a progress bar while activation loads. Row
 * clicks and activate clicks go to separate callbacks.
 */
package com.welvitix.cashback.receipt.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.BlockReceiptStoreForListBinding
import com.bumptech.glide.Glide

@ModelView(autoLayout = MATCH_WIDTH_WRAP_HEIGHT)
class ReceiptStoreViewL @JvmOverloads constructor(
    context: Context
) : FrameLayout(context){

    var binding = BlockReceiptStoreForListBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun name(name: String) {
        binding.nameTextView.text = name
    }

    @ModelProp
    fun nutshell(nutshell: String) {
        binding.nutshellTextView.text = nutshell
    }

    /**
     * The pair holds the logo URL first and a crop flag second. For example, (url, true) fills the
     * image with CENTER_CROP, while (url, false) fits the whole logo with FIT_CENTER. The scale
     * type is set before loading, and both branches load the same URL.
     */
    @ModelProp
    fun logo(pair: Pair<String, Boolean>) {
        val logoUrl = pair.first
        val isCropped = pair.second

        if (isCropped) {
            binding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(this)
                .load(logoUrl)
                .into(binding.imageView)
        } else {
            binding.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(this)
                .load(logoUrl)
                .into(binding.imageView)
        }

    }

    @ModelProp
    fun isSubscribe(isSubscribe: Boolean) {
        binding.activateLabel.setImageResource(
            if (isSubscribe) R.drawable.ic_activated else R.drawable.ic_activate
        )
    }

    @ModelProp
    fun activateLoading(activateLoading: Boolean) {
        // Exactly one of the progress bar and the activate icon is visible; INVISIBLE keeps the
        // hidden view's space so the row does not shift.
        if (activateLoading) {
            binding.activateProgressBar.visibility = View.VISIBLE
            binding.activateLabel.visibility = View.INVISIBLE
        } else {
            binding.activateProgressBar.visibility = View.INVISIBLE
            binding.activateLabel.visibility = View.VISIBLE
        }
    }

    @ModelProp
    fun listener(listener: () -> Unit) {
        // Replaces any earlier click listener on the row, so a reused view calls only the newest
        // callback.
        setOnClickListener {
            listener.invoke()
        }
    }

    @ModelProp
    fun activateListener(listener: () -> Unit) {
        // The activate listener is set on activateLabel, the visible activate icon; the progress
        // bar only shows while loading.
        binding.activateLabel.setOnClickListener {
            listener.invoke()
        }
    }

}
