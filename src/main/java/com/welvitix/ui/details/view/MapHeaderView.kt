/*
 * Header for the locations block that shows a pluralized place count and forwards taps on it to a
 * listener.
 */
package com.welvitix.ui.details.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.R
import com.welvitix.core.databinding.BlockMapHeaderBinding

class MapHeaderView(context: Context) : FrameLayout(context) {

    var binding: BlockMapHeaderBinding? = null

    init {
        init()
    }

    fun init() {
        binding = BlockMapHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun placesCount(count: Int) {
        // count both picks the plural form and fills the format argument, so 1 and 5 can use
        // different wording.
        val text = context.resources.getQuantityString(R.plurals.locations, count, count)
        this.binding?.placesCount?.text = text
    }

    fun listener(listener: MapHeaderClickListener) {
        // Uses a plain click listener, not the debounced one used by the other views.
        this.binding?.placesCount?.setOnClickListener {
            listener.onPlacesCountClicked()
        }
    }

    interface MapHeaderClickListener {
        fun onPlacesCountClicked()
    }
}
