/*
 * Row view for one sort option. It inflates its layout into itself, shows the option's name,
 * toggles a check mark and forwards taps to a callback given the option.
 */
package com.welvitix.ui.root.deals.sort.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.welvitix.common.model.filters.FilterSort
import com.welvitix.core.databinding.BlockDealsSortItemBinding

class SortTypeView(context: Context) : FrameLayout(context) {
    var binding = BlockDealsSortItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set this through onClickListener before the row can be tapped, because the tap handler reads
     * it and a lateinit property throws if it was never assigned.
     */
    lateinit var clickListener: (FilterSort) -> Unit

    fun onClickListener(callback: (FilterSort) -> Unit) {
        clickListener = callback
    }

    fun showSort(filterSort: FilterSort) {
        binding.name.setText(filterSort.nameResource)
        binding.container.setOnClickListener {
            clickListener(filterSort)
        }
    }

    fun isChecked(isChecked: Boolean) {
        // Uses GONE rather than INVISIBLE, so an unchecked row leaves no space for the mark.
        binding.check.visibility = if(isChecked) View.VISIBLE else View.GONE
    }
}
