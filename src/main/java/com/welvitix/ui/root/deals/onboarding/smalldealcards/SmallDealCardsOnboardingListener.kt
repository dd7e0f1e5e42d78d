/*
 * Callback a parent fragment implements to learn the small-card onboarding was closed.
 */
package com.welvitix.ui.root.deals.onboarding.smalldealcards

interface SmallDealCardsOnboardingListener {
    fun smallDealCardsOnBoardingShown()
}
