/*
 * A two-step feedback row: it inflates its layout attached to itself and starts with like and
 * dislike buttons. A like tap reports true to the like listener and moves to the rate step; a
 * dislike tap reports false and moves to the what's-wrong step. Both later steps hide the like
 * group, show one shared pair of buttons and wire that pair to their own listener. Listeners are
 * read only when a tap happens, so they can be set after construction.
 */
package com.welvitix.checkout.result.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.welvitix.checkout.R
import com.welvitix.checkout.databinding.RowFeedbackBinding

class FeedbackView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    var binding: RowFeedbackBinding

    init {
        binding = RowFeedbackBinding.inflate(LayoutInflater.from(context), this, true)
        showDoYouLikeStep()
    }

    /**
     * Replaces any earlier listener; passing null makes later taps report nothing.
     */
    fun onDoYouLikeClick(listener: ((Boolean) -> Unit)?) {
        this.doYouLikeClickListener = listener
    }

    fun onTellWhatsWrongClick(listener: ((Boolean) -> Unit)?) {
        this.tellWhatsWrongClickListener = listener
    }

    fun onRateUsClick(listener: ((Boolean) -> Unit)?) {
        this.rateUsClickListener = listener
    }

    private fun showDoYouLikeStep() = with(binding) {
        likesGroup.visibility = View.VISIBLE
        buttonsGroup.visibility = View.GONE
        likeButton.setOnClickListener {
            doYouLikeClickListener?.invoke(true)
            showGooglePlayStep()
        }
        dislikeButton.setOnClickListener {
            doYouLikeClickListener?.invoke(false)
            showTellWhatsWrongStep()
        }
    }

    private fun showTellWhatsWrongStep() = with(binding) {
        // The transition must start before the visibility changes so that they are animated over
        // 100 ms.
        TransitionManager.beginDelayedTransition(this@FeedbackView, AutoTransition().apply {
            duration = 100
        })

        likesGroup.visibility = View.GONE
        buttonsGroup.visibility = View.VISIBLE

        // The text and click handlers are set on each step because both later steps reuse the same
        // buttons, and no step leads back.
        reviewText.setText(R.string.share_with_us)

        negativeButton.setText(R.string.no_thanks)
        negativeButton.setOnClickListener { tellWhatsWrongClickListener?.invoke(false) }

        positiveButton.setText(R.string.good)
        positiveButton.setOnClickListener { tellWhatsWrongClickListener?.invoke(true) }
    }

    private fun showGooglePlayStep() = with(binding) {
        TransitionManager.beginDelayedTransition(this@FeedbackView, AutoTransition().apply {
            duration = 100
        })

        likesGroup.visibility = View.GONE
        buttonsGroup.visibility = View.VISIBLE

        reviewText.setText(R.string.write_mark)

        negativeButton.setText(R.string.no_thanks)
        negativeButton.setOnClickListener { rateUsClickListener?.invoke(false) }

        positiveButton.setText(R.string.good)
        positiveButton.setOnClickListener { rateUsClickListener?.invoke(true) }
    }

    /**
     * Kotlin runs these initializers after the init block, in declaration order, so any listener
     * assigned in init would be reset to null here.
     */
    private var doYouLikeClickListener: ((Boolean) -> Unit)? = null
    private var tellWhatsWrongClickListener: ((Boolean) -> Unit)? = null
    private var rateUsClickListener: ((Boolean) -> Unit)? = null
}
