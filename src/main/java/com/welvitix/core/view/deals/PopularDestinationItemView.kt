/*
 * Renders one category as a rounded, elevated card with a cropped image and a city name, and
 * reports taps to a callback supplied by the caller. The constructor sets up the layout, shape,
 * shadow animator and ripple. Callers then supply the image link and the category separately, in
 * any order. The click listener is kept in a field and read only when a tap happens, so it can be
 * registered before or after fillContent.
 */
package com.welvitix.core.view.deals

import android.animation.AnimatorInflater
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.welvitix.core.R
import com.welvitix.core.databinding.ItemPopularCategoryBinding
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.glide.getCroppedImageUrl
import com.welvitix.core.tools.dip
import com.welvitix.core.tools.getResIdFromAttribute
import com.welvitix.core.viewmodel.CategoryViewModel
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class PopularDestinationItemView(context: Context) : CardView(context) {
    lateinit var binding: ItemPopularCategoryBinding
    private var categoryClickListener: ((CategoryViewModel) -> Unit)? = null

    init {
        binding = ItemPopularCategoryBinding.inflate(LayoutInflater.from(context), this)
        elevation = context.dip(2).toFloat()
        radius = context.dip(8).toFloat()
        stateListAnimator =
                AnimatorInflater.loadStateListAnimator(context, R.animator.card_shadow_2_to_0dp)
        // The ripple is resolved from the theme attribute, so it follows the current theme. Set as
        // the foreground, it draws over the image and the text.
        val ripple = context.getResIdFromAttribute(R.attr.selectableItemBackground)
        foreground = ContextCompat.getDrawable(context, ripple)
    }

    fun categoryImageLink(link: String?) {
        // A null link is swapped for an empty string; any other link is replaced by its cropped
        // URL built with 440. The transform gets 8dp and 1dp values, the imageBorder colour and
        // CENTER_CROP.
        GlideApp.with(this)
            .load(link?.let { link.getCroppedImageUrl(440) } ?: "")
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(context.dip(8), context.dip(1), ContextCompat.getColor(context, R.color.imageBorder), ImageView.ScaleType.CENTER_CROP)
            .into(binding.popularImage)
    }

    fun fillContent(category: CategoryViewModel?) {
        // A null category leaves the previous text and click handler in place.
        if (category != null) {
            binding.cityText.text = category.name
            setOnClickListener {
                categoryClickListener?.invoke(category)
            }
        }
    }

    fun onCategoryClickListener(listener: ((CategoryViewModel) -> Unit)?) {
        categoryClickListener = listener
    }

}
