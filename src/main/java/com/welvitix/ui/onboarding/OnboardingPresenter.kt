/*
 * Presenter for the onboarding splash: on view creation it maps the permission id to an OnBoarding
 * value and tells the view which image and texts to show. Either button then records that this
 * onboarding was shown and navigates back.
 */
package com.welvitix.ui.onboarding

import android.Manifest
import android.os.Bundle
import com.welvitix.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.onboarding.OnBoarding
import com.welvitix.common.usecase.onboarding.OnBoardingUseCase
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import javax.inject.Inject

class OnboardingPresenter @Inject constructor(
    view: OnboardingView,
    logger: Logger,
    private val permissionId: String?,
    private val router: NavigationRouter,
    private val onBoardingUseCase: OnBoardingUseCase
) : BasePresenter<OnboardingView>(view, logger) {

    /**
     * Set only in onViewCreated; a button handler running before it would hit an uninitialized
     * lateinit.
     */
    private lateinit var permission: OnBoarding

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        if (permissionId == Manifest.permission.ACCESS_FINE_LOCATION) {
            permission = OnBoarding.LOCATION
            view.showPermissionSplash(
                imageResourceId = R.drawable.ic_onboard_location,
                mainTextResourceId = R.string.onboarding_location_main_text,
                subTextResourceId = R.string.onboarding_location_sub_text,
                actionBtnTextResourceId = R.string.onboarding_location_action_btn_text,
                cancelActionBtnTextResourceId = R.string.onboarding_location_cancel_action_btn
            )
        } else {
            // Any id other than fine location, including null, fails here, so only location
            // onboarding is supported.
            throw IllegalArgumentException("'permissionId' can't be '$permissionId'")
        }

    }

    fun onActionButtonClicked() {
        onBoardingUseCase.saveOnBoardingShown(permission)
        router.back()
    }

    /**
     * Behaves the same as the action button: declining also marks the onboarding as shown.
     */
    fun onCancelButtonClicked() {
        onBoardingUseCase.saveOnBoardingShown(permission)
        router.back()
    }

}
