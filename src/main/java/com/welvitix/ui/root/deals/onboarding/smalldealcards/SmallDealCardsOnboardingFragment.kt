/*
 * Shows a non-cancelable onboarding dialog whose background is an OnboardingDrawable with its hole
 * at the x and y passed to newInstance; its button dismisses the dialog and notifies the parent
 * fragment.
 */
package com.welvitix.ui.root.deals.onboarding.smalldealcards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.welvitix.R
import com.welvitix.core.exception.BadParamsException
import com.welvitix.databinding.FragmentSmallCardsOnboardingBinding

/**
 * Fragment to show onboarding for small deal cards.
 */
class SmallDealCardsOnboardingFragment : DialogFragment() {


    private lateinit var binding: FragmentSmallCardsOnboardingBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog; only the button does.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_OnBoarding)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSmallCardsOnboardingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both coordinates must be in the arguments; a missing or null value throws
        // BadParamsException, so the fragment has to be created through newInstance.
        val x = (arguments?.get(X_KEY) as Number?)?.toInt()
            ?: throw BadParamsException("x is missing or null!")
        val y = (arguments?.get(Y_KEY) as Number?)?.toInt()
            ?: throw BadParamsException("y is missing or null!")

        binding.rootLayout.background =
            OnboardingDrawable(x, y, requireContext())

        // The parent is notified only when it implements SmallDealCardsOnboardingListener;
        // otherwise the click only dismisses.
        binding.button.setOnClickListener {
            dismiss()
            (parentFragment as? SmallDealCardsOnboardingListener)?.smallDealCardsOnBoardingShown()
        }
    }

    companion object {
        private const val X_KEY = "x"
        private const val Y_KEY = "y"

        /**
         * Creates new instance of [SmallDealCardsOnboardingFragment]
         * @param holeX - x coordinate of hole in onboarding
         * @param holeY - y coordinate of hole in onboarding
        */
        fun newInstance(holeX: Int, holeY: Int) = SmallDealCardsOnboardingFragment().apply {
            // Fragment arguments are restored after recreation, so the hole position survives it.
            arguments = bundleOf(
                X_KEY to holeX,
                Y_KEY to holeY
            )
        }
    }
}
