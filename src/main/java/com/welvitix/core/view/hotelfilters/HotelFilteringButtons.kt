/*
 * Shows the bar above the hotel list with a cities button and a sorting button, plus an indicator
 * that marks sorting as active. Each model property writes straight into the inflated binding, so
 * the properties do not depend on each other. The click listeners are supplied from outside, and
 * this view keeps no state of its own.
 */
package com.welvitix.core.view.hotelfilters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.core.databinding.BlockFilteringButtonsBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HotelFilteringButtons(context: Context) :
    FrameLayout(context) {
    var binding = BlockFilteringButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun citiesClickListener(listener: OnClickListener?) {
        // Passing null removes any click listener set on an earlier bind.
        binding.citiesButton.setOnClickListener(listener)
    }

    @ModelProp
    fun citiesButtonTitle(title: String?) {
        binding.citiesButton.text = title
    }

    @ModelProp
    fun sortingClickListener(listener: OnClickListener?) {
        binding.sortingButton.setOnClickListener(listener)
    }

    @ModelProp
    fun showSortingActive(show: Boolean) {
        // GONE rather than INVISIBLE, so the indicator takes no layout space while sorting is
        // inactive.
        if (show) binding.sortingIndicator.visibility = View.VISIBLE
        else binding.sortingIndicator.visibility = View.GONE
    }

}
