/*
 * Filled button on top of WelvitixAbstractButton: once the base init has picked the standard or
 * small variant, it applies the matching background drawable, a state list animator, a colour
 * state list, bold sans-serif text and an elevation from dimens.
 */
package com.welvitix.support.ui.design_system

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.welvitix.support.R

class WelvitixDefaultButton : WelvitixAbstractButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun init(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        // Must run first, because standarView, read on the next line, is set there.
        super.init(context, attrs, defStyleAttr)
        setBackgroundResource(
            if (standarView) R.drawable.welvitix_default_standard_btn_background
            else R.drawable.welvitix_default_small_btn_background
        )
        isAllCaps = false
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.default_btn_animator
        )
        setTextColor(
            ContextCompat.getColorStateList(context, R.color.default_btn_state_list)
        )
        typeface = Typeface.create("sans-serif", Typeface.BOLD)
        elevation = context.resources.getDimension(R.dimen.default_btn_elevation)
        // Elevation is set only here, from isEnabled at construction time; a button that starts
        // disabled gets -100 instead of the dimen value.
        if (!isEnabled) {
            elevation = -100f
        }
    }
}
