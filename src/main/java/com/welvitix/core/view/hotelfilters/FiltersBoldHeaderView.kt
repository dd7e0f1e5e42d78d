/*
 * Inflates the bold header block into itself. text sets the header's TextView, and each margin
 * call replaces one margin in the layout params the parent assigned.
 */
package com.welvitix.core.view.hotelfilters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welvitix.core.databinding.BlockBoldHeaderFiltersBinding

/**
 * Bold section header of the hotel filters; margins are in pixels.
 */
class FiltersBoldHeaderView(context: Context) : FrameLayout(context) {

    var binding = BlockBoldHeaderFiltersBinding.inflate(LayoutInflater.from(context), this, true)

    fun text(text: String) {
        binding.textView.text = text
    }

    fun marginLeft(margin: Int) = setMargin { it.leftMargin = margin }

    fun marginTop(margin: Int) = setMargin { it.topMargin = margin }

    fun marginRight(margin: Int) = setMargin { it.rightMargin = margin }

    fun marginBottom(margin: Int) = setMargin { it.bottomMargin = margin }

    /**
     * Margin calls are ignored until the view has MarginLayoutParams, for example while it is not
     * yet in a parent. Reassigning the params requests a new layout.
     */
    private fun setMargin(change: (ViewGroup.MarginLayoutParams) -> Unit) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            change(it)
            layoutParams = it
        }
    }
}
