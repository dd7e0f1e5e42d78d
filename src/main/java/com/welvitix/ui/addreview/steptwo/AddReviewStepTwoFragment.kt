/*
 * Shows the second step of adding a review: a deal title and image taken from the fragment
 * arguments, a toolbar whose icon is a back arrow or a cross, and three text fields. The arguments
 * come from newInstance or from AddReviewStepTwoScreen, which build the bundle with the same three
 * keys. Once at least one field holds text, the result button hands all three texts to the hosting
 * activity through AddReviewStepTwoListener.
 */
package com.welvitix.ui.addreview.steptwo

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.welvitix.R
import com.welvitix.core.base.BaseFragment
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.Resources
import com.welvitix.databinding.FragmentAddReviewStepTwoBinding

class AddReviewStepTwoFragment : BaseFragment() {
    companion object {
        /**
         * These keys must match the ones in AddReviewStepTwoScreen, because onViewCreated reads
         * whichever of the two bundles was supplied.
         */
        private const val BACK_NAVIGATION_KEY = "back_navigation"
        private const val TITLE_KEY = "title"
        private const val IMAGE_KEY = "image"

        fun newInstance(isActiveBackNavigation: Boolean, title: String, image: String): AddReviewStepTwoFragment {
            val fragment = AddReviewStepTwoFragment()
            fragment.arguments = bundleOf(
                BACK_NAVIGATION_KEY to isActiveBackNavigation,
                TITLE_KEY to title,
                IMAGE_KEY to image
            )
            return fragment
        }
    }

    private lateinit var binding: FragmentAddReviewStepTwoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddReviewStepTwoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or wrongly typed title or image throws BadParamsException, so both arguments
        // are required.
        binding.dealNameText.text = arguments?.get(TITLE_KEY) as? CharSequence ?: throw BadParamsException("title is missing or null!")
        GlideApp.with(this)
            .load(arguments?.get(IMAGE_KEY) as? String ?: throw BadParamsException("image is missing or null!"))
            .transform(Resources.dip(requireContext(), 8))
            .into(binding.dealImage)

        // mutate gives this drawable its own state, so the black tint does not carry over to other
        // drawables loaded from the same resource.
        binding.toolbar.navigationIcon = (if (arguments?.get(BACK_NAVIGATION_KEY) as? Boolean == true)
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_button)
            else
                ContextCompat.getDrawable(requireContext(), R.drawable.cross))?.mutate()?.apply {
            setTint(Color.BLACK)
        }
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.resultButton.setOnClickListener {
            // An empty field counts as unfilled, so sending needs text in at least one of the
            // three fields.
            if (binding.advantagesEditText.text.isNullOrEmpty() &&
                binding.disadvantagesEditText.text.isNullOrEmpty() &&
                binding.reviewEditText.text.isNullOrEmpty()
            ) {
                Toast.makeText(context, R.string.fill_one_more_field, Toast.LENGTH_SHORT).show()
            } else {
                // Turned off after the first valid tap so that repeated taps do not send the
                // review twice; nothing in this fragment turns it back on.
                binding.resultButton.isClickable = false
                (activity as? AddReviewStepTwoListener)?.onSendReviewClicked(
                    binding.advantagesEditText.text.toString(),
                    binding.disadvantagesEditText.text.toString(),
                    binding.reviewEditText.text.toString()
                )
            }
        }
    }
}
