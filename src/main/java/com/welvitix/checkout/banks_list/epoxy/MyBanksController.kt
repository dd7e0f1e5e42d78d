/*
 * Turns a stored list of banks into one clickable row model per bank. A tapped row passes its own
 * bank back to the listener given at construction.
 */
package com.welvitix.checkout.banks_list.epoxy

import com.airbnb.epoxy.EpoxyController

class MyBanksController(private val rowListener: (Bank) -> Unit) : EpoxyController() {

  private val banks = mutableListOf<Bank>()

  override fun buildModels() {
    if (banks.isNotEmpty()) {
      banks.forEachIndexed { index, card ->
        myBankView {
          // Model ids start at 1
          id(index + 1)
          card(card)
          rowListener { this@MyBanksController.rowListener(card) }
        }
      }
    }
  }

  /**
   * This only replaces the stored list; the rows change only after the caller requests a model
   * build.
   */
  fun setBanks(cards: List<Bank>) {
    banks.clear()
    banks.addAll(cards)
  }
}
