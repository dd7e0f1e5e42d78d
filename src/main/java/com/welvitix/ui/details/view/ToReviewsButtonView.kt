/*
 * Frame holding the button that opens the full review list. Its label combines the total count
 * with a plural noun.
 */
package com.welvitix.ui.details.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.R
import com.welvitix.core.databinding.BlockReviewButtonBinding

/**
 * Вьюха с кнопкой перехода к отзывам.
 */
class ToReviewsButtonView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {

    var binding = BlockReviewButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun count(count: Int) {
        // Joins the formatted to_all_reviews string, which gets the count as its argument, a
        // space, and the reviews plural picked by that same count. For example, count 5 uses the
        // plural form for 5.
        binding.toReviewsButton.text = context.getString(R.string.to_all_reviews, count).plus(" ")
            .plus(context.resources.getQuantityString(R.plurals.reviews, count))
    }

    fun listener(listener: OnClickListener?) {
        binding.toReviewsButton.setOnClickListener(listener)
    }
}
