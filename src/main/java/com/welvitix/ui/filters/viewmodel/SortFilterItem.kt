/*
 * Shows one sort option name as a clickable row. The click listener is attached once and calls
 * whatever nullable callback is bound at the moment of the click.
 */
package com.welvitix.ui.filters.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.welvitix.databinding.BlockSortFilterItemBinding

@ModelView(
    defaultLayout = 0,
    saveViewState = true,
)
class SortFilterItem @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    var binding: BlockSortFilterItemBinding =
        BlockSortFilterItemBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    private var callback: (() -> Unit)? = null

    /**
     * As a CallbackProp the value may be null, and Epoxy sets it to null when the view is unbound.
     * The ?. in the listener turns a click with no callback into a no-op.
     */
    @CallbackProp
    fun callback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    init {
        binding.container.setOnClickListener {
            callback?.invoke()
        }
    }

    @TextProp
    fun sortName(sortName: String) {
        binding.filterSortName.text = sortName
    }
}
