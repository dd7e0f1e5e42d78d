/*
 * Turns a map of cards to removed flags into Epoxy rows. A true flag gives a restore row, and a
 * false flag gives a full card row. Each card except the last is followed by a zero-margin
 * separator. setCards only replaces the data and does not request a rebuild itself.
 */
package com.welvitix.checkout.mycards.epoxy

import com.airbnb.epoxy.EpoxyController
import com.welvitix.common.model.bankcard.Card
import com.welvitix.core.view.SeparatorViewModel_

class MyCardsController(
    private val rowListener: (Card) -> Unit,
    private val deleteListener: (Card) -> Unit,
    private val restoreListener: (Card) -> Unit
) : EpoxyController() {
    /**
     * LinkedHashMap keeps the iteration order of the map passed to setCards, so rows appear in
     * that order.
     */
    private val cards: MutableMap<Card, Boolean> = LinkedHashMap()

    override fun buildModels() {
        if (cards.isEmpty()) return
        for ((card, value) in cards) {
            if (value) {
                myCardRemovedView {
                    id(card.id)
                    restoreListener { this@MyCardsController.restoreListener(card) }
                }
            } else {
                myCardView {
                    id(card.id)
                    card(card)
                    rowListener { this@MyCardsController.rowListener(card) }
                    deleteButtonListener { this@MyCardsController.deleteListener(card) }
                }
            }
            SeparatorViewModel_()
                .id("${card.id}_separator")
                .marginLeft(0)
                .marginTop(0)
                .marginRight(0)
                .marginBottom(0)
                .addIf(card != cards.keys.last(), this@MyCardsController)
        }
    }

    fun setCards(cards: Map<Card, Boolean>) {
        this.cards.clear()
        this.cards.putAll(cards)
    }
}
