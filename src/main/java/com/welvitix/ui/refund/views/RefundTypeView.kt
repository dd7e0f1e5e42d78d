/*
 * Presents two checkboxes that choose whether a refund goes to the balance or to a card, and keeps
 * them in opposite states. The caller wires a callback with refundTypeListener and can lock the
 * choice with cardTypeEnabled.
 */
package com.welvitix.ui.refund.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvitix.R
import com.welvitix.databinding.RefundTypeViewBinding

class RefundTypeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    enum class RefundType {
        BALANCE,
        CARD
    }

    var binding: RefundTypeViewBinding

    init {
        binding = RefundTypeViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each click sets the other checkbox to the opposite state, so one box is checked after any
     * click. Clicking a box that is already checked unchecks it and checks the other.
     */
    fun refundTypeListener(listener: (RefundType) -> Unit) {
        binding.refundCardCb.setOnClickListener {
            binding.refundBalanceCb.isChecked = !binding.refundCardCb.isChecked
        }
        binding.refundBalanceCb.setOnClickListener {
            binding.refundCardCb.isChecked = !binding.refundBalanceCb.isChecked
        }
        // Only the balance box reports. A click on card flips balance through the handler above,
        // so it still reaches the listener, where an unchecked balance box means CARD.
        binding.refundBalanceCb.setOnCheckedChangeListener { buttonView, isChecked ->
            listener.invoke(if (isChecked) RefundType.BALANCE else RefundType.CARD)
        }
    }

    fun cardTypeEnabled(enabled: Boolean) {
        with(binding) {
            // When disabled, neither box responds to clicks, and the card label gains its
            // description in parentheses.
            refundBalanceCb.isClickable = enabled
            refundCardCb.isClickable = enabled
            refundCardCb.isEnabled = enabled
            refundCardCb.text = if (enabled) resources.getText(R.string.refund_card) else
                resources.getString(R.string.refund_card) + " (" +
                        resources.getString(R.string.refund_card_description) + ")"
        }
    }
}
