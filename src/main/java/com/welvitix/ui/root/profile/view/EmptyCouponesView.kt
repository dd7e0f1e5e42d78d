/*
 * Inflates LayoutEmptyCouponesBinding into itself and forwards taps on its toDealsButton to the
 * action the caller passes to listener().
 */
package com.welvitix.ui.root.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.databinding.LayoutEmptyCouponesBinding

class EmptyCouponesView(context: Context) : FrameLayout(context) {
    var binding = LayoutEmptyCouponesBinding.inflate(LayoutInflater.from(context), this, true)

    fun listener(listener: () -> Unit) {
        binding.toDealsButton.setOnClickListener { listener.invoke() }
    }

}
