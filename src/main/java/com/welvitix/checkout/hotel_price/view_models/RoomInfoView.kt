/*
 * A room info row with a collapsible amenity list. The first INITIAL_AMENITIES_COUNT amenities
 * stay visible, and the button toggles the rest. For example, five amenities show three rows and
 * hide two until the button is clicked. With three or fewer amenities the list is treated as
 * already expanded and the button is hidden.
 */
package com.welvitix.checkout.hotel_price.view_models

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.welvitix.checkout.R
import com.welvitix.common.model.hotels.RoomAmenity
import com.welvitix.core.databinding.RowRoomInfoBinding

class RoomInfoView(context: Context) : FrameLayout(context) {

    var binding = RowRoomInfoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Tracks whether the rows beyond the initial count are shown. Its value also decides what the
     * next button click does.
     */
    private var amenitiesExpanded = false

    init {
        binding.amenitiesButton.setOnClickListener { onAmenitiesClick() }
    }

    fun onAmenitiesClick() {
        if (amenitiesExpanded) {
            amenitiesExpanded = false
            binding.amenitiesButton.setText(R.string.all_amenities)
            // If there are no more than INITIAL_AMENITIES_COUNT rows, this range is empty and the
            // click changes only the flag and the button label.
            for (i in INITIAL_AMENITIES_COUNT until binding.amenitiesLayout.childCount) {
                binding.amenitiesLayout.getChildAt(i).visibility = View.GONE
            }
        } else {
            amenitiesExpanded = true
            binding.amenitiesButton.setText(R.string.hide_amenities)
            for (i in INITIAL_AMENITIES_COUNT until binding.amenitiesLayout.childCount) {
                binding.amenitiesLayout.getChildAt(i).visibility = View.VISIBLE
            }
        }
    }

    fun roomAmenities(roomAmenities: List<RoomAmenity>) {
        // Clears rows from any previous bind so they do not pile up when the view is filled again.
        binding.amenitiesLayout.removeAllViews()
        if (roomAmenities.isNotEmpty()) {
            binding.amenitiesLayout.visibility = View.VISIBLE
            if (roomAmenities.size > INITIAL_AMENITIES_COUNT) {
                amenitiesExpanded = false
                binding.amenitiesButton.setText(R.string.all_amenities)
                binding.amenitiesButton.visibility = View.VISIBLE
            } else {
                amenitiesExpanded = true
                binding.amenitiesButton.visibility = View.GONE
            }
            for (i in roomAmenities.indices) {
                val view = RoomAmenityView(context)
                view.setContent(roomAmenities[i])
                binding.amenitiesLayout.addView(view)
                // Rows are added before being hidden, so their child indexes match the list
                // indexes that onAmenitiesClick later toggles.
                if (i >= INITIAL_AMENITIES_COUNT) view.visibility = View.GONE
            }
        } else {
            binding.amenitiesLayout.visibility = View.GONE
            binding.amenitiesButton.visibility = View.GONE
        }
    }

    companion object {
        const val INITIAL_AMENITIES_COUNT = 3
    }

}
