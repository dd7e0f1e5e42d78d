/*
 * A WelvitixAbstractButton restyled as the main action button, with flat, bold sans-serif,
 * mixed-case text, state-dependent text colours, and a standard or small background chosen from
 * standarView. Each constructor delegates to the base constructor and then calls init.
 */
package com.welvitix.support.ui.design_system

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.welvitix.support.R

class WelvitixMainButton : WelvitixAbstractButton {

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    override fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Base setup runs first, so every assignment below overrides anything the base class set
        // for the same property.
        super.init(context, attrs, defStyleAttr)
        stateListAnimator = null
        setBackgroundResource(
            if (standarView) R.drawable.welvitix_standard_main_btn_background
            else R.drawable.welvitix_small_main_btn_background
        )
        isAllCaps = false
        // A colour state list lets the text colour follow the button's pressed, enabled and other
        // states without extra code.
        setTextColor(ContextCompat.getColorStateList(context, R.color.main_btn_text_state_list))
        typeface = Typeface.create("sans-serif", Typeface.BOLD)
        elevation = 0f
        stateListAnimator = null
    }
}
