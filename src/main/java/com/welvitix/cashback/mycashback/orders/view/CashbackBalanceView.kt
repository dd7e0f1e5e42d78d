/*
 * Renders a cashback balance block inside a FrameLayout. realUserBalance fills the main balance
 * line, and balance fills the paid, in-progress and optional turbo rows, with each amount cut to a
 * whole number before formatting.
 */
package com.welvitix.cashback.mycashback.orders.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.welvitix.cashback.R
import com.welvitix.common.model.cashbackorders.CashbackBalance
import com.welvitix.core.databinding.BlockCashbackBalanceBinding

class CashbackBalanceView(context: Context) : FrameLayout(context) {

    /**
     * Inflated and attached to this layout during construction, so both setters can write to its
     * views right away.
     */
    var binding: BlockCashbackBalanceBinding =
        BlockCashbackBalanceBinding.inflate(LayoutInflater.from(context), this, true)

    fun realUserBalance(realBalance: Int) {
        binding.balanceValue.text = context.getString(R.string.funds_placeholder, realBalance)
    }

    fun balance(balance: CashbackBalance) {
        binding.apply {
            // toInt drops the fraction rather than rounding, so 12.9 is shown as 12.
            paidValue.text = context.getString(R.string.funds_placeholder, balance.paid.toInt())
            inProgressValue.text = context.getString(R.string.in_progress_funds_placeholder, balance.inProgress.toInt())

            // Visibility is set in both branches so that a view bound earlier with a non-zero
            // value hides the turbo row again.
            if (balance.turboCashback == 0F) {
                thirdSeparator.isVisible = false
                turboCashbackTitle.isVisible = false
                turboCashbackValue.isVisible = false
            } else {
                thirdSeparator.isVisible = true
                turboCashbackTitle.isVisible = true
                turboCashbackValue.isVisible = true

                turboCashbackValue.text =
                    context.getString(R.string.funds_placeholder, balance.turboCashback.toInt())
            }
        }
    }

}
