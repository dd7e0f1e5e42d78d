/*
 * Fills an order card from one CashbackOrder. It sets the store, the status tinted by its value,
 * the payment amount with its currency, the update time, the cart sum, the order number and the
 * order date, each through a string resource template.
 */
package com.welvitix.cashback.mycashback.orders.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.cashback.R
import com.welvitix.common.model.cashbackorders.CashbackOrder
import com.welvitix.core.databinding.BlockCashbackOrderBinding
import com.welvitix.core.tools.DateHelper
import java.util.Date

class CashbackOrderView(context: Context) : FrameLayout(context) {

    var binding: BlockCashbackOrderBinding = BlockCashbackOrderBinding.inflate(LayoutInflater.from(context), this, true)

    fun cashbackOrder(cashbackOrder: CashbackOrder) {
        binding.apply {
            storeName.text = cashbackOrder.storeName
            status.text = cashbackOrder.status
            status.setTextColor(getStatusColor(cashbackOrder.status))
            cashbackValue.text = context.getString(R.string.two_strings_placeholder, cashbackOrder.paymentAmount, cashbackOrder.paymentCurrency)
            // updatedAt is treated as seconds and multiplied into the milliseconds that Date
            // expects, so 90 becomes 90000.
            updated.text = context.getString(R.string.updated_placeholder, DateHelper.formatCashbackDate(Date(cashbackOrder.updatedAt * 1000)))
            // A cart string that doesn't parse as a number, such as n/a, is shown as 0.
            orderSum.text = context.getString(R.string.order_sum_placeholder, cashbackOrder.cart.toFloatOrNull() ?: 0F, cashbackOrder.cartCurrencyCode)
            orderNumber.text = context.getString(R.string.order_number_placeholder, cashbackOrder.orderNumber)
            orderDate.text = context.getString(R.string.order_date_placeholder, cashbackOrder.orderDate)
        }
    }

    private fun getStatusColor(status: String): Int {
        // The match is exact, so the two known status strings pick green and orange. Any other
        // text, including a different case or extra spacing, falls back to red.
        val colorId = when (status) {
            "выплачен" -> R.color.materialGreen
            "в ожидании" -> R.color.materialOrange
            else -> R.color.materialRed
        }
        return context.resources.getColor(colorId)
    }


}
