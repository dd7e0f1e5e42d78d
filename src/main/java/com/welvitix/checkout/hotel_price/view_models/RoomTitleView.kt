/*
 * Shows one room's header row: title, info and price texts, a gallery thumbnail with a photo
 * count, and an up or down arrow for the expanded state. The caller pushes each value in through
 * setter-style methods. The id and photo list are kept so the click listeners, which fire later,
 * can pass them back out. roomId must be set before the row is tapped, because the expand listener
 * reads it at click time.
 */
package com.welvitix.checkout.hotel_price.view_models

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.welvitix.checkout.R
import com.welvitix.checkout.hotel_price.OnExpandClickListener
import com.welvitix.checkout.hotel_price.OnGalleryClickListener
import com.welvitix.core.databinding.RowRoomTitleBinding
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.Resources

class RoomTitleView(context: Context) : FrameLayout(context) {
    /**
     * Inflated with attachToRoot set to true, so the row layout becomes this FrameLayout's child
     * at construction.
     */
    var binding: RowRoomTitleBinding =
            RowRoomTitleBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var roomId: String
    private lateinit var photos: List<String>

    fun roomId(roomId: String) {
        this.roomId = roomId
    }

    fun title(title: String) {
        binding.roomTitleTextView.text = title
    }

    fun info(info: String) {
        binding.roomInfoTextView.text = info
    }

    fun pricesInfo(info: String) {
        binding.pricesInfoTextView.text = info
    }

    fun expandClickListener(expandClickListener: OnExpandClickListener) {
        setOnClickListener { expandClickListener.expand(roomId) }
    }

    fun galleryClickListener(listener: OnGalleryClickListener) {
        // Always opens at index 0 with the list stored by photos; the thumbnail is only visible
        // once a non-empty list has been given.
        binding.galleryImageView.setOnClickListener { listener.onGalleryClick(0, photos) }
    }

    fun photos(photos: List<String>) {
        // An empty list hides both gallery views and leaves any earlier stored list unchanged.
        if (photos.isEmpty()) {
            binding.galleryImageView.visibility = GONE
            binding.galleryInfoTextView.visibility = GONE
            return
        }
        GlideApp.with(this)
                .load(photos[0])
                .transform(Resources.dip(context, 4))
                .into(binding.galleryImageView)
        binding.galleryImageView.visibility = VISIBLE
        binding.galleryInfoTextView.visibility = VISIBLE
        this.photos = photos
        binding.galleryInfoTextView.text = context.getString(R.string.photos_count, photos.size)
    }

    fun expanded(expanded: Boolean) {
        if (expanded) {
            binding.roomExpandableListIndicator.setImageDrawable(
                    context.resources.getDrawable(R.mipmap.arrow_up, context.getTheme()))
        } else {
            binding.roomExpandableListIndicator.setImageDrawable(
                    context.resources.getDrawable(R.mipmap.arrow_down, context.getTheme()))
        }
    }
}
