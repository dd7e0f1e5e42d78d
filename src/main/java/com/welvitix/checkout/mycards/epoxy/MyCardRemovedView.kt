/*
 * Row view for a card shown as removed. It inflates its layout once in init and forwards taps on
 * the restore button to a callback set by its generated model.
 */
package com.welvitix.checkout.mycards.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.welvitix.checkout.databinding.RowRemovedCardBinding
import com.welvitix.core.tools.setOnClickListenerWithDebounce

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MyCardRemovedView(context: Context) : FrameLayout(context) {
    var binding: RowRemovedCardBinding

    @CallbackProp
    fun restoreListener(listener: () -> Unit) {
        binding.restoreButton.setOnClickListenerWithDebounce { listener() }
    }

    init {
        // Passing this with attachToParent true places the inflated row inside this FrameLayout.
        binding = RowRemovedCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
}
