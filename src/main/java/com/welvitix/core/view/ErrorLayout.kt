/*
 * Overlay that hosts a single vertically centered ErrorView and switches between showing it with a
 * retry action and hiding it. Both constructors call init, which creates errorView before show or
 * hide can use it.
 */
package com.welvitix.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

class ErrorLayout : FrameLayout {

    private lateinit var errorView: ErrorView

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init()
    }

    fun init() {
        // Consumes taps so views beneath the overlay don't receive them while it is visible.
        isClickable = true
        errorView = ErrorView(context)
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
    }

    fun show(retryListener: () -> Unit) {
        visibility = View.VISIBLE
        errorView.listener { retryListener() }
    }

    fun hide() {
        visibility = View.GONE
        // Clearing the listener drops the reference to the last retry callback.
        errorView.listener(null)
    }
}
