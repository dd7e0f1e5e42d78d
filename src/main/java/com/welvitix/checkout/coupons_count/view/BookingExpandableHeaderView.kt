/*
 * Draws a tappable header row with a title, an arrow and a summary text for a collapsible section.
 * Expanding turns the arrow to 180 degrees over 180 ms and hides the summary; collapsing turns it
 * back to 0 and shows the summary again.
 */
package com.welvitix.checkout.coupons_count.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.checkout.databinding.ViewBookingExpandableHeaderBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BookingExpandableHeaderView(context: Context) : ConstraintLayout(context) {

    companion object {
        private const val ANIMATION_DURATION = 180L
    }

    var binding: ViewBookingExpandableHeaderBinding = ViewBookingExpandableHeaderBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    @ModelProp
    fun headerText(resId:Int) {
        // Resource id 0 keeps the current title instead of loading it.
        if (resId != 0){
            binding.viewExpandableHeaderView.text = resources.getText(resId)
        }
    }

    @ModelProp
    fun expended(isExpended: Boolean) {

        val targetRotation = if (isExpended) 180f else 0f

        binding.viewExpandableArrowView.animate().rotation(targetRotation)
            .setDuration(ANIMATION_DURATION)

        binding.viewExpandableTextView.visibility = if (isExpended) View.GONE else View.VISIBLE
    }

    @ModelProp
    fun text(text: String) {
        binding.viewExpandableTextView.text = text
    }

    @CallbackProp
    fun listener(listener: (() -> Unit)?) {
        // The handler is set even for a null listener, so the row still takes taps but does
        // nothing.
        setOnClickListener { listener?.invoke() }
    }
}
