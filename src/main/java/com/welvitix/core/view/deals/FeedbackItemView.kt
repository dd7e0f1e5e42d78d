/*
 * A two-step rating prompt: the first answer leads to one of two follow-up steps, and each
 * follow-up step ends by calling the close callback. The callbacks are nullable fields, so any
 * left unset are skipped, and they can be set at any time before the matching click.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.core.R
import com.welvitix.core.databinding.BlockDeallistReviewBinding

class FeedbackItemView(context: Context) : FrameLayout(context) {
    lateinit var binding: BlockDeallistReviewBinding

    private var showFeedbackClickListener: (() -> Unit)? = null
    private var closeFeedbackClickListener: (() -> Unit)? = null
    private var openGooglePlayClickListener: (() -> Unit)? = null

    init {
        binding = BlockDeallistReviewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        firstStep()
    }

    fun onShowFeedbackClickListener(listener: (() -> Unit)?) {
        showFeedbackClickListener = listener
    }

    fun onCloseFeedbackClickListener(listener: (() -> Unit)?) {
        closeFeedbackClickListener = listener
    }

    fun onOpenGooglePlayClickListener(listener: (() -> Unit)?) {
        openGooglePlayClickListener = listener
    }

    /**
     * Each later step replaces both click listeners, so these first handlers can run at most once
     * per view.
     */
    private fun firstStep() {
        binding.likeButton.setOnClickListener { showGooglePlayStep() }
        binding.dislikeButton.setOnClickListener { shareWithUsStep() }
    }

    private fun shareWithUsStep() {
        val binding = binding
        binding.reviewText.setText(R.string.share_with_us)
        binding.dislikeButton.setText(R.string.no_thanks)
        binding.likeButton.setText(R.string.good)

        binding.dislikeButton.setOnClickListener { hideBlock() }

        binding.likeButton.setOnClickListener {
            showFeedbackClickListener?.invoke()
            hideBlock()
        }
    }

    /**
     * This only reports closing; nothing in this class hides or removes the view, so the owner
     * must do that in the close callback.
     */
    private fun hideBlock() {
        closeFeedbackClickListener?.invoke()
    }

    private fun showGooglePlayStep() {
        val binding = binding
        binding.reviewText.setText(R.string.write_mark)
        binding.dislikeButton.setText(R.string.no_thanks)
        binding.likeButton.setText(R.string.good)

        // The store callback fires before the close callback, so the owner gets the choice before
        // tearing the block down.
        binding.likeButton.setOnClickListener {
            openGooglePlayClickListener?.invoke()
            hideBlock()
        }

        binding.dislikeButton.setOnClickListener {
            hideBlock()
        }
    }
}
