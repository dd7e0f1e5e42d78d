/*
 * A constraint layout tile that shows a white-tinted icon on a colored ripple background, with a
 * category title that sizes itself to fit. Callers set the icon, the color and the category
 * separately. The click handlers installed by category() look up the stored listener on each
 * click, so onClickListener may be called before or after binding. clear() resets only the title.
 */
package com.welvitix.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.TextViewCompat
import androidx.core.widget.TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE

import com.welvitix.core.databinding.ItemCategoryIconBinding
import com.welvitix.core.viewmodel.CategoryViewModel

class CategoryIconView(context: Context) : ConstraintLayout(context) {

    var binding: ItemCategoryIconBinding = ItemCategoryIconBinding.inflate(LayoutInflater.from(context), this)
    private var clickListener: ((category: CategoryViewModel) -> Unit)? = null

    fun image(imageRes: Int) {
        binding.image.apply {
            val color = ContextCompat.getColor(context, android.R.color.white)
            // mutate() gives this view its own drawable state, so the white tint does not spread
            // to other users of the same resource drawable.
            val image = ContextCompat.getDrawable(context, imageRes)?.mutate()
                ?.apply { setTint(color) }
            setImageDrawable(image)
        }
    }

    fun color(color: Int) {
        // A color of 0 leaves the current background and shadows unchanged.
        if (color != 0) {
            // The ripple and shadow color is the tile color blended 20% toward black.
            val rippleColor = ColorUtils.blendARGB(color, Color.BLACK, 0.2f)

            // An empty state array matches every state, so the ripple always uses rippleColor over
            // a flat tile color, and the white mask keeps the ripple within the view's bounds.
            binding.image.background = RippleDrawable(
                ColorStateList(
                    arrayOf(
                        IntArray(0)
                    ),
                    intArrayOf(
                        rippleColor
                    )
                ),
                ColorDrawable(color),
                ColorDrawable(Color.WHITE)
            )

            // Outline shadow colors exist only from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding.imageCard.outlineAmbientShadowColor = rippleColor
                binding.imageCard.outlineSpotShadowColor = rippleColor
            }
        }
    }

    fun category(category: CategoryViewModel) {
        binding.title.apply {
            text = category.name
            // The title goes back to a fixed 10 sp with auto-size off, and uniform auto-size with
            // preset sizes of 8 to 11 sp is turned on only after posting, so a reused tile starts
            // sizing from a clean state.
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
        binding.imageCard.setOnClickListener {
            clickListener?.invoke(category)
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
