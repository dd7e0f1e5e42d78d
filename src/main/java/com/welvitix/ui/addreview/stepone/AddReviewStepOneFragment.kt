/*
 * Shows one step of a star-rating review for a deal. The step counter, prompt text, deal title and
 * rounded image come from the arguments bundle. A tap on the stars shows an emotion picture, then
 * reports the mark to the host activity through AddReviewStepOneListener. The bundle comes from
 * newInstance or AddReviewStepOneScreen, which use the same keys, and any missing key throws
 * BadParamsException in onViewCreated.
 */
package com.welvitix.ui.addreview.stepone

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.welvitix.R
import com.welvitix.core.base.BaseFragment
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.Resources
import com.welvitix.databinding.FragmentAddReviewStepOneBinding

class AddReviewStepOneFragment : BaseFragment() {

    private lateinit var binding: FragmentAddReviewStepOneBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddReviewStepOneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is cast to Number and converted, so any numeric type stored under the key
        // works; for example, a Long 2 gives step 2.
        val reviewStep = ((arguments?.get("current_step") ?: throw BadParamsException("current_step is missing or null!")) as Number).toInt()
        binding.run {
            // R.string.of is formatted with the current step and the raw max_step value, in that
            // order.
            stepTextView.text = requireContext().getString(
                R.string.of,
                reviewStep,
                arguments?.get("max_step") ?: throw BadParamsException("max_step is missing or null!")
            )
            reviewTextView.setText((arguments?.get("review_text") ?: throw BadParamsException("review_text is missing or null!")) as CharSequence)
            // The mark is read at tap time. The step counter hides and the emotion shows at once,
            // while the listener call runs DELAY_MILLIS (900 ms) later, leaving the emotion on
            // screen for that time.
            markStarsView.setOnClickListener {
                val mark = markStarsView.mark
                stepTextView.visibility = View.INVISIBLE
                showMarkEmotion(mark)
                Handler().postDelayed({
                    (activity as? AddReviewStepOneListener)
                        ?.onStarClicked(
                            mark,
                            reviewStep
                        )
                }, DELAY_MILLIS)
            }
            dealNameText.setText((arguments?.get("title") ?: throw BadParamsException("title is missing or null!")) as CharSequence)
            GlideApp.with(this@AddReviewStepOneFragment)
                .load((arguments?.get("image") ?: throw BadParamsException("image is missing or null!")) as String)
                .transform(Resources.dip(requireContext(), 8))
                .into(dealImage)
            // The first step shows a cross and later steps show a back arrow. mutate() gives the
            // drawable its own state, so tinting it black does not change other users of the same
            // resource.
            toolbar.navigationIcon =
                (ContextCompat.getDrawable(requireContext(), if (reviewStep == 1) R.drawable.cross else R.drawable.ic_back_button)?.mutate()
                    ?.apply { setTint(Color.BLACK) })
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    /**
     * Maps marks 1 to 5 to emotion pictures. Any other value clears the image because
     * setImageDrawable receives null.
     */
    private fun showMarkEmotion(mark: Byte) {
        binding.markImageView.setImageDrawable(
            when (mark.toInt()) {
                1 -> ContextCompat.getDrawable(requireContext(), R.mipmap.sad)
                2 -> ContextCompat.getDrawable(requireContext(), R.mipmap.angry)
                3 -> ContextCompat.getDrawable(requireContext(), R.mipmap.normal)
                4 -> ContextCompat.getDrawable(requireContext(), R.mipmap.ok_hand)
                5 -> ContextCompat.getDrawable(requireContext(), R.mipmap.best)
                else -> null
            }
        )
    }

    companion object {

        /**
         * Builds the same bundle as AddReviewStepOneScreen, with the keys onViewCreated reads.
         */
        fun newInstance(step: Int, maxStep: Int, reviewMessage: String, title: String, image: String): AddReviewStepOneFragment {
            return AddReviewStepOneFragment().apply {
                arguments = bundleOf(
                    "current_step" to step,
                    "max_step" to maxStep,
                    "review_text" to reviewMessage,
                    "title" to title,
                    "image" to image
                )
            }
        }

        /**
         * Pause between a star tap and the listener callback.
         */
        private const val DELAY_MILLIS = 900L
    }
}
