/*
 * Row view for one rating criterion that inflates its layout into itself; Epoxy generates
 * RatingDialogViewModel_ from the @ModelProp setter.
 */
package com.welvitix.ui.ratingdialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.welvitix.common.model.review.ReviewRating
import com.welvitix.databinding.RowRatingStandartsBinding

class RatingDialogView(context: Context) : FrameLayout(context) {

    var binding: RowRatingStandartsBinding
    init {
        binding = RowRatingStandartsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @ModelProp(options = [ModelProp.Option.GenerateStringOverloads])
    fun ratingStandarts(reviewStandarts: ReviewRating) {
        // The grade is converted to Float for the rating widget, so a grade of 4 shows as 4.0.
        binding.rrsRatingView.setRating(reviewStandarts.grade.toFloat())
        binding.reviewStandartsTextView.text = reviewStandarts.title
    }
}
