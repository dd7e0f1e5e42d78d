/*
 * Fills one suggested-category row from a SuggestCategory. The header line collapses when the
 * category title is empty, and the icon comes either from a URL loaded through Glide or from a
 * local drawable resource.
 */
package com.welvitix.ui.suggests.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.welvitix.common.model.suggest.SuggestCategory
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.dip
import com.welvitix.databinding.BlockSuggestCategoryBinding

/**
 * A suggested category: its icon, the parent category's title and the category's name.
 */
class SuggestCategoryView(context: Context) : FrameLayout(context) {
    var binding = BlockSuggestCategoryBinding.inflate(LayoutInflater.from(context), this, true)

    fun suggestCategory(suggestCategory: SuggestCategory) {
        binding.categoryHeader.text = suggestCategory.categoryTitle
        // Setting isVisible to false makes the header GONE, so an empty title takes no space in
        // the row.
        binding.categoryHeader.isVisible = suggestCategory.categoryTitle.isNotEmpty()
        binding.categoryNameText.text = suggestCategory.subCategoryTitle
        // A null or empty URL falls back to iconRes; any other URL loads asynchronously into the
        // same ImageView, tied to this view's lifecycle.
        if (suggestCategory.iconUrl.isNullOrEmpty()) {
            binding.categoryIcon.setImageResource(suggestCategory.iconRes)
        } else {
            GlideApp.with(this).load(suggestCategory.iconUrl).into(binding.categoryIcon)
        }
    }

    fun onClickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

    /**
     * The margin is given in dp.
     */
    fun marginTop(marginTop: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = context.dip(marginTop)
    }
}
