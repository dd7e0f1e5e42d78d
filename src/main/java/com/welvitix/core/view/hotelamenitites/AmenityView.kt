/*
 * Shows one hotel amenity: Glide loads its icon, the title is set, and the comment line appears
 * only when the comment is not empty.
 */
package com.welvitix.core.view.hotelamenitites

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvitix.common.model.hotels.HotelAmenity
import com.welvitix.core.databinding.RowAmenityBinding
import com.bumptech.glide.Glide

class AmenityView(context: Context) : FrameLayout(context) {

    /**
     * Inflated and attached at construction, so setContent can be called right after the view is
     * created.
     */
    var binding: RowAmenityBinding = RowAmenityBinding.inflate(LayoutInflater.from(context), this, true)

    fun setContent(hotelAmenity: HotelAmenity) {
        Glide.with(this@AmenityView)
            .load(hotelAmenity.amenity.icon)
            .into(binding.amenityImageView)

        binding.amenityTitleTextView.text = hotelAmenity.amenity.title

        // Both branches set visibility, so a later call with an empty comment hides a comment
        // shown earlier.
        if (hotelAmenity.comment.isNotEmpty()) {
            binding.amenityCommentTextView.visibility = View.VISIBLE
            binding.amenityCommentTextView.text = hotelAmenity.comment
        } else {
            binding.amenityCommentTextView.visibility = View.GONE
        }
    }
}
