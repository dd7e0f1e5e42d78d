/*
 * Hosts an inflated header layout and exposes setters for its title text and size.
 */
package com.welvitix.core.view

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.core.databinding.MultiselectBlockHeaderBinding

class HeaderView(context: Context) : FrameLayout(context) {

    var binding: MultiselectBlockHeaderBinding = MultiselectBlockHeaderBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Each setter treats its default, an empty string or a zero resource id, as a no-op that keeps
     * the current value.
     */
    @JvmOverloads
    fun title(title: String = "") {
        if (title.isNotEmpty()) binding.title.text = title
    }

    @JvmOverloads
    fun titleRes(titleRes: Int = 0) {
        if (titleRes != 0)
            binding.title.text = context.getString(titleRes)
    }

    @JvmOverloads
    fun textSize(textSize: Int = 0) {
        if (textSize != 0)
            // The size is applied in pixels because getDimension already returns a density-scaled
            // value.
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
    }
}
