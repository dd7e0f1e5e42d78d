/*
 * Shows a name on a subcategory button with a background chosen by build flavour. Button taps are
 * forwarded to a callback that takes no arguments.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.core.R
import com.welvitix.core.databinding.ItemSubcategoryBinding
import com.welvitix.core.drawable.toDrawable
import com.welvitix.core.tools.isFrendiFlavor
import com.welvitix.core.tools.dip
import com.welvitix.core.viewmodel.CategoryViewModel

class SubCategoryItemView(context: Context) : FrameLayout(context) {
    lateinit var binding: ItemSubcategoryBinding

    init {
        binding = ItemSubcategoryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun color(color: CategoryViewModel.Color) {
        // When isFrendiFlavor() is true, the passed colour is ignored and a fixed rounded resource
        // is used. Otherwise the colour becomes a drawable built with an 8dp value.
        if (isFrendiFlavor()) {
            binding.subCategoryButton.background =
                    resources.getDrawable(R.drawable.button_main_small_rounded_background)
        } else {
            binding.subCategoryButton.background = color.toDrawable(context.dip(8))
        }
    }

    fun name(name: String) {
        binding.subCategoryButton.text = name
    }

    /**
     * This replaces any earlier button listener. A null listener keeps the button clickable but
     * does nothing.
     */
    fun onClickListener(listener: (() -> Unit)?) {
        binding.subCategoryButton.setOnClickListener { listener?.invoke() }
    }

}
