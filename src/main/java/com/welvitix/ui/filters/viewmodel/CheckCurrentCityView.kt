/*
 * Wraps a single toggle control. The model pushes the checked state in through isChecked, and the
 * listener set in init forwards each change of that control to callback with the new value.
 */
package com.welvitix.ui.filters.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.core.databinding.BlockFilterCheckCurrentCityBinding

@ModelView(
    defaultLayout = 0,
    saveViewState = true
)
class CheckCurrentCityView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    var binding: BlockFilterCheckCurrentCityBinding =
        BlockFilterCheckCurrentCityBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    lateinit var callback: (checked: Boolean) -> Unit

    @ModelProp(options = [ModelProp.Option.DoNotHash])
    fun callback(callback: (value: Boolean) -> Unit) {
        this.callback = callback
    }

    init {
        binding.filterCheckMyCity.setOnCheckedChangeListener { _, isChecked ->
            onChange(isChecked)
        }

    }

    @ModelProp
    fun isChecked(isChecked: Boolean) {
        // When this changes the value, it also reaches the listener from init. A bind that flips
        // the state therefore also calls callback with the new value.
        binding.filterCheckMyCity.isChecked = isChecked
    }

    private fun onChange(isChecked: Boolean) {
        this.callback.invoke(isChecked)
    }
}
