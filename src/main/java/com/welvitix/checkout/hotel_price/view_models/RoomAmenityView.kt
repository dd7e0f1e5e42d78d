/*
 * A single amenity row.
 */
package com.welvitix.checkout.hotel_price.view_models

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.welvitix.common.model.hotels.RoomAmenity
import com.welvitix.core.databinding.RowRoomAmenityBinding
import com.bumptech.glide.Glide

class RoomAmenityView(context: Context) : FrameLayout(context) {

    var binding = RowRoomAmenityBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Glide loads the amenity's small preview image into the icon, with the request tied to this
     * view, and the title is set on the text view.
     */
    fun setContent(roomAmenity: RoomAmenity) {
        Glide.with(this)
            .load(roomAmenity.amenity.previewSmall)
            .into(binding.amenityImageView)

        binding.amenityTitleTextView.setText(roomAmenity.amenity.title)
    }

}
