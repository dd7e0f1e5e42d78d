/*
 * Transparent link button with no background, no state list animator and zero elevation, showing
 * bold sans-serif text without caps, coloured from link_btn_text_state_list. Each constructor runs
 * the shared init after the AppCompatButton setup.
 */
package com.welvitix.support.ui.design_system

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.welvitix.support.R

class WelvitixLinkButton : AppCompatButton {

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        setBackgroundResource(android.R.color.transparent)
        stateListAnimator = null
        isAllCaps = false
        setTextColor(ContextCompat.getColorStateList(context, R.color.link_btn_text_state_list))
        typeface = Typeface.create("sans-serif", Typeface.BOLD)
        elevation = 0f

        // Only android:textSize is resolved here, with no default style, as a check for whether a
        // size exists.
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textSize))
        try {
            val textSize = array.getString(0)
            // No resolved size yields null from getString, so the text becomes 15sp; a resolved
            // one is left as the super constructor applied it.
            if (textSize.isNullOrEmpty()) {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
        } finally {
            array.recycle()
        }
    }
}
