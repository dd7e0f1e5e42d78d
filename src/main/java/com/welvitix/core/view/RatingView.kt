package com.welvitix.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.welvitix.core.R
import com.welvitix.core.databinding.RatingViewLayoutBinding

/**
 * A row of star images whose style and padding depend on the size attribute: 0 is fat, 1 is small,
 * 2 is big.
 */
class RatingView : FrameLayout {

    private var size = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.RatingView, 0, 0)
        try {
            // Size is read before init runs, so the padding matches the chosen size. The
            // one-argument constructor skips this and the padding step.
            size = array.getInteger(R.styleable.RatingView_size, 0)
        } finally {
            array.recycle()
        }
        init(context)
    }

    var binding = RatingViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRating(rating: Float) {

        var emptyStarRes = R.drawable.fat_star_empty
        var filledStarRes = R.drawable.fat_star_filled

        when (this.size) {
            0 -> {
                emptyStarRes = R.drawable.fat_star_empty
                filledStarRes = R.drawable.fat_star_filled
            }

            1 -> {
                emptyStarRes = R.drawable.small_empty_star_grey
                filledStarRes = R.drawable.small_star_orange
            }

            2 -> {
                emptyStarRes = R.drawable.fat_star_grey
                filledStarRes = R.drawable.fat_star_orange
            }
        }

        // Iterate over child views in the container
        for (i in 0 until binding.starsContainer.childCount) {
            // Determine the image resource based on the rating value
            var starDrawable = if (i < rating) {
                filledStarRes
            } else {
                emptyStarRes
            }

            // Only for size 0, the star at the integer part of a fractional rating is drawn
            // half-filled. For 3.2 that is star 3; a whole rating such as 3.0 leaves star 3 empty.
            if (i == rating.toInt() && this.size == 0 && rating % 1 != 0f) {
                starDrawable = R.drawable.fat_star_filled_05
            }

            // Set the image resource on the ImageView
            (binding.starsContainer
                .getChildAt(i) as ImageView).setImageResource(starDrawable)

        }

        // Force the view to redraw
        invalidate()
    }

    /**
     * Applies horizontal padding to each star of the inflated layout, in pixels scaled by screen
     * density.
     */
    private fun init(context: Context) {
        var padding = 0

        when (this.size) {
            0 -> padding = getSmallestPadding(context)
            1 -> padding = getSmallPadding(context)
            2 -> padding = getBigPadding(context)
            else -> padding = getSmallestPadding(context)
        }

        for (i in 0 until binding.starsContainer.childCount) {
            binding
                .starsContainer
                .getChildAt(i).setPadding(padding, 0, padding, 0)

        }
    }

    private fun getSmallestPadding(context: Context): Int {
        // Multiplying dp by density gives pixels. For example, 2 dp at density 2.75 is 5.5, which
        // truncates to 5 px.
        return (2 * context.resources.displayMetrics.density).toInt()
    }

    private fun getSmallPadding(context: Context): Int {
        return (2 * context.resources.displayMetrics.density).toInt()
    }

    private fun getBigPadding(context: Context): Int {
        return (3 * context.resources.displayMetrics.density).toInt()
    }
}
