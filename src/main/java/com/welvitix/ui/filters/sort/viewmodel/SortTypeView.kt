/*
 * Shows one sort option as a list row: the bound FilterSort supplies the label and what a click
 * reports, and isChecked shows or hides the check mark. onClickListener must have been bound
 * before the first click, since callback is lateinit.
 */
package com.welvitix.ui.filters.sort.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.common.model.filters.FilterSort
import com.welvitix.core.databinding.BlockFilterSortItemBinding

@ModelView(
    defaultLayout = 0,
    saveViewState = true
)
class SortTypeView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    var binding: BlockFilterSortItemBinding =
        BlockFilterSortItemBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    lateinit var callback: (type: FilterSort) -> Unit

    @ModelProp(options = [ModelProp.Option.DoNotHash])
    fun onClickListener(callback: (type: FilterSort) -> Unit) {
        this.callback = callback
    }

    @ModelProp
    fun fillData(filterSort: FilterSort) {
        binding.filterSortType.setText(filterSort.nameResource)
        // The listener is set again on every bind, so a click always reports the FilterSort this
        // row shows now, not one from an earlier row that reused this view.
        binding.container.setOnClickListener {
            callback.invoke(filterSort)
        }

    }

    @ModelProp
    fun isChecked(isChecked: Boolean) {
        binding.filterSortIsCheck.isVisible = isChecked
    }
}
