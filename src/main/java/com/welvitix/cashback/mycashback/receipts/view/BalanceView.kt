/*
 * Epoxy row view for the receipts balance header, showing the balance, the amount paid by receipts
 * and, when any exist, a tappable count of receipts on check. Each prop writes straight into the
 * inflated binding and touches different views.
 */
package com.welvitix.cashback.mycashback.receipts.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.BlockReceiptsBalanceBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BalanceView(context: Context) : FrameLayout(context) {
    var binding = BlockReceiptsBalanceBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun balance(balance: Int) {
        binding.balanceValue.text = context.getString(R.string.integer_rubles_placeholder, balance)
    }

    @ModelProp
    fun paid(paid: Float) {
        // Truncates toward zero before formatting, so 149.9 shows as 149 with the same rubles
        // string as the balance.
        binding.paidValue.text = context.getString(R.string.integer_rubles_placeholder, paid.toInt())
    }

    @ModelProp
    fun receiptsOnCheckCount(count: Int) {
        // A count of zero or less hides the count and the second separator together. A positive
        // count shows both and serves as the plural selector and the format argument.
        when {
            count > 0 -> {
                binding.receiptsOnCheckCount.text =
                    context.resources.getQuantityString(R.plurals.receipts_on_check, count, count)
                binding.receiptsOnCheckCount.visibility = View.VISIBLE
                binding.secondSeparator.visibility = View.VISIBLE
            }
            else -> {
                binding.receiptsOnCheckCount.visibility = View.GONE
                binding.secondSeparator.visibility = View.GONE
            }
        }
    }

    @CallbackProp
    fun receiptsCountListener(listener: () -> Unit) {
        binding.receiptsOnCheckCount.setOnClickListener { listener.invoke() }
    }
}
