/*
 * Shows one section title of the suggestions list, set from a string resource; the text view is a
 * plain field, so Java code can read it directly.
 */
package com.welvitix.ui.suggests.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.welvitix.core.databinding.LayoutSuggetHeaderBinding

/**
 * Title of a block of the suggestions list.
 */
class SuggestHeaderView(context: Context) : FrameLayout(context) {
    /**
     * Inflating with attachToParent set to true makes the layout this FrameLayout's child at
     * construction.
     */
    var binding = LayoutSuggetHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var suggestTextView: TextView = binding.suggestTextView

    fun headerText(@StringRes headerText: Int) {
        suggestTextView.setText(headerText)
    }
}
