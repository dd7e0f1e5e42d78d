/*
 * A callback for a photo tap, carrying the tapped index and the full photo list.
 */
package com.welvitix.checkout.hotel_price

interface OnGalleryClickListener {
    fun onGalleryClick(position: Int, photos: List<String>)
}
