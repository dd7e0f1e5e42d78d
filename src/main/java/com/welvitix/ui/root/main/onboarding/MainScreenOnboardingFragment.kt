/*
 * Shows an onboarding dialog on a custom background with a cut-out, which the user closes with its
 * button. A press dismisses the dialog and then tells the parent fragment that onboarding was
 * shown, but only if that parent implements MainScreenOnboardingListener.
 */
package com.welvitix.ui.root.main.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welvitix.R
import com.welvitix.databinding.FragmentMainScreenOnboardingBinding

class MainScreenOnboardingFragment : DialogFragment() {

    private lateinit var binding: FragmentMainScreenOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back button and taps outside the dialog do not close it, so closing goes through the
        // button.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_OnBoarding)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainScreenOnboardingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rootLayout.background = OnboardingDrawable(requireContext())

        // If the host is an activity, or a parent fragment without the listener, the dialog is
        // dismissed and no one is told.
        binding.button.setOnClickListener {
            dismiss()

            (parentFragment as? MainScreenOnboardingListener)?.onBoardingShown()
        }
    }

    companion object {
        fun newInstance(): MainScreenOnboardingFragment {
            return MainScreenOnboardingFragment()
        }
    }
}
