/*
 * Shows a booking header that switches between two states: either one show control, or a close
 * text and a close image. An Epoxy model sets the state through closed and a click callback
 * through closeListener. All three controls share the same callback, so each of them reports the
 * same event.
 */
package com.welvitix.checkout.coupons_count.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.welvitix.checkout.databinding.CouponsCountBookingHeaderViewBinding

class BookingHeaderView: ConstraintLayout {

    /**
     * The field initializer runs after the superclass constructor for every constructor below, so
     * context is already set; passing true attaches the inflated layout to this view.
     */
    var binding = CouponsCountBookingHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Each branch sets all three visibilities, so a recycled view never keeps the previous state;
     * for example, closed = true leaves only bookingShow visible.
     */
    @ModelProp
    fun closed(closed: Boolean) {
        with(binding) {
            if (closed) {
                bookingShow.visibility = View.VISIBLE
                bookingCloseText.visibility = View.GONE
                bookingCloseImage.visibility = View.GONE
            } else {
                bookingShow.visibility = View.GONE
                bookingCloseText.visibility = View.VISIBLE
                bookingCloseImage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Passing null still installs the click handlers, but they do nothing, so the controls stay
     * clickable without effect.
     */
    @CallbackProp
    fun closeListener(listener: (() -> Unit)?) {
        binding.bookingShow?.setOnClickListener { listener?.invoke() }
        binding.bookingCloseText?.setOnClickListener { listener?.invoke() }
        binding.bookingCloseImage?.setOnClickListener { listener?.invoke() }
    }
}
