/*
 * Inflates a fixed empty-state layout into itself; it takes no model properties, so every instance
 * looks the same.
 */
package com.welvitix.core.view.multiselectwithsearch

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.welvitix.core.databinding.BlockEmptyViewBinding

class EmptyView(context: Context) : FrameLayout(context) {

    var binding: BlockEmptyViewBinding

    init {
        binding = BlockEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
