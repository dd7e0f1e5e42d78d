/*
 * Row view for an active card. It shows the card's pan text and an icon chosen by payment system,
 * and wires row taps and delete-button taps to callbacks set by its generated model.
 */
package com.welvitix.checkout.mycards.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.checkout.R
import com.welvitix.checkout.databinding.RowCardBinding
import com.welvitix.common.model.bankcard.Card
import com.welvitix.common.model.bankcard.PaymentSystem

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MyCardView(context: Context) : FrameLayout(context) {

    var binding: RowCardBinding

    @ModelProp
    fun card(card: Card) {
        binding.rowMyCardsName.text = card.pan
        val paymentSystem = card.paymentSystem
        // Visa, Mir and Mastercard get their own icons; any other value falls back to the blank
        // card icon.
        val drawableResId = when (paymentSystem) {
            PaymentSystem.VISA -> R.mipmap.icon_card_visa
            PaymentSystem.MIR -> R.mipmap.icon_card_mir
            PaymentSystem.MASTERCARD -> R.mipmap.icon_card_mastercard
            else -> R.mipmap.icon_card_blank
        }
        binding.rowMyCardsImage.setImageResource(drawableResId)
    }

    @CallbackProp
    fun rowListener(listener: () -> Unit) {
        // Unlike the restore button in the removed row, these two listeners use plain,
        // non-debounced click handling.
        binding.cardDataContainer.setOnClickListener { listener() }
    }

    @CallbackProp
    fun deleteButtonListener(listener: () -> Unit) {
        binding.deleteButton.setOnClickListener { listener() }
    }

    init {
        binding = RowCardBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
