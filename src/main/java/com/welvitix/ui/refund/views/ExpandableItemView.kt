/*
 * A full-width text row for expandable lists. Epoxy binds its text, a selected flag and a click
 * callback to it. Selection only changes the text colour, to black when selected and gray
 * otherwise. View.setSelected is not called.
 */
package com.welvitix.ui.refund.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ExpandableItemView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)


    @ModelProp
    fun text(itemText: String) {
        text = itemText
    }

    @ModelProp
    fun selected(selected: Boolean) {
        setTextColor(
            if (selected) {
                Color.BLACK
            } else {
                Color.GRAY
            }
        )
    }

    @CallbackProp
    fun listener(listener: (() -> Unit)?) {
        // The click listener is installed even for a null callback, so the row stays clickable and
        // a click does nothing.
        setOnClickListener {
            listener?.let { it() }
        }
    }
}
