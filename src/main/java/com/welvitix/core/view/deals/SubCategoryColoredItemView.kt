/*
 * Shows a subcategory name on a button. The button background is either a rounded solid colour or
 * the layout's own background. That original background is captured once, right after inflation,
 * so a later color(0) can restore it.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.core.databinding.ItemSubcategoryBinding
import com.welvitix.core.tools.dip
import com.welvitix.core.viewmodel.CategoryViewModel

class SubCategoryColoredItemView(context: Context) : FrameLayout(context) {
    lateinit var binding: ItemSubcategoryBinding
    private lateinit var subCategory: CategoryViewModel

    init {
        binding = ItemSubcategoryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Initializers and init blocks run in declaration order, so this read happens after binding is
     * inflated; declared above init, it would touch an unset binding.
     */
    private val defaultBackground = binding.subCategoryButton.background

    /**
     * Lets Java call color() with no argument, which restores the default background.
     */
    @JvmOverloads
    fun color(color: Int = 0) {
        if (color != 0) {
            val gradientDrawable = GradientDrawable().apply {
                cornerRadius = context.dip(8).toFloat()
                setColor(color)
            }
            binding.subCategoryButton.background = gradientDrawable
        } else {
            binding.subCategoryButton.background = defaultBackground
        }
    }

    fun subCategory(subCategory: CategoryViewModel) {
        this.subCategory = subCategory
        binding.subCategoryButton.text = subCategory.name
    }

    /**
     * The subCategory field is read at click time, so subCategory must be called before the first
     * tap. A null listener leaves the button clickable but doing nothing.
     */
    fun onClickListener(listener: ((CategoryViewModel) -> Unit)?) {
        binding.subCategoryButton.setOnClickListener { listener?.invoke(subCategory) }
    }
}
