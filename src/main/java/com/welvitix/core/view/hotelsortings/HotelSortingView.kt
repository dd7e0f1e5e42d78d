/*
 * One sorting option row: sorting() stores the option and shows its title, selected() switches the
 * title between bold and normal, and a tap hands the stored option to the click listener.
 */
package com.welvitix.core.view.hotelsortings

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.welvitix.common.model.hotels.Sorting
import com.welvitix.core.databinding.BlockCategoryBinding

class HotelSortingView(context: Context) : FrameLayout(context) {

    var binding: BlockCategoryBinding
    private var sorting: Sorting? = null

    init {
        binding = BlockCategoryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @ModelProp
    fun sorting(sorting: Sorting)
    {
        this.sorting = sorting
        binding.nameText.text = sorting.title
    }

    @ModelProp
    fun selected(selected: Boolean)
    {
        if(selected)
         binding.nameText.setTypeface(null, Typeface.BOLD)
        else binding.nameText.setTypeface(null, Typeface.NORMAL)
    }


    @CallbackProp
    fun listener(listener: HotelSortingsController.HotelSortingClickListener)
    {
        this.setOnClickListener {
            // Reads sorting at tap time, so it gets the latest bound option, or null if sorting()
            // was never called.
            listener.sortingClicked(sorting)
        }
    }
}
