/*
 * Renders one Transaction as a row: date, title, a description, and separate amount and bonus
 * amount texts, each hidden when zero. type() colours both amount texts and is independent of
 * transaction().
 */
package com.welvitix.ui.root.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvitix.R
import com.welvitix.common.model.operationhistory.Transaction
import com.welvitix.core.tools.DateHelper
import com.welvitix.databinding.BlockMyTransactionBinding
import java.util.Date

class TransactionView(context: Context) : ConstraintLayout(context) {
    lateinit var binding: BlockMyTransactionBinding

    init {
        binding = BlockMyTransactionBinding.inflate(LayoutInflater.from(context), this)
    }

    fun type(@ColorInt color: Int) {
        binding.tvPrice.setTextColor(color)
        binding.tvPriceBonuses.setTextColor(color)
    }

    fun transaction(transaction: Transaction) {
        // Date takes milliseconds, so datetime is treated as seconds: a value of 60 becomes 60000
        // ms.
        binding.tvDate.text = DateHelper.formatReceiptDateTime(Date(transaction.datetime * 1000))
        binding.tvTitle.text = transaction.title
        // Falls back to description when purchaseDescription is null or its description is null or
        // empty.
        binding.tvTitleDescription.text =
            if (transaction.purchaseDescription?.description.isNullOrEmpty()) {
                transaction.description
            } else transaction.purchaseDescription?.description

        binding.tvPrice.apply {
            visibility = if (transaction.value != 0) View.VISIBLE else View.GONE
            // The amount is both the plural quantity and the format argument; the text is set even
            // when the view is hidden.
            text = context.resources.getQuantityString(
                R.plurals.transaction_value, transaction.value, transaction.value
            )
        }
        binding.tvPriceBonuses.apply {
            visibility = if (transaction.bonusValue != 0) View.VISIBLE else View.GONE
            text = context.resources.getQuantityString(
                R.plurals.transaction_bonus_value, transaction.bonusValue, transaction.bonusValue
            )
        }
    }

}
