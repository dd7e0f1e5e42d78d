/*
 * A single-line, horizontally centered text view styled in code as a discount badge: a rectangle
 * background, white bold 16 sp text and top padding taken from the padding dimension.
 */
package com.welvitix.core.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.welvitix.core.R

class DiscountView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * This block runs after the superclass constructor, so these settings override any matching
     * XML attributes.
     */
    init {
        setBackgroundResource(R.drawable.discount_rectangle)
        gravity = Gravity.CENTER_HORIZONTAL
        setLines(1)
        setPadding(0, context.resources.getDimensionPixelSize(R.dimen.padding), 0, 0)
        setTextColor(ContextCompat.getColor(context, android.R.color.white))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setTypeface(Typeface.DEFAULT_BOLD)
    }
}
