/*
 * Holds the state of the saved-cards screen and carries out attach, delete and restore. Cards load
 * once when the view is created, are formatted for display and kept in cardsMap, where true marks
 * a card pending removal. Deleting starts two chains per card: a UI timer that drops the row after
 * the delay, and a storage chain that saves the user without the card at once, switches the
 * attached card if needed and removes the card for good after the delay. restoreCard disposes
 * both, and disposing the storage chain writes the card back.
 */
package com.welvitix.checkout.mycards

import android.os.Bundle

import com.welvitix.common.logger.Logger
import com.welvitix.common.model.bankcard.Card
import com.welvitix.common.model.checkout.CheckoutData
import com.welvitix.common.model.user.User
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.common.usecase.validation.ValidationUseCases
import com.welvitix.core.base.BasePresenter
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Milliseconds a deleted card stays restorable, used by both the UI timer and the storage chain.
 */
private const val CARD_REMOVE_DELAY = 3000L
private const val CARD_NUMBER_MASK = "[00] [AAAAAA] [0000]"
private val mask = Mask(CARD_NUMBER_MASK)

class MyCardsPresenter @Inject constructor(view: MyCardsView,
                                           logger: Logger,
                                           private val userUseCase: UserUseCase,
                                           private val validationUseCases: ValidationUseCases,
                                           private val checkoutDataUseCases: CheckoutDataUseCases)
    : BasePresenter<MyCardsView>(view, logger) {

    // Keyed by card, so each pending card has its own chains; an entry is dropped when its chain
    // finishes or on restore.
    private val updateUIDisposables = mutableMapOf<Card, Disposable>()
    private val removeCardDisposables = mutableMapOf<Card, Disposable>()
    private val cardsMap = mutableMapOf<Card, Boolean>()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        loadMyCards()
    }

    fun deleteCard(card: Card) {
        // Marked pending and shown at once, before any storage work runs.
        cardsMap[card] = true
        view.showCards(cardsMap)
        updateUIDisposables[card] =
                Completable.timer(CARD_REMOVE_DELAY, TimeUnit.MILLISECONDS).execute {
                    cardsMap.remove(card)
                    view.showCards(cardsMap)
                    updateUIDisposables.remove(card)
                }
        // Written inside the chain and read again in doOnDispose to know whether the attached card
        // was switched (or cleared, when no card is left).
        var isAttachedCard = false
        // The removal is delayed so the card can still be restored; disposing puts it back into the user
        removeCardDisposables[card] =
                userUseCase.getUser().zipWith(checkoutDataUseCases.loadData(), BiFunction { user: User, checkoutData: CheckoutData -> user to checkoutData })
                        .flatMapCompletable { (user, checkoutData) ->
                            isAttachedCard = checkoutData.attachedCardId == card.id
                            // Takes the first card left after removal; for example, deleting
                            // attached card A from [A, B] attaches B, while deleting the only card
                            // sets the attached id to null.
                            val newAttachedCard = copyWithoutCard(user, card).cards.getOrNull(0)
                            // The user is saved without the card right away, while the card still
                            // shows as pending; the final removeCard runs only after the delay and
                            // is retried up to three times.
                            userUseCase.saveUser(copyWithoutCard(user, card))
                                    .andThen(if (!isAttachedCard) Completable.complete() else newAttachedCard?.let { newCard ->
                                        Completable.merge(listOf(
                                                checkoutDataUseCases.setAttachedCardId(newCard.id),
                                                checkoutDataUseCases.setAttachedCardPan(newCard.pan),
                                                checkoutDataUseCases.setHas3ds(newCard.has3ds)))
                                    } ?: checkoutDataUseCases.setAttachedCardId(null))
                        }
                        .andThen(Completable.timer(CARD_REMOVE_DELAY, TimeUnit.MILLISECONDS))
                        .andThen(userUseCase.removeCard(card).retry(3))
                        .doOnDispose {
                            // Puts the card back into the saved user and, if it was the attached
                            // card, makes this card attached again.
                            userUseCase.getUser()
                                    .flatMapCompletable { user ->
                                        userUseCase.saveUser(copyWithCard(user, card))
                                                .andThen(if (isAttachedCard) {
                                                    // Re-attaches this card only if it was the attached
                                                    // one when the delete ran.
                                                    Completable.merge(listOf(
                                                            checkoutDataUseCases.setAttachedCardId(card.id),
                                                            checkoutDataUseCases.setAttachedCardPan(card.pan),
                                                            checkoutDataUseCases.setHas3ds(card.has3ds)))
                                                } else Completable.complete())
                                    }
                                    .execute(isDependOnViewLifecycle = false)
                        }
                        .execute(isDependOnViewLifecycle = false) {
                            // Clears the entry once the removal chain has finished.
                            removeCardDisposables.remove(card)
                        }

    }

    fun restoreCard(card: Card) {
        cardsMap[card] = false
        view.showCards(cardsMap)
        // Must only be called while the card is still pending, since both maps need an entry.
        // Disposing the storage chain triggers its doOnDispose write-back.
        removeCardDisposables[card]!!.dispose()
        removeCardDisposables.remove(card)
        updateUIDisposables[card]!!.dispose()
        updateUIDisposables.remove(card)
    }

    fun cardClicked(card: Card) {
        // Attached id, pan and has3ds flag are written together; navigation waits until all three
        // complete.
        Completable.merge(listOf(
                checkoutDataUseCases.setAttachedCardId(card.id),
                checkoutDataUseCases.setAttachedCardPan(card.pan),
                checkoutDataUseCases.setHas3ds(card.has3ds))).execute {
            view.navigateToAttachedCards()
        }
    }

    fun addNewCard() {
        view.navigateToAddNewCard()
    }

    private fun loadMyCards() {
        userUseCase.getAttachedCards().execute { cards ->
            cards.forEach { card ->
                prepare(card)
                // Every loaded card starts as not pending.
                cardsMap[card] = false
            }
            view.showCards(cardsMap)
        }
    }

    private fun prepare(card: Card) {
        card.paymentSystem = validationUseCases.getPaymentSystem(card.pan)
        // The pan is reformatted through the input mask for display, which is why copyWithCard
        // strips spaces before saving.
        card.pan = mask.apply(CaretString(card.pan, 0), false).formattedText.string
    }

    private fun copyWithCard(user: User, card: Card): User {
        // Undoes prepare: the mask's spaces are removed and paymentSystem is cleared before the
        // card is stored.
        val cardWithoutSpaces = card.copy(pan = card.pan.replace(" ", ""), paymentSystem = null)
        // Any entry with the same id is replaced and the card goes to the end of the list, so a
        // restored card can change position.
        return user.copy(cards = user.cards.filter { it.id != card.id }.plus(cardWithoutSpaces))
    }

    private fun copyWithoutCard(user: User, card: Card): User {
        return user.copy(cards = user.cards.filter { it.id != card.id })
    }

}
