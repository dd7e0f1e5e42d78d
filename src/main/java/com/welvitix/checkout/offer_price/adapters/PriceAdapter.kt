/*
 * Renders a list of offer prices as rows, each styled by whether its price is active.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder fills it from the price at that
 * position, setting colors, visibility and text. The isOnlyDiscount function is invoked on every
 * bind, so its answer may differ between binds. The buy button and the row itself both pass the
 * row view and its price to the same click listener.
 */
package com.welvitix.checkout.offer_price.adapters

import android.graphics.Paint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvitix.checkout.R
import com.welvitix.checkout.databinding.RowCouponPriceListBinding
import com.welvitix.common.model.offers.Price
import com.welvitix.core.tools.setOnClickListenerWithDebounce

class PriceAdapter(private val prices: List<Price>, private var isOnlyDiscount:() -> Boolean,  private val priceItemClickListener: (view: View, price: Price) -> Unit)
    : RecyclerView.Adapter<PriceAdapter.PriceViewHolder>() {

    override fun getItemCount(): Int {
        return prices.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        val binding = RowCouponPriceListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return PriceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        val price = prices[position]

        with(holder.binding) {

            // The position is used as the transition name, so each row in the list gets a distinct
            // name, and the listener receives the view that carries it.
            ViewCompat.setTransitionName(root, position.toString())

            foregroundView.setBackgroundColor(ContextCompat.getColor(foregroundView.context,
                    if (price.isActive) R.color.materialBlackWithOpacity99 else R.color.materialBlackWithOpacity97))
            bookingTv.isVisible = price.isBookingAvailable
            bookingIc.isVisible = price.isBookingAvailable
            couponPriceStroke.setBackgroundColor(ContextCompat.getColor(couponPriceStroke.context,
                    if (price.isActive) R.color.colorAccent else R.color.uncheckedItemColor))

            discountText.isVisible = price.isActive
            discountValueText.isVisible = price.isActive
            // The discount is truncated to a whole percent, so 12.7 shows as 12. It is read on
            // inactive rows too, even though the text is hidden there.
            discountValueText.text = discountValueText.context.getString(R.string.percent, price.discount!!.toFloat().toInt())

            // A null purchase count counts as 0, so the bought text appears only for active prices
            // with at least one purchase.
            if ((price.purchasesCount ?: 0) > 0 && price.isActive) {
                boughtText.isVisible = true
                boughtText.text = boughtText.context.getString(R.string.bought_prices, price.purchasesCount)
            } else {
                boughtText.isVisible = false
            }
            nameText.text = price.name
            nameText.setTextColor(ContextCompat.getColor(nameText.context, if (price.isActive) R.color.materialBlack else R.color.materialBlackWithOpacity40))

            // Active prices get an enabled button with an HTML-formatted label built from the
            // discounted price. Inactive prices get a disabled button with the bought-up text.
            buyButton.let { buyButton ->
                if (price.isActive) {
                    buyButton.isEnabled = true
                    buyButton.text = Html.fromHtml(buyButton.context.getString(R.string.buy_for_placeholder, price.priceWithDiscount), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    buyButton.isEnabled = false
                    buyButton.text = buyButton.context.getString(R.string.bought_up)
                }

                // The listener is set again on every bind, so a recycled holder always reports the
                // price it currently shows.
                buyButton.setOnClickListenerWithDebounce {
                    priceItemClickListener.invoke(holder.itemView, price)
                }
            }

            oldPriceText.apply {
                // When isOnlyDiscount returns true, both the old price and profit views are
                // hidden.
                if (isOnlyDiscount.invoke()){
                    isVisible = false
                } else {
                    isVisible = true
                    setTextColor(ContextCompat.getColor(context, if (price.isActive) R.color.secondaryTextColor else R.color.materialBlackWithOpacity80))
                }

            }
            profitText.apply {
                if (isOnlyDiscount.invoke()){

                    isVisible = false
                } else {
                    isVisible = true
                    setTextColor(ContextCompat.getColor(context, if (price.isActive) R.color.secondaryTextColor else R.color.materialBlackWithOpacity80))
                    // Assigning the flags replaces any paint flags already set with strike-through
                    // alone.
                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

                    // The original price is truncated to an integer, so 499.9 shows as 499.
                    text = profitText.context.getString(R.string.price_placeholder, price.originalPrice!!.toFloat().toInt())
                }
            }

            // Unlike the buy button, the row stays clickable for inactive prices.
            root.setOnClickListenerWithDebounce {
                priceItemClickListener.invoke(holder.itemView, price)
            }
        }
    }

    /**
     * The holder keeps only the binding, and all row state is applied in onBindViewHolder.
     */
    class PriceViewHolder(val binding: RowCouponPriceListBinding) : RecyclerView.ViewHolder(binding.root) {

    }

}
