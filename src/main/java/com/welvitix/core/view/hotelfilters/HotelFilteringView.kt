/*
 * Shows one checkable filter row with a title and an optional counter. filterWrapper stores the
 * row's data and fills the views; filterListener reports checkbox taps. On a tap the checked state
 * is first written back into the stored wrapper, and then the listener receives that state with
 * the wrapper's filterId. The tap handler reads the wrapper when the click happens, so a click
 * that arrives before any wrapper is set would fail on the lateinit field.
 */
package com.welvitix.core.view.hotelfilters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.core.databinding.RowHotelFilterBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HotelFilteringView(context: Context) : FrameLayout(context) {

    var binding = RowHotelFilterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Held so the click handler can update and identify the row the user tapped.
     */
    private lateinit var filterWrapper: HotelFiltersController.FilterWrapper
    @ModelProp
    fun filterWrapper(filterWrapper: HotelFiltersController.FilterWrapper) {
        this.filterWrapper = filterWrapper
        binding.filterTextView.text = filterWrapper.filterTitle
        binding.filterCheckBox.isChecked = filterWrapper.selected
        // A counter of 0 is still displayed as "0"; counterVisible alone decides whether it is
        // shown.
        binding.counterTextView.text = filterWrapper.counter.toString()
    }

    @ModelProp
    fun counterVisible(show: Boolean) {
        if (show) binding.counterTextView.visibility = View.VISIBLE
        else binding.counterTextView.visibility = View.GONE
    }

    @ModelProp
    fun filterListener(filterListener: HotelFiltersController.HotelFilterListener) {
        binding.filterCheckBox.setOnClickListener { checkBox ->
            val isChecked = (checkBox as CheckBox).isChecked
            // Mutates the same FilterWrapper object passed to filterWrapper, so its selected flag
            // tracks the checkbox without a rebuild.
            filterWrapper.selected = checkBox.isChecked
            filterListener.onSelect(isChecked, filterWrapper.filterId)
        }
    }

}
