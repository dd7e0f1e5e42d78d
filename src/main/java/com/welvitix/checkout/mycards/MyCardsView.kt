/*
 * Screen contract for a list of cards, each paired with a flag, with retry-able errors and
 * navigation.
 */
package com.welvitix.checkout.mycards

import com.welvitix.common.model.bankcard.Card
import com.welvitix.core.base.BaseView

interface MyCardsView : BaseView {
    fun showCards(cards: Map<Card, Boolean>)
    fun showError(throwable: Throwable, onRetry: Runnable)
    fun navigateToAddNewCard()
    fun navigateToAttachedCards()
}
