/*
 * Shows one selectable time slot as a text inside a FrameLayout. Epoxy sets the text with value,
 * the selection look with selected, and the click callback with listener.
 */
package com.welvitix.checkout.coupons_count.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.welvitix.checkout.R
import com.welvitix.checkout.databinding.ViewBookingTimeItemViewBinding

class BookingTimeView constructor(context: Context) : FrameLayout(context) {

    var binding = ViewBookingTimeItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun selected(selected: Boolean) {
        // Both branches set the background and the text colour together, so a recycled item always
        // matches its current selection state; selected uses the accent background with white
        // text.
        if (selected) {
            binding.viewBookingTime.background = resources.getDrawable(R.drawable.rounded_container_accent)
            binding.viewBookingTime.setTextColor(context.resources.getColor(R.color.materialWhite))
        } else {
            binding.viewBookingTime.background = resources.getDrawable(R.drawable.white_rounded_background_16dp)
            binding.viewBookingTime.setTextColor(context.resources.getColor(R.color.materialBlack))
        }
    }

    @ModelProp
    fun value(text: String) {
        binding.viewBookingTime.text = text
    }

    @CallbackProp
    fun listener(listener: (() -> Unit)?) {
        // The handler goes on the whole frame rather than the inner text view; a null callback
        // leaves the frame clickable but inert.
        setOnClickListener { listener?.invoke() }
    }
}
