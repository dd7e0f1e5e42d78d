/*
 * A text row for an expandable list, built from code or XML through its three constructors.
 * Selection shows as black text and anything else as gray, and a tap on the row calls the
 * listener.
 */
package com.welvitix.checkout.coupons_count.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BookingExpandableItemView : AppCompatTextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @ModelProp
    fun text(itemText: String) {
        text = itemText
    }

    @ModelProp
    fun selected(selected: Boolean) {
        val textColor = if (selected) Color.BLACK else Color.GRAY
        setTextColor(textColor)
    }

    @CallbackProp
    fun listener(listener: (() -> Unit)?) {
        // Setting null still installs a click handler, which then does nothing.
        setOnClickListener { listener?.invoke() }
    }


}
