/*
 * Inflates the subcategory header layout into itself and exposes its binding for callers to fill.
 * It has no behaviour of its own.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.core.databinding.SubcategoryHeaderViewBinding

class SubCategoryHeaderView(context: Context) : FrameLayout(context) {
    lateinit var binding: SubcategoryHeaderViewBinding

    init {
        binding = SubcategoryHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
