/*
 * Inflates a separator block into itself and lets callers adjust one margin at a time in the
 * layout params its parent assigned.
 */
package com.welvitix.core.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welvitix.core.databinding.BlockCategorySeparatorBinding

/**
 * A divider line between list blocks. Each margin is in pixels; null keeps the current one.
 */
class SeparatorView(context: Context) : FrameLayout(context) {

    var binding = BlockCategorySeparatorBinding.inflate(LayoutInflater.from(context), this, true)

    fun marginLeft(margin: Int?) = setMargin { it.leftMargin = margin ?: it.leftMargin }

    fun marginTop(margin: Int?) = setMargin { it.topMargin = margin ?: it.topMargin }

    fun marginRight(margin: Int?) = setMargin { it.rightMargin = margin ?: it.rightMargin }

    fun marginBottom(margin: Int?) = setMargin { it.bottomMargin = margin ?: it.bottomMargin }

    /**
     * Does nothing until the view has MarginLayoutParams, for example before it is added to a
     * parent. Assigning the params back makes the view lay out again.
     */
    private fun setMargin(change: (ViewGroup.MarginLayoutParams) -> Unit) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            change(it)
            layoutParams = it
        }
    }
}
