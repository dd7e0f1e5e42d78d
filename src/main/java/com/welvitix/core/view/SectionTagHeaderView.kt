package com.welvitix.core.view

import android.content.Context
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.core.databinding.BlockSectionTagHeaderBinding

/**
 * A section header whose title and text resource are each set only when given a nonzero or
 * non-empty value. A zero text size restores the layout's original size.
 */
class SectionTagHeaderView(context: Context): FrameLayout(context) {

    private val binding = BlockSectionTagHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    private val defaultTextSize = binding.title.textSize

    @JvmOverloads
    fun title(
        title: String = ""
    ) {
        // An empty string leaves the current title unchanged, so it cannot be used to clear the
        // title.
        if (title.isNotEmpty()) {
            binding.title.text = title
        }
    }

    @JvmOverloads
    fun titleRes(
        titleRes: Int = 0
    ) {
        if (titleRes != 0) {
            binding.title.setText(titleRes)
        }
    }

    @JvmOverloads
    fun textSize(
        textSize: Int = 0
    ) {
        if (textSize != 0) {
            // textSize is a dimension resource id, not a size. It is resolved to pixels and
            // applied as pixels.
            binding.title.setTextSize(COMPLEX_UNIT_PX, resources.getDimension(textSize))
        } else {
            binding.title.setTextSize(COMPLEX_UNIT_PX, defaultTextSize)
        }
    }
}
