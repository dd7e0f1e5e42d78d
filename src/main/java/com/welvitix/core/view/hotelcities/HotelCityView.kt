/*
 * Shows one city name as a full-width clickable row whose text turns bold when the city is
 * selected. The view inflates its layout once in the constructor, and each model property then
 * updates that layout. The click handler reads the stored city when the tap happens, not when the
 * listener is bound, so the listener reports whichever city was set last.
 */
package com.welvitix.core.view.hotelcities

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.core.databinding.BlockCategoryBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HotelCityView(context: Context) : FrameLayout(context) {

    var binding = BlockCategoryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept only so the click handler can report it; null passes through to the listener unchanged.
     */
    private var city: String? = null

    @ModelProp
    fun city(city: String?) {
        this.city = city
        binding.nameText.text = city
    }

    @ModelProp
    fun selected(selected: Boolean) {
        if (selected) binding.nameText.setTypeface(null, Typeface.BOLD)
        else binding.nameText.setTypeface(null, Typeface.NORMAL)
    }

    @ModelProp
    fun listener(listener: HotelCitiesController.HotelCityClickListener) {
        setOnClickListener { listener.cityClicked(city) }
    }

}
