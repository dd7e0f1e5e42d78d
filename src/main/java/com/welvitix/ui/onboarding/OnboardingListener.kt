/*
 * Callbacks the hosting activity can implement to hear about onboarding button clicks.
 */
package com.welvitix.ui.onboarding

interface OnboardingListener {

    fun onOnBoardingActionClicked()
    fun onOnBoardingCancelAction()

}
