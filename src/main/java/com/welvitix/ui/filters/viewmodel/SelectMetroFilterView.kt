/*
 * Shows the metro selection row: a tappable container that fires callback, plus two optional
 * labels for the chosen stations and their count. Each label is hidden when its prop carries
 * nothing, so with an empty selection only the container remains.
 */
package com.welvitix.ui.filters.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.welvitix.R
import com.welvitix.core.databinding.BlockSelectMetroFilterBinding

@ModelView(
    defaultLayout = 0,
    saveViewState = true,
)
class SelectMetroFilterView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    var binding: BlockSelectMetroFilterBinding =
        BlockSelectMetroFilterBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    lateinit var callback: () -> Unit

    @ModelProp(options = [ModelProp.Option.DoNotHash])
    fun callback(callback: () -> Unit) {
        this.callback = callback
    }

    init {
        binding.filterSelectMetroContainer.setOnClickListener {
            onClick()
        }
    }

    @TextProp
    fun selectedMetros(selectedMetros: String) {
        // An empty string hides the label instead of showing a blank line. Text is written only
        // when the label will be visible.
        if (selectedMetros.isNotEmpty()) {
            binding.selectedMetros.isVisible = true
            binding.selectedMetros.text = selectedMetros
        } else {
            binding.selectedMetros.isVisible = false
        }
    }

    @ModelProp
    fun selectedMetrosCount(selectedMetrosCount: Int) {
        // A count of zero or less hides the label. For a count of 3, the label shows
        // filter_selected_metros_count formatted with 3.
        if (selectedMetrosCount > 0) {
            binding.selectedMetrosCount.isVisible = true
            binding.selectedMetrosCount.text =
                context.getString(R.string.filter_selected_metros_count, selectedMetrosCount)
        } else {
            binding.selectedMetrosCount.isVisible = false
        }
    }

    fun onClick() {
        callback.invoke()
    }
}
