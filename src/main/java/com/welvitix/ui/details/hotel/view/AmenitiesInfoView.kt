/*
 * Renders at most four hotel amenities as AmenityView rows, and shows a button only when more
 * exist; the button calls Listener.onInfoClicked.
 */
package com.welvitix.ui.details.hotel.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.welvitix.common.model.hotels.HotelAmenity
import com.welvitix.core.databinding.BlockAmenitiesInfoBinding
import com.welvitix.core.view.hotelamenitites.AmenityView
import kotlin.math.min

@SuppressLint("ViewConstructor")
class AmenitiesInfoView(context: Context) : FrameLayout(context) {
    var binding = BlockAmenitiesInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null listener removes any earlier click handler.
     */
    fun clickListener(listener: Listener?) {
        if (listener != null) {
            binding.amenitiesButton.setOnClickListener { listener.onInfoClicked() }
        } else {
            binding.amenitiesButton.setOnClickListener(null)
        }
    }

    fun info(hotelAmenities: List<HotelAmenity>) {
        with(binding) {
            // Five or more amenities show the button; four or fewer hide it.
            amenitiesButton.isVisible = hotelAmenities.size > 4
            // Clearing first lets info be called again without stacking old rows.
            amenitiesLayout.removeAllViews()

            // The bound is min(size, 4): a list of 7 adds 4 rows, and an empty list adds none.
            for (i in 0 until min(hotelAmenities.size.toDouble(), 4.0).toInt()) {
                val amenityContainer = AmenityView(context)
                val amenity = hotelAmenities[i]

                amenityContainer.setContent(amenity)

                amenitiesLayout.addView(amenityContainer)
            }
        }
    }

    /**
     * Callback for taps on the button that appears when amenities are cut off.
     */
    interface Listener {
        fun onInfoClicked()
    }
}
