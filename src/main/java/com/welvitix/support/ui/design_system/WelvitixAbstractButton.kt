/*
 * Reads the WelvitixButton_view attribute once, during construction, and fixes both text size and
 * measured height from it. A value of 1 picks the small variant: standarView becomes false, text
 * is 15sp and height is btn_small_height. Any other value, including an absent attribute that
 * reads as 0, keeps the standard variant with 17sp text and btn_standart_height. Subclasses
 * override init, call super.init first and then read standarView to style the chosen variant.
 */
package com.welvitix.support.ui.design_system

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.welvitix.support.R

/**
 * Base for buttons whose height is forced to one of two dimens, chosen by the WelvitixButton_view
 * attribute.
 */
abstract class WelvitixAbstractButton : AppCompatButton {

    protected var standarView = true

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

    /**
     * Runs from every constructor body, after the standarView initializer has set true, so the
     * attribute alone decides the variant.
     */
    protected open fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        isAllCaps = false
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.WelvitixButton,
            defStyleAttr,
            0
        )

        try {
            val index = array.getInteger(R.styleable.WelvitixButton_view, 0)
            if (index == 1) {
                standarView = false
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            array.recycle()
        }
    }

    /**
     * The incoming height spec is always replaced by an EXACTLY spec, so layout_height and parent
     * limits never change the button's height; the width spec passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureSpecHeight = if (standarView) {
            View.MeasureSpec.makeMeasureSpec(
                context.resources.getDimensionPixelSize(R.dimen.btn_standart_height),
                View.MeasureSpec.EXACTLY
            )
        } else {
            View.MeasureSpec.makeMeasureSpec(
                context.resources.getDimensionPixelSize(R.dimen.btn_small_height),
                View.MeasureSpec.EXACTLY
            )
        }
        super.onMeasure(widthMeasureSpec, measureSpecHeight)
    }

}
