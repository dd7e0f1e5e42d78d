/*
 * Decides whether an onboarding step still needs showing by inverting the repository's shown flag
 * for that step, and records a step as shown through the repository's save call.
 */
package com.welvitix.common.usecase.onboarding

import com.welvitix.common.model.onboarding.OnBoarding
import com.welvitix.common.repository.OnBoardingRepository

import javax.inject.Inject

class OnBoardingUseCase @Inject constructor(
    private val repository: OnBoardingRepository
) {
    fun isNeedShowSmallDealCardsOnBoarding(): Boolean {
        return isOnBoardingShownUser(OnBoarding.SMALL_DEAL_CARDS).not()
    }

    fun isNeedShowMainScreenOnBoarding(): Boolean {
        return isOnBoardingShownUser(OnBoarding.MAIN_SCREEN).not()
    }

    fun isOnBoardingShownUser(onBoarding: OnBoarding): Boolean {
        return repository.get(onBoarding)
    }

    /**
     * Once this runs for a step, the matching isNeedShow check reads the repository again and
     * returns the negation of what it now reports.
     */
    fun saveOnBoardingShown(onBoarding: OnBoarding) {
        repository.save(onBoarding)
    }
}
