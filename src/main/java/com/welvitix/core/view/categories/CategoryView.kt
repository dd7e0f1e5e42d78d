/*
 * Shows one category as a row with its name, an optional count, a drill-down arrow and an icon.
 * The name turns bold when the row is selected, and a click reports the bound category. category()
 * stores the CategoryItem that a later click hands to the listener, so a click before any category
 * is bound passes null.
 */
package com.welvitix.core.view.categories

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvitix.common.model.category.CategoryItem
import com.welvitix.core.R
import com.welvitix.core.databinding.BlockCategoryBinding
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.isFrendiFlavor

class CategoryView(context: Context) : FrameLayout(context) {
    var binding = BlockCategoryBinding.inflate(LayoutInflater.from(context), this, true)
    private var category: CategoryItem? = null

    fun category(category: CategoryItem) {
        this.category = category
        // A zero amount hides the count: amount 5 gives "Name (5)", while amount 0 gives just
        // "Name".
        binding.nameText.text =
            if (category.amount != 0) "${category.name} (${category.amount})" else category.name
        // The arrow shows only for categories that have subcategories and are not top-level.
        if (category.subCategories.isNotEmpty() && !category.isTopLevelCategory) {
            binding.arrowImage.visibility = View.VISIBLE
        } else {
            binding.arrowImage.visibility = View.GONE
        }
        if (category.icon.isNotEmpty() && !isFrendiFlavor()) {
            binding.iconImage.visibility = View.VISIBLE
            GlideApp.with(this).load(category.icon).error(R.drawable.all_service)
                .placeholder(R.drawable.all_service).into(binding.iconImage)
        } else {
            // With no icon, or when isFrendiFlavor() is true, any pending Glide request for this
            // view is cleared first. This stops an earlier load from later replacing the default
            // drawable.
            binding.iconImage.visibility = View.VISIBLE
            GlideApp.with(this).clear(binding.iconImage)
            binding.iconImage.setImageResource(R.drawable.all_service)
        }
    }

    fun selected(selected: Boolean) {
        if (selected) {
            binding.nameText.setTypeface(null, Typeface.BOLD)
        } else {
            binding.nameText.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Null removes the click handler. Otherwise each click reports the category most recently
     * passed to category().
     */
    fun listener(listener: CategoriesController.CategoryClickListener?) {
        if (listener == null) {
            setOnClickListener(null)
        } else {
            setOnClickListener {
                listener.categoryClicked(category)
            }
        }
    }
}
