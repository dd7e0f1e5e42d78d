/*
 * Shows the closing screen of the review flow, setting button labels, visibility and text from two
 * boolean arguments, and passes each button press to the host activity through
 * AddReviewDoneListener. The arguments are read in onViewCreated, so the fragment needs the bundle
 * that AddReviewDoneScreen builds. While the fragment is started, the window's status bar turns
 * green, and onStop restores the saved color.
 */
package com.welvitix.ui.addreview.done

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welvitix.R
import com.welvitix.core.base.BaseFragment
import com.welvitix.databinding.FragmentReviewDoneBinding

class AddReviewDoneFragment : BaseFragment() {

    private lateinit var binding: FragmentReviewDoneBinding
    /**
     * Holds the status bar color saved in onStart so onStop can put it back. It stays 0 until the
     * first onStart.
     */
    private var statusBarColor: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReviewDoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // requireArguments throws if no bundle was set. A missing key reads as false, which
            // leads to the else branch that offers adding comments.
            if (requireArguments().getBoolean("is_done")) {
                if (requireArguments().getBoolean("is_well_reviewed")) {
                    okButton.setText(R.string.yes_ofcourse)
                    okButton.visibility = View.VISIBLE
                    okButton.setOnClickListener {
                        // Clearing isClickable before calling the listener stops later taps from
                        // firing the callback again.
                        okButton.isClickable = false
                        (activity as? AddReviewDoneListener)
                            ?.onOpenGooglePlayClicked()
                    }
                    cancelButton.setText(R.string.not_now)
                    thanksTextView.setText(R.string.thanks_for_review_and_go_to_google_play)
                } else {
                    // INVISIBLE rather than GONE keeps the button's space in the layout.
                    okButton.visibility = View.INVISIBLE
                    cancelButton.setText(R.string.close)
                    thanksTextView.setText(R.string.thanks_for_review)
                }
                cancelButton.setOnClickListener {
                    (activity as? AddReviewDoneListener)
                        ?.onCloseClicked()
                }
            } else {
                okButton.setText(R.string.yes_ofcourse)
                okButton.visibility = View.VISIBLE
                okButton.setOnClickListener {
                    okButton.isClickable = false
                    (activity as? AddReviewDoneListener)
                        ?.onAddCommentsClicked()
                }
                cancelButton.setText(R.string.not_now)
                thanksTextView.setText(R.string.thanks_for_review_and_go_to_interview)
                // Unlike the close button above, this one also disables okButton, so the comment
                // path cannot start after skipping.
                cancelButton.setOnClickListener {
                    okButton.isClickable = false
                    (activity as? AddReviewDoneListener)
                        ?.onSkipCommentingClicked()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        statusBarColor = requireActivity().window.statusBarColor
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.materialGreen)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().window.statusBarColor = statusBarColor
    }
}
