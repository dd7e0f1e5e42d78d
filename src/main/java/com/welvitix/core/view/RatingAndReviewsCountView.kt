/*
 * Shows a rating as text and as a row of stars, with the review count in brackets, and sends a
 * click anywhere on the block to one listener. The rating text has one decimal and uses a US
 * locale, so the decimal mark is always a dot.
 */
package com.welvitix.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.core.R
import com.welvitix.core.databinding.BlockRatingAndReviewsCountBinding
import java.util.Locale

class RatingAndReviewsCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding = BlockRatingAndReviewsCountBinding.inflate(LayoutInflater.from(context), this, true)

    fun clickListener(listener: OnClickListener?) {
        this.setOnClickListener(listener)
    }

    @SuppressLint("SetTextI18n")
    fun rating(rating: Float) {
        var shownRating = rating

        binding.ratingIcon.visibility = GONE

        // Ratings close to the maximum are shown as the maximum
        if (rating >= 4.9F) {
            shownRating = 5.0F
        }

        binding.ratingTv.text =
            context.getString(R.string.rating_place_holder, "%.1f".format(Locale.US, shownRating))

        binding.ratingView.setRating(shownRating)
    }

    @SuppressLint("SetTextI18n")
    fun reviewsCount(reviewsCount: Int) {
        binding.reviewsCountTv.text = "($reviewsCount)"
    }
}
