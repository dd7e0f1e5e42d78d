package com.welvitix.core.view

import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.core.widget.TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE

import com.welvitix.core.R
import com.welvitix.core.databinding.ItemCategoryImageIconBinding
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.Resources
import com.welvitix.core.tools.isFrendiFlavor
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.viewmodel.CategoryViewModel

/**
 * A constraint layout tile that shows a category's main icon and a title that sizes itself to fit.
 * On the frendi flavor it shows a fixed, padded default image. Otherwise it loads
 * category.mainIcon with Glide and falls back to a default image while loading and on error.
 * Clicks go to whichever listener onClickListener stored last, and clear() resets only the title.
 */
class CategoryImageIconView(context: Context) : ConstraintLayout(context) {

    var binding: ItemCategoryImageIconBinding = ItemCategoryImageIconBinding.inflate(LayoutInflater.from(context), this)
    private var clickListener: ((category: CategoryViewModel) -> Unit)? = null

    fun category(category: CategoryViewModel) {
        binding.title.apply {
            text = category.name
            // The title goes back to a fixed 10 sp with auto-size off, and auto-size over 8 to 11
            // sp is enabled after posting, so a reused tile sizes itself from a clean start.
            textSize = 10f
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, AUTO_SIZE_TEXT_TYPE_NONE)
            post {
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    this,
                    intArrayOf(8, 9, 10, 11),
                    TypedValue.COMPLEX_UNIT_SP,
                )
            }
        }
        try {
            binding.image.apply {
                if (isFrendiFlavor()) {
                    val dimen = R.dimen.filters_indicator_size
                    // The image is inset by the filters_indicator_size dimension on all four
                    // sides.
                    setPadding(
                        Resources.dimen(context, dimen),
                        Resources.dimen(context, dimen),
                        Resources.dimen(context, dimen),
                        Resources.dimen(context, dimen),
                    )
                    setImageResource(R.drawable.img_default_category_main_frendi)
                }  else {
                    // The placeholder shows while loading, and the same default image replaces it
                    // if the load fails.
                    GlideApp.with(this)
                        .load(category.mainIcon)
                        .placeholder(R.drawable.img_default_category_main)
                        .error(R.drawable.img_default_category_main)
                        .into(this)
                    // Taps on the image itself are debounced, so they invoke the listener at most
                    // once per 400 ms window, unlike the tile's own undebounced handler.
                    setOnClickListenerWithDebounce {
                        clickListener?.invoke(category)
                    }
                }
            }
        } catch (e: InterruptedException) {
            // An InterruptedException is only logged, and the tile's click handler below is still
            // installed.
            Log.d("CategoryImageIconView", e.stackTraceToString())
        }
        setOnClickListener {
            clickListener?.invoke(category)
        }
    }

    fun onClickListener(listener: ((category: CategoryViewModel) -> Unit)?) {
        clickListener = listener
    }

    fun clear() {
        binding.title.apply {
            text = ""
            textSize = 10f
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, AUTO_SIZE_TEXT_TYPE_NONE)
        }
    }
}
