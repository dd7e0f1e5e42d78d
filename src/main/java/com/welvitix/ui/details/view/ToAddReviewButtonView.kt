/*
 * Frame that inflates the add-review button layout into itself. Its only setter routes clicks from
 * the inner button to the given listener.
 */
package com.welvitix.ui.details.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.core.databinding.BlockToAddReviewButtonBinding

/**
 * Вьюха к кнопкой перехода к написанию отзыва.
 */
class ToAddReviewButtonView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {

    var binding = BlockToAddReviewButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The listener goes on the inner button, not on this frame, so taps outside the button do
     * nothing.
     */
    fun listener(listener: OnClickListener?) {
        binding.toAddReviewButton.setOnClickListener(listener)
    }
}
