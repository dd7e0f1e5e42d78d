/*
 * Fragment that hosts the onboarding splash: it builds its presenter through the Dagger component,
 * inflates the layout, and forwards both button clicks to the hosting activity and to the
 * presenter. The presenter calls back into showPermissionSplash to fill the image and texts from
 * resource ids.
 */
package com.welvitix.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.tools.KeyboardUtil
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.databinding.FragmentOnboardingBinding
import com.welvitix.di.component.UseCasesComponent

class OnboardingFragment : BasePresenterFragment<OnboardingPresenter>(), OnboardingView {

    private lateinit var binding: FragmentOnboardingBinding

    /**
     * The permission id comes from the "permission_id" argument that OnboardingScreen puts in the
     * bundle; without arguments it is null and the presenter throws.
     */
    override fun createPresenter(): OnboardingPresenter =
        DaggerOnboardingComponent.builder()
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .view(this)
            .router(appComponent.router)
            .permissionId(arguments?.getString("permission_id"))
            .build()
            .createPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentOnboardingBinding.inflate(inflater).also {
        // The binding is stored before the root is returned, so the click setup and
        // showPermissionSplash can read the lateinit field afterwards.
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity is told first, only if it implements OnboardingListener; the presenter then
        // saves the shown state and navigates back.
        binding.onBoardActionButton.setOnClickListenerWithDebounce {
            (activity as? OnboardingListener)?.onOnBoardingActionClicked()
            presenter.onActionButtonClicked()
        }

        binding.onBoardCancelButton.setOnClickListenerWithDebounce {
            (activity as? OnboardingListener)?.onOnBoardingCancelAction()
            presenter.onCancelButtonClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        // Hides any open soft keyboard each time the fragment starts.
        KeyboardUtil.hideKeyboard(activity)
    }

    override fun showPermissionSplash(
        @DrawableRes imageResourceId: Int,
        @StringRes mainTextResourceId: Int,
        @StringRes subTextResourceId: Int,
        @StringRes actionBtnTextResourceId: Int,
        @StringRes cancelActionBtnTextResourceId: Int
    ) {
        binding.onBoardImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                imageResourceId
            )
        )

        binding.onBoardTitleText.text = getString(mainTextResourceId)
        binding.onBoardDescriptionText.text = getString(subTextResourceId)
        binding.onBoardActionButton.text = getString(actionBtnTextResourceId)
        binding.onBoardCancelButton.text = getString(cancelActionBtnTextResourceId)

    }
}
