/*
 * A toggle that switches between list and grid, swapping its icon and reporting the new mode to
 * one listener; displayMode sets the state from outside without notifying that listener.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.core.R
import com.welvitix.core.databinding.BlockGridlistButtonBinding

class GridlistButton(context: Context) : FrameLayout(context) {
    lateinit var binding: BlockGridlistButtonBinding
    private var isList = true
    private var gridListListener: ((DisplayMode) -> Unit)? = null

    init {
        binding = BlockGridlistButtonBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.cashbackGridListToggle.setOnClickListener {
            // State flips first, then is reported: starting from list, a click sets isList false,
            // shows ic_list and emits GRID.
            setList(!isList)
            gridListListener?.invoke(if (isList) DisplayMode.LIST else DisplayMode.GRID)
        }
    }

    private fun setList(value: Boolean) {
        // The icon changes only on a real switch, so repeated calls with the same mode leave it
        // alone.
        if (value != isList) {
            binding.cashbackGridListToggle.setImageResource(if (value) R.drawable.ic_grid else R.drawable.ic_list)
        }
        isList = value
    }

    fun gridListListener(gridListListener: (DisplayMode) -> Unit) {
        this.gridListListener = gridListListener
    }

    fun displayMode(displayMode: DisplayMode) {
        setList(
            when (displayMode) {
                DisplayMode.GRID -> false
                DisplayMode.LIST -> true
            }
        )
    }
}
