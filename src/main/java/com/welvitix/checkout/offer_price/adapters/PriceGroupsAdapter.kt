/*
 * Feeds a sectioned list where each price group becomes a section with a header row followed by
 * one row per price in that group. Section and item counts are read straight from priceGroups, and
 * every section gets a header. Expansion state is not kept here: the header asks isGroupExpanded
 * for its arrow and passes clicks to priceGroupClickListener, so the caller owns it. Active flags
 * on groups and prices drive colors, labels and button state in both row kinds, and isOnlyDiscount
 * is read again on every item bind.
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

import com.welvitix.checkout.R
import com.welvitix.checkout.databinding.RowCouponPriceListBinding
import com.welvitix.checkout.databinding.RowExpandableListTitleBinding
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.offers.PriceGroup
import com.welvitix.core.recycler.sectioning.SectioningAdapter
import com.welvitix.core.tools.setOnClickListenerWithDebounce

/**
 * isOnlyDiscount and isGroupExpanded are functions rather than values, so each bind and each click
 * sees the caller's current answer instead of one captured at construction.
 */
class PriceGroupsAdapter(
    private val priceGroups: List<PriceGroup>,
    private val isOnlyDiscount: () -> Boolean,
    private val isGroupExpanded: (PriceGroup) -> Boolean,
    private val priceGroupClickListener: (PriceGroup) -> Unit,
    private val priceItemClickListener: (View, Price) -> Unit
) : SectioningAdapter() {

    override fun getNumberOfSections() = priceGroups.size

    override fun getNumberOfItemsInSection(sectionIndex: Int) = priceGroups[sectionIndex].prices.size

    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int): ItemViewHolder =
        PriceViewHolder(RowCouponPriceListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun doesSectionHaveHeader(sectionIndex: Int) = true

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerUserType: Int): HeaderViewHolder =
        PriceGroupViewHolder(RowExpandableListTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Binds a group header by casting to PriceGroupViewHolder, which is the only header type
     * onCreateHeaderViewHolder creates.
     */
    override fun onBindHeaderViewHolder(viewHolder: HeaderViewHolder, sectionIndex: Int, headerUserType: Int) {
        val binding = (viewHolder as PriceGroupViewHolder).binding

        val priceGroup = priceGroups[sectionIndex]
        val countOffers = priceGroup.prices.size
        val priceFrom =
            priceGroup.minPrice

        // A group counts as active only if it is active itself and at least one of its prices is
        // active. A group with no prices is therefore shown as inactive, because any on an empty
        // list is false.
        val groupIsActive = priceGroup.isActive && priceGroup.prices.any { it.isActive }

        binding.root.setOnClickListenerWithDebounce {
            // The state is read before the listener runs, so it is the state before the click. The
            // arrow is set to the opposite: a collapsed group (false) gets arrow_up, which matches
            // the expanded look in the block at the end of this method. The icon changes at once,
            // without waiting for a rebind.
            val isExpanded =  isGroupExpanded(priceGroup)
            priceGroupClickListener(priceGroup)
            if (!isExpanded)
                binding.iconExpandable.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.mipmap.arrow_up))
            else
                binding.iconExpandable.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.mipmap.arrow_down))
        }

        binding.foregroundExpandableView.setBackgroundColor(
            ContextCompat.getColor(
                binding.foregroundExpandableView.context,
                if (groupIsActive) android.R.color.white else R.color.materialBlackWithOpacity97
            )
        )
        binding.titleExpandableText.apply {
            text = priceGroup.title
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (groupIsActive) R.color.materialBlack else R.color.materialBlackWithOpacity40
                )
            )
        }
        // The bought-up label is shown only for inactive groups.
        binding.boughtUpText.isVisible = !groupIsActive
        binding.listSizeText.apply {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (groupIsActive) R.color.secondaryTextColor else R.color.materialBlackWithOpacity80
                )
            )
            // countOffers picks the plural form and is also the first format argument, with
            // priceFrom as the second. For example, 3 prices pick the form for 3, filled with 3
            // and the group's minPrice.
            text = context.resources.getQuantityString(R.plurals.offers_from, countOffers, countOffers, priceFrom)
        }

        binding.iconExpandable.apply {
            if (isGroupExpanded(priceGroup)) {
                setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.arrow_up))
            } else {
                setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.arrow_down))
            }
        }
    }

    /**
     * Binds one price row. Colors, labels and visibility all branch on price.isActive, so every
     * field is set on each bind and a recycled row keeps nothing from its last price.
     */
    override fun onBindItemViewHolder(viewHolder: ItemViewHolder, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        val price = priceGroups[sectionIndex].prices[itemIndex]
        val binding = (viewHolder as PriceViewHolder).binding
        // The transition name is the item index as text, so the third row in a section gets "2".
        ViewCompat.setTransitionName(binding.root, itemIndex.toString())
        binding.foregroundView.setBackgroundColor(
            ContextCompat.getColor(
                binding.foregroundView.context,
                if (price.isActive) R.color.materialBlackWithOpacity99 else R.color.materialBlackWithOpacity97
            )
        )
        binding.couponPriceStroke.setBackgroundColor(
            ContextCompat.getColor(
                binding.couponPriceStroke.context,
                if (price.isActive) R.color.colorAccent else R.color.uncheckedItemColor
            )
        )
        binding.discountText.isVisible = price.isActive
        binding.discountValueText.isVisible = price.isActive
        // The discount goes through toInt before it is put into the percent string. This text is
        // set even when the discount views are hidden.
        binding.discountValueText.text = binding.discountValueText.context.getString(
            R.string.percent,
            price.discount!!.toInt()
        )
        binding.boughtText.also {
            // A null purchasesCount counts as 0, so the bought label appears only for active
            // prices with at least one purchase.
            if ((price.purchasesCount ?: 0) > 0 && price.isActive) {
                it.isVisible = true
                it.text = it.context.getString(R.string.bought_prices, price.purchasesCount)
            } else {
                it.isVisible = false
            }
        }
        binding.nameText.apply {
            text = price.name
            setTextColor(
                ContextCompat.getColor(
                    this.context,
                    if (price.isActive) R.color.materialBlack else R.color.materialBlackWithOpacity40
                )
            )
        }

        // Active prices get an enabled button showing the HTML-formatted buy label with
        // priceWithDiscount. Inactive prices get a disabled button with the bought-up text. The
        // click listener is attached in both cases.
        binding.buyButton.apply {
            if (price.isActive) {
                isEnabled = true
                text = Html.fromHtml(
                    context.getString(
                        R.string.buy_for_placeholder,
                        price.priceWithDiscount
                    ),
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                isEnabled = false
                text = context.getString(R.string.bought_up)
            }
        }.setOnClickListenerWithDebounce { priceItemClickListener(viewHolder.itemView, price) }

        // Only the visibility and color of the old price are set here; its text is not assigned in
        // this method.
        binding.oldPriceText.apply {
            if (isOnlyDiscount()) {
                isVisible = false
            } else {
                isVisible = true
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (price.isActive) R.color.secondaryTextColor else R.color.materialBlackWithOpacity80
                    )
                )
            }
        }
        binding.profitText.apply {
            if (isOnlyDiscount()) {
                isVisible = false
            } else {
                isVisible = true
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (price.isActive) R.color.secondaryTextColor else R.color.materialBlackWithOpacity80
                    )
                )
                // Assigning paintFlags replaces any flags already set, leaving strike-through as
                // the only one.
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                text = context.getString(R.string.price_placeholder, price.originalPrice!!.toInt())
            }
        }

        // Tapping anywhere on the row sends the same itemView and price to priceItemClickListener
        // as the buy button.
        binding.root.setOnClickListenerWithDebounce { priceItemClickListener(viewHolder.itemView, price) }

        // The booking label and icon are always shown or hidden together.
        binding.bookingTv.isVisible = price.isBookingAvailable
        binding.bookingIc.isVisible = price.isBookingAvailable
    }

    /**
     * Keeps the binding so onBindHeaderViewHolder can reach the header views after its cast.
     */
    class PriceGroupViewHolder(val binding: RowExpandableListTitleBinding) : HeaderViewHolder(binding.root)

    /**
     * Keeps the binding so onBindItemViewHolder can reach the row views after its cast.
     */
    class PriceViewHolder(val binding: RowCouponPriceListBinding) : ItemViewHolder(binding.root)
}
