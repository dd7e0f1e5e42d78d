/*
 * Stacks the inflated button content and an indeterminate ProgressBar in one FrameLayout.
 * setLoading flips visibility so that either the content or the spinner shows.
 */
package com.welvitix.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.welvitix.core.databinding.SbpViewBinding

/**
 * The "pay with SBP" button: the sbp_view content, replaced by a spinner while loading.
 */
class SbpButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val progress = ProgressBar(context).apply {
        isIndeterminate = true
        visibility = GONE
    }

    init {
        SbpViewBinding.inflate(LayoutInflater.from(context), this)
        // The ProgressBar is added after the content, so it is the last child and sits centred on
        // top.
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setLoading(loading: Boolean) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = when {
                child === progress -> if (loading) VISIBLE else GONE
                // INVISIBLE, not GONE, keeps the content's space, so the button keeps its size
                // while the spinner shows. Passing false makes every content child visible again.
                loading -> INVISIBLE
                else -> VISIBLE
            }
        }
    }
}
