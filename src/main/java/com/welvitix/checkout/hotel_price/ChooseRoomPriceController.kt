/*
 * Builds the Epoxy list of hotel rooms and their prices. setData stores the rooms and triggers a
 * rebuild, and expand toggles which room is open. Each rebuild emits a title row for every room
 * that has prices; the open room also gets amenities and one row per price, while the others get
 * only an inset separator. Clicks on the gallery and on prices go back to the listeners passed in.
 */
package com.welvitix.checkout.hotel_price

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.welvitix.checkout.R
import com.welvitix.checkout.hotel_price.view_models.RoomInfoViewModel_
import com.welvitix.checkout.hotel_price.view_models.RoomPriceViewModel_
import com.welvitix.checkout.hotel_price.view_models.RoomTitleViewModel_
import com.welvitix.checkout.offer_price.adapters.PriceItemClickListener
import com.welvitix.common.model.hotels.Room
import com.welvitix.core.view.SeparatorViewModel_

/**
 * Suffixes that keep separator and info model ids distinct from the room and price ids they are
 * built from, since Epoxy needs unique ids.
 */
private const val SEPARATOR_VIEW_ID = "separator"
private const val INFO_VIEW_ID = "info_view"

class ChooseRoomPriceController(
    private val context: Context,
    private val onGalleryClickListener: OnGalleryClickListener,
    private val priceItemClickListener: PriceItemClickListener
) : EpoxyController(), OnExpandClickListener {

    /**
     * Set only in setData, so setData must run before any model build.
     */
    private lateinit var priceGroups: List<Room>
    /**
     * At most one room is expanded at a time; null means all are collapsed.
     */
    private var expandedRoomId: String? = null
    private var hotelRoomPhotosEnabled: Boolean = false

    fun setData(priceGroups: List<Room>, hotelRoomPhotosEnabled: Boolean) {
        this.priceGroups = priceGroups
        this.hotelRoomPhotosEnabled = hotelRoomPhotosEnabled
        requestModelBuild()
    }

    /**
     * Tapping the open room collapses it; tapping another room moves the expansion to that room.
     */
    override fun expand(id: String) {
        if (expandedRoomId == id) {
            expandedRoomId = null
        } else {
            expandedRoomId = id
        }
        requestModelBuild()
    }

    override fun buildModels() {

        priceGroups.forEach { room ->
            if (room.dealOfferPrices.isEmpty()) return@forEach

            var info = context.resources.getQuantityString(R.plurals.guests, room.maxGuests, room.maxGuests)
            // Starts from the first price's discounted value and keeps the smaller one, e.g. 900,
            // 750, 820 gives 750; the list is non-empty because of the check above.
            val minPrice = room.dealOfferPrices.fold(room.dealOfferPrices[0].priceWithDiscount) { minPrice, price ->
                Math.min(minPrice, price.priceWithDiscount)
            }
            // The plural form is chosen by the price count, and both the count and the lowest
            // price are passed as format arguments.
            var priceInfo = context.resources.getQuantityString(
                R.plurals.room_prices, room.dealOfferPrices.size, room.dealOfferPrices.size, minPrice)
            if (room.area != null) {
                // When an area is known, it goes in front of the guest text with a bullet
                // separator.
                info = context.resources.getString(R.string.area, room.area) + "  •  " + info
            }

            val expanded = room.id == expandedRoomId
            // Photos are sent only when the room-photo flag is on; otherwise the title row gets an
            // empty list.
            val photos = if (hotelRoomPhotosEnabled) room.photosUrls else listOf()

            RoomTitleViewModel_()
                .id(room.id)
                .roomId(room.id)
                .info(info)
                .pricesInfo(priceInfo)
                .title(room.title)
                .galleryClickListener(onGalleryClickListener)
                .photos(photos)
                .expandClickListener(this)
                .expanded(expanded)
                .addTo(this)

            if (expanded) {
                RoomInfoViewModel_()
                    .id(room.id + INFO_VIEW_ID)
                    .roomAmenities(room.roomAmenities)
                    .addTo(this)

                // The "0" and "1" suffixes keep the expanded and collapsed separators of the same
                // room from sharing an id.
                SeparatorViewModel_()
                    .id(room.id + SEPARATOR_VIEW_ID + "0")
                    .marginRight(0)
                    .marginLeft(0)
                    .marginTop(0)
                    .marginBottom(0)
                    .addTo(this)

                // Each price row is followed by a full-width separator keyed by the price id, with
                // the room and price ids combined as the transition name.
                room.dealOfferPrices.forEach { price ->
                    RoomPriceViewModel_()
                        .id(price.id)
                        .transition(room.id + price.id)
                        .price(price)
                        .priceItemClickListener(priceItemClickListener)
                        .addTo(this)
                    SeparatorViewModel_()
                        .id(price.id + SEPARATOR_VIEW_ID)
                        .marginRight(0)
                        .marginLeft(0)
                        .marginTop(0)
                        .marginBottom(0)
                        .addTo(this)
                }
            } else {
                // Collapsed rooms get a separator inset by the margin dimension on the top, left
                // and right.
                SeparatorViewModel_()
                    .id(room.id + SEPARATOR_VIEW_ID + "1")
                    .marginTop(context.resources.getDimensionPixelSize(R.dimen.margin))
                    .marginBottom(0)
                    .marginLeft(context.resources.getDimensionPixelSize(R.dimen.margin))
                    .marginRight(context.resources.getDimensionPixelSize(R.dimen.margin))
                    .addTo(this)
            }
        }
    }
}
