/*
 * Header of the reviews block, with a count label and an optional subtitle, each shown or hidden
 * independently by its own setter. The Epoxy models in ReviewGroup call these setters.
 */
package com.welvitix.ui.details.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.welvitix.core.databinding.BlockReviewsCountBinding

/**
 * Вьюха с заголовком Отзывы.
 */
class ReviewsHeaderView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {

    /**
     * Inflated straight into this FrameLayout, so the view itself is the root.
     */
    var binding = BlockReviewsCountBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun secondText(@StringRes stringResource: Int) {
        // A zero resource id means "no subtitle" and hides the text view, instead of calling
        // getString with an invalid id.
        if (stringResource != 0) {
            binding.transcriptTextView.visibility = View.VISIBLE
            binding.transcriptTextView.text = context.getString(stringResource)
        } else {
            binding.transcriptTextView.visibility = View.GONE
        }
    }

    fun count(count: Int) {
        // A zero or negative count hides the number, as happens in ReviewGroup's no-reviews case.
        if (count > 0) {
            binding.reviewsCountTv.visibility = View.VISIBLE
            binding.reviewsCountTv.text = count.toString()
        } else {
            binding.reviewsCountTv.visibility = View.GONE
        }
    }
}
