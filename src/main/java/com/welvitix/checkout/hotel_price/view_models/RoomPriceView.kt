/*
 * A room price row.
 */
package com.welvitix.checkout.hotel_price.view_models

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.welvitix.checkout.R
import com.welvitix.checkout.databinding.RowRoomCouponPriceBinding
import com.welvitix.checkout.offer_price.adapters.PriceItemClickListener
import com.welvitix.common.model.offers.Price

class RoomPriceView(context: Context) : FrameLayout(context) {

    var binding = RowRoomCouponPriceBinding.inflate(LayoutInflater.from(context), this, true)
    private var transition: String? = null
    private lateinit var price: Price

    /**
     * Gives the price row a transition name so it can take part in a shared-element transition.
     */
    fun transition(transition: String) {
        this.transition = transition
        ViewCompat.setTransitionName(findViewById(R.id.row_coupon_price), transition)
    }

    fun priceItemClickListener(priceItemClickListener: PriceItemClickListener) {
        // On click, the listener receives the row view and the price most recently bound. Clicking
        // before price() has been called throws, because the field is lateinit.
        binding.couponPrice.setOnClickListener {
            val view: View = findViewById(R.id.row_coupon_price)
            priceItemClickListener.onPriceItemClicked(view, price)
        }
    }

    fun price(price: Price) {
        this.price = price
        binding.couponPriceName.text = price.name

        val priceWithDiscount = context.getString(
            R.string.buy_for_placeholder, price.priceWithDiscount
        )
        binding.couponPrice.text = Html.fromHtml(priceWithDiscount, Html.FROM_HTML_MODE_LEGACY)

        binding.originalPriceTextView.apply {
            // OR keeps the existing paint flags and adds strike-through.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // originalPrice and discount must be non-null, or !! throws. Each value is truncated
        // through Float to Int, so 1299.9 is shown as 1299.
        binding.originalPriceTextView.text = context.getString(
            R.string.integer_rubles_placeholder_formatted,
            price.originalPrice!!.toFloat().toInt()
        )

        binding.discountTextView.text = context.getString(
            R.string.discount,
            price.discount!!.toFloat().toInt()
        )

        // Text is set only when the count is non-null and not zero; otherwise the purchases text
        // view is left unchanged.
        if (price.purchasesCount != null && (price.purchasesCount == null || price.purchasesCount != 0)) {
            binding.purchasesCountTextView.text = context.getString(
                R.string.bought_prices,
                price.purchasesCount
            )
        }
    }
}
