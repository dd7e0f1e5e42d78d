/*
 * Shows one category name as a clickable row and reports clicks through a callback with no
 * arguments. The click listener is attached once in init and reads callback only when clicked, so
 * it uses whatever lambda the latest bind supplied.
 */
package com.welvitix.ui.filters.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.welvitix.core.databinding.BlockFilterCategoryItemBinding

@ModelView(
    defaultLayout = 0,
    saveViewState = true,
)
class CategoryFilterItem @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    var binding: BlockFilterCategoryItemBinding =
        BlockFilterCategoryItemBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    lateinit var callback: () -> Unit

    /**
     * DoNotHash keeps a new lambda instance from counting as a model change, so passing a fresh
     * closure on each build does not force a rebind.
     */
    @ModelProp(options = [ModelProp.Option.DoNotHash])
    fun callback(callback: () -> Unit) {
        this.callback = callback
    }

    init {
        binding.container.setOnClickListener {
            onClick()
        }
    }

    @TextProp
    fun categoryName(categoryName: String) {
        binding.filterSecondarySubTitle.text = categoryName
    }

    fun onClick() {
        callback.invoke()
    }
}
