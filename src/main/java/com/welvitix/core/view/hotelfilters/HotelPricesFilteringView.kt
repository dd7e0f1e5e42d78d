/*
 * Shows a row of toggle buttons as price-range choices that act as a single-select group.
 * priceRanges labels the existing children by index and tags each with its range.
 * pricesFilterWrapper restores the checked button from the shared wrapper's selectedIndex. The
 * checked-change listener writes the user's choice back into that wrapper and calls onSelect, so
 * both lateinit fields must be bound before the first tap.
 */
package com.welvitix.core.view.hotelfilters

import android.content.Context
import android.util.Pair
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ToggleButton

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.welvitix.core.databinding.BlockPriceFiltersBinding
import com.welvitix.core.view.hotelfilters.HotelFiltersController.HotelFilterPriceListener
import com.welvitix.core.view.hotelfilters.HotelFiltersController.PricesFilterWrapper

class HotelPricesFilteringView(context: Context) : FrameLayout(context) {


    var binding: BlockPriceFiltersBinding
    private lateinit var hotelFilterPriceListener: HotelFilterPriceListener
    private lateinit var pricesFilterWrapper: PricesFilterWrapper
    /**
     * True while checks are set from the wrapper, so the listener ignores those changes instead of
     * calling onSelect or rewriting selectedIndex.
     */
    private var isBindingSelection = false


    init {
        binding = BlockPriceFiltersBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @ModelProp
    fun priceRanges(priceRanges: List<Pair<Int?, Int?>>)
    {
        // Each range goes to the child at the same index, so the layout needs at least as many
        // ToggleButton children as ranges, and extra children keep their old text; for example
        // (1000, 3000) becomes "1000 - 3000 ₽" and (5000, null) becomes ">5000 ₽".
        priceRanges.forEachIndexed { index, price ->
            val priceView = binding.priceFiltersLayout.getChildAt(index) as ToggleButton
            val from = price.first
            val to = price.second

            if (to == null)
                priceView.text = ">${from} ₽"
            else priceView.text = "${from} - ${to} ₽"

            // Matching on and off texts keep the range label when the button toggles.
            priceView.textOff = priceView.text
            priceView.textOn = priceView.text
            priceView.tag = price
            priceView.setOnCheckedChangeListener(priceChangeListener)

        }
    }

    @ModelProp
    fun pricesFilterWrapper(pricesFilterWrapper: PricesFilterWrapper)
    {
        this.pricesFilterWrapper = pricesFilterWrapper
        isBindingSelection = true
        for (index in 0 until binding.priceFiltersLayout.childCount) {
            val priceView = binding.priceFiltersLayout.getChildAt(index) as ToggleButton
            // A selectedIndex of -1 matches no child, leaving all buttons unchecked.
            priceView.isChecked = pricesFilterWrapper.selectedIndex is Int && index == pricesFilterWrapper.selectedIndex
        }
        isBindingSelection = false

    }

    private val priceChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isBindingSelection) return@OnCheckedChangeListener

            if(isChecked){
                for (index in 0 until binding.priceFiltersLayout.childCount) {
                    val priceView = binding.priceFiltersLayout.getChildAt(index) as ToggleButton

                    // Unchecking the other buttons fires this listener again with isChecked false
                    // for each of them, so selectedIndex is set to -1 and onSelect(null, null) is
                    // called before the final onSelect; selectedIndex is therefore assigned after the loop.
                    if (priceView != buttonView) priceView.isChecked = false
                }
                pricesFilterWrapper.selectedIndex = binding.priceFiltersLayout.indexOfChild(buttonView)

                // The tag was set in priceRanges, so this is the same range shown on the button.
                val price = buttonView.tag as Pair<Int?, Int?>
                hotelFilterPriceListener.onSelect(price.first, price.second)
            }
             else {
                pricesFilterWrapper.selectedIndex = -1
                hotelFilterPriceListener.onSelect(null, null)
            }
        }

    @CallbackProp
    fun hotelFilterPriceListener(hotelFilterPriceListener: HotelFilterPriceListener) {
        this.hotelFilterPriceListener = hotelFilterPriceListener
    }

}
