/*
 * Feedback form screen. It builds its presenter through the feedback component with the
 * "from_checkout" argument, checks the email and the text length before sending, and shows the
 * thanks panel and progress bar when the presenter asks.
 */
package com.welvitix.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.welvitix.R
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.databinding.FragmentFeedbackBinding
import com.welvitix.di.component.UseCasesComponent

class FeedbackFragment : BasePresenterFragment<FeedbackPresenter>(),
    FeedbackView {

    private lateinit var binding: FragmentFeedbackBinding

    override fun createPresenter() =
        DaggerFeedbackComponent
            .factory()
            .create(
                this,
                appComponent.router,
                requireArguments().getBoolean("from_checkout", false),
                useCasesComponent as UseCasesComponent
            )
            .getPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        binding = FragmentFeedbackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both close buttons use the same presenter path, so the cancel-analytics rule applies to
        // each.
        binding.closeButton.setOnClickListener { presenter.onCloseClicked() }
        binding.thanksCloseButton.setOnClickListener { presenter.onCloseClicked() }

        binding.sendButton.setOnClickListener {
            val email = binding.emailEdit.text.toString()
            // The email is checked first, and an invalid one stops the send with a toast before
            // the text is looked at.
            if (!presenter.isEmailValid(email)) {
                Toast.makeText(context, R.string.email_invalid, Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            val feedback = binding.feedbackEdit.text.toString()
            // The text needs at least four characters. For example, "abc" gets the fill-all-fields
            // toast, while "abcd" is sent.
            if (feedback.length > 3) {
                presenter.onSendClicked(feedback, email)
            } else {
                Toast.makeText(context, R.string.fill_all_fields, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun showThanksText() {
        // Shown over the form after a successful send, and nothing in this class hides it again.
        binding.thanksLayout.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }
}
