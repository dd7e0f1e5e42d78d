/*
 * An Epoxy header row that inflates its binding into itself at construction, shows text taken from
 * a string resource, and makes the whole view clickable.
 */
package com.welvitix.cashback.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT
import com.welvitix.cashback.databinding.HeaderStockViewBinding

@ModelView(autoLayout = WRAP_WIDTH_WRAP_HEIGHT)
class HeaderStockView(context: Context) : FrameLayout(context) {

    var binding: HeaderStockViewBinding = HeaderStockViewBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun header(@StringRes headerResId: Int) {
        binding.headerTextView.text = context.getString(headerResId)
    }

    /**
     * Left out of the model hash, so a new lambda alone does not count as a model change, and each
     * bind replaces the click listener on the root view.
     */
    @ModelProp(options = [ModelProp.Option.DoNotHash])
    fun listener(listener: () -> Unit) {
        setOnClickListener {
            listener.invoke()
        }
    }
}
