package com.welvitix.ui.root.main.onboarding

/**
 * Слушатель родительского фрагмента для показанного онбординга на главном экране.
 */
interface MainScreenOnboardingListener {

    /**
     * Called when the user closes the main screen onboarding with its button.
     */
    fun onBoardingShown()
}
