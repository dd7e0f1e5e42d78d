/*
 * Shows a single sub-header line: the view inflates its layout into itself, and title() writes the
 * given string to that layout's text view.
 */
package com.welvitix.core.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.core.databinding.BlockSubHeaderViewBinding

class SubHeaderView @JvmOverloads constructor(
    context: Context
): FrameLayout(context) {
    var binding = BlockSubHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun title(text: String) {
        binding.filterSubHeader.text = text
    }
}
