/*
 * Shows a subcategory icon loaded through Glide and a title that can shrink to fit. Taps on the
 * whole view are forwarded with the stored subcategory.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import com.welvitix.core.databinding.SubcategoryIconItemBinding
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.viewmodel.CategoryViewModel

class SubCategoryIconView(context: Context) : FrameLayout(context) {
    lateinit var binding: SubcategoryIconItemBinding
    private lateinit var subCategory: CategoryViewModel
    init {
        binding = SubcategoryIconItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun subCategory(subCategory: CategoryViewModel) {
        this.subCategory = subCategory
        with(binding.title) {
            text = subCategory.name
            // TextView ignores setTextSize while auto-size is on, so auto-size is switched off
            // before the fixed 11sp size is applied.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
            textSize = 11f
            // Auto-size is turned back on after the current layout pass. This lets the title drop
            // to 10 or 9 sp if 11 does not fit.
            post {
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(binding.title, intArrayOf(9, 10, 11), TypedValue.COMPLEX_UNIT_SP)
            }
        }
        GlideApp.with(this).load(subCategory.mainIcon).into(binding.icon)
    }

    fun onClickListener(listener: ((CategoryViewModel) -> Unit)?) {
        setOnClickListener { listener?.invoke(subCategory) }
    }
}
