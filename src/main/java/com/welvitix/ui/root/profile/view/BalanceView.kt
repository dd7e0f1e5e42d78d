/*
 * Displays the balance and bonuses strings in an inflated layout and forwards taps on the whole
 * view to an optional callback; its model sets all three on every full bind.
 */
package com.welvitix.ui.root.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.welvitix.databinding.LayoutBalanceItemBinding

/**
 * The user's balance in roubles and bonuses; a tap opens the operations history.
 */
class BalanceView(context: Context) : FrameLayout(context) {
    var binding = LayoutBalanceItemBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var balanceView: TextView = binding.balanceView

    fun balance(balance: String) {
        balanceView.text = balance
    }

    fun bonuses(bonuses: String) {
        binding.bonucesView.text = bonuses
    }

    fun listener(listener: (() -> Unit)?) {
        // A null callback removes the click handler.
        setOnClickListener(listener?.let { { _ -> it.invoke() } })
    }
}
